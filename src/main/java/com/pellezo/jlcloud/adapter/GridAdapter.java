/*
 * Fills a classic AdapterView grid with menu page entries. Each cell shows a page name, an icon
 * loaded through ImageUtils, and a count label that appears only when the entry's notice count is
 * positive. Cells are recycled with the view-holder pattern: a new cell is inflated once and its
 * child views are cached in its tag, and a reused cell just reads that tag. The list can be
 * swapped with refresh, and a selection index can be stored with setSelectPosition; both redraw
 * the grid.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MenuBean;
import com.pellezo.jlcloud.utils.ImageUtils;

import java.util.List;

import q.rorbin.badgeview.Badge;

public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private List<MenuBean.ContentBean.PageListBean> mList;
    private String color;
    private int selectionPosition;

    public GridAdapter(Context context, List<MenuBean.ContentBean.PageListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Keeps the caller's list reference rather than a copy; a null list makes getCount report
     * zero.
     */
    public void refresh(List<MenuBean.ContentBean.PageListBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no cells and getItem and getView are
        // not reached.
        return mList == null ? 0 : mList.size() ;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;

        // Only a freshly inflated cell looks up its child views; a recycled convertView already
        // carries its holder in the tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.grid_type_item, parent, false);
            mHolder.typeNameTv = (TextView) convertView.findViewById(R.id.grid_type_tv);
            mHolder.typeIv = (ImageView) convertView.findViewById(R.id.grid_type_iv);
            mHolder.tvReadCount = convertView.findViewById(R.id.tv_read_count);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility because a recycled cell may still show the previous entry's
        // label. For example, a count of 3 shows "3", while 0 or a negative count hides the label
        // with GONE so it takes no space.
        int readCount = mList.get(position).getNoticeCount();

        if (readCount > 0) {
            mHolder.tvReadCount.setVisibility(View.VISIBLE);
            mHolder.tvReadCount.setText(readCount+"");
        } else {
            mHolder.tvReadCount.setVisibility(View.GONE);
        }
        String name = mList.get(position).getPageName();
        mHolder.typeNameTv.setText(name);
        ImageUtils.loadImage(mList.get(position).getPageIcon(),mHolder.typeIv);
        return convertView;
    }

    /**
     * Caches a cell's child views so getView does not search the layout again on every reuse.
     */
    class ViewHolder {
        TextView typeNameTv;
        ImageView typeIv;
        TextView tvReadCount;
        Badge badge;
    }
}
