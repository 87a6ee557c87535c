/*
 * Draws one text per entry of the title list and colours the entry at thisPosition in the app's
 * main colour, with the rest in a dark grey. The row views are TextViews built in code, not
 * inflated. A tap reports the entry's layout position to the listener. Moving the highlight is up
 * to the caller, through setThisPosition followed by a notify call.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.BottomDialogTitleBean;

import java.util.List;

/**
 * The trail of chosen levels at the top of a bottom selector (e.g. province > city > county),
 * one text per level; the current level (thisPosition) is drawn in the app colour. A tap reports
 * the level's position.
 */
public class BottomTitleSelectAdapter extends RecyclerView.Adapter<BottomTitleSelectAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<BottomDialogTitleBean> mDataList;
    /**
     * -1 matches no row, so nothing is highlighted until setThisPosition is called with a valid
     * index.
     */
    private int thisPosition = -1;

    public BottomTitleSelectAdapter(Context context, List<BottomDialogTitleBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        // Stores the index only. Rows already on screen keep their old colour until the caller
        // calls notifyDataSetChanged, or notifyItemChanged for both the old and the new index.
        this.thisPosition = thisPosition;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomTitleSelectAdapter.ViewHolder holder, int position) {
        holder.mTvName.setText(mDataList.get(position).getName());
        // The colour is set in both branches on every bind; a recycled holder would otherwise keep
        // the highlight of the row it showed before. 0xFF333333 is an opaque ARGB value.
        holder.mTvName.setTextColor(position == thisPosition
                ? ContextCompat.getColor(mContext, R.color.app_main_color) : 0xFF333333);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public BottomTitleSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 10 dp to pixels for the screen's density. For example, a density of 2.75 gives
        // 27.5, and the int cast truncates that to 27 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        // The one-argument setTextSize uses sp units, so the size follows the user's font scale.
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BottomTitleSelectAdapter.ViewHolder(textView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;

        public ViewHolder(View view) {
            super(view);
            mTvName = (TextView) view;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
