/*
 * Shows a list of user beans in a RecyclerView and narrows it by real name in two ways. The
 * constructor keeps the caller's list as both the full list (mDataList) and the shown list
 * (mFilterList), and saves it as a JSON snapshot. filter() rebuilds from that snapshot and
 * rewrites mDataList. getFilter() builds a sublist of mDataList without touching it. Both end by
 * pointing mFilterList at the result and refreshing, and binding, item clicks and the section
 * lookups all read mFilterList, so a position refers to a row that is currently shown.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.utils.GsonUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserListSortAdapter extends RecyclerView.Adapter<UserListSortAdapter.ViewHolder> implements Filterable {

    /**
     * Full list that getFilter() searches. It is the caller's own list object, and filter() clears
     * and refills it in place.
     */
    private List<UserByCompanyIdBean.ContentBean> mDataList;
    /**
     * List currently shown. It starts as the same object as mDataList and is swapped for filter
     * results or for the list given to updateList.
     */
    private List<UserByCompanyIdBean.ContentBean> mFilterList;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the most recent query passed through getFilter().
     */
    private String key = "";
    /**
     * JSON snapshot of the list, taken once in the constructor. filter() parses a fresh copy from
     * it each time, so changes made to the list after construction do not reach filter().
     */
    private String json = "";
    private Context mContext;

    public UserListSortAdapter(Context context, List<UserByCompanyIdBean.ContentBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mDataList = list;
        this.mFilterList = list;
        json = GsonUtil.objectToString(list);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.adapter_user_list_sort_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Views are looked up once here and cached on the holder, so binding does not search the
        // layout again.
        viewHolder.tvUserName = view.findViewById(R.id.tv_user_name);
        viewHolder.tvPositionName = view.findViewById(R.id.tv_position_name);
        viewHolder.tvJobName = view.findViewById(R.id.tv_job_name);
        viewHolder.tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
        viewHolder.tvFirstName = view.findViewById(R.id.tv_first_name);
        viewHolder.tvCardNumber = view.findViewById(R.id.tv_card_number);
        viewHolder.ivSexBg = view.findViewById(R.id.iv_sex_bg);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // A click listener is attached only if one was set before binding. It captures the bound
        // position i and passes mFilterList as it is at click time, so the receiver indexes i into
        // the shown list.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, i, mFilterList);
                }
            });
        }
        if (mFilterList.size() > 0) {
            String userName = mFilterList.get(i).getRealName();
            viewHolder.tvUserName.setText(StringUtil.unknownContent(userName));
            // An empty or null position name hides its view instead of showing placeholder text.
            // Visibility is set in both branches, so a rebound holder never keeps the state of an
            // earlier bind.
            if (TextUtils.isEmpty(mFilterList.get(i).getPositionName())) {
                viewHolder.tvPositionName.setVisibility(View.GONE);
            } else {
                viewHolder.tvPositionName.setVisibility(View.VISIBLE);
                viewHolder.tvPositionName.setText(mFilterList.get(i).getPositionName());
            }
            viewHolder.tvJobName.setText(StringUtil.unknownContent(mFilterList.get(i).getJobName()));
            viewHolder.tvPhoneNumber.setText(StringUtil.unknownContent(mFilterList.get(i).getPhoneNumber()));
            viewHolder.tvCardNumber.setText(StringUtil.unknownContent(mFilterList.get(i).getCardNo()));
            // One sex-name value selects the female icon. Every other value, including null, falls
            // back to the male icon.
            if ("男".equals(mFilterList.get(i).getSexName())) {
                viewHolder.ivSexBg.setImageResource(R.mipmap.male_default_icon);
            } else if ("女".equals(mFilterList.get(i).getSexName())) {
                viewHolder.ivSexBg.setImageResource(R.mipmap.female_default_icon);
            } else {
                viewHolder.ivSexBg.setImageResource(R.mipmap.male_default_icon);
            }
            // The first character of the real name becomes the avatar letter, e.g. "Ann" shows
            // "A". With no name, the letter view is left unchanged.
            if (!TextUtils.isEmpty(userName)) {
                String firstName = userName.substring(0, 1);
                viewHolder.tvFirstName.setText(firstName);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as empty.
        return mFilterList == null ? 0 : mFilterList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView does not hand one position's holder
        // to another position.
        return i;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSexBg;
        TextView tvCardNumber;
        TextView tvUserName;
        TextView tvPositionName;
        TextView tvJobName;
        TextView tvPhoneNumber;
        TextView tvFirstName;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback for row taps. It receives the tapped view, its position and the shown list.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int i, List<UserByCompanyIdBean.ContentBean> list);

    }

    /**
     * This rebuilds the list from the JSON snapshot and keeps entries whose real name contains
     * key. It then refills mDataList in place, so any list shared with mDataList changes too, and
     * shows mDataList again. A null real name only matches an empty key.
     */
    public void filter(String key) {
        try {
            // With no snapshot there is nothing to rebuild from, so the shown list is left as it
            // is.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            // Parsing a fresh copy keeps the snapshot intact, so a wider query can restore entries
            // that an earlier one removed. For example, filtering "A" and then "" brings every
            // entry back, because every string contains "".
            List<UserByCompanyIdBean.ContentBean> cloneList = GsonUtil.stringToListObject(json, UserByCompanyIdBean.ContentBean.class);
            Iterator<UserByCompanyIdBean.ContentBean> iterator = cloneList.iterator();
            while (iterator.hasNext()) {
                UserByCompanyIdBean.ContentBean bean = iterator.next();
                if (!(bean.getRealName() == null ? "" : bean.getRealName()).contains(key)) {
                    iterator.remove();
                }
            }
            // Clearing and refilling, rather than reassigning, keeps mDataList the same object
            // that getFilter() searches.
            mDataList.clear();
            mDataList.addAll(cloneList);
            mFilterList = mDataList;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public Filter getFilter() {

        // A new Filter is returned on each call. Android runs performFiltering on a worker thread
        // and publishResults on the main thread.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();

                key = charString;
                List<UserByCompanyIdBean.ContentBean> resultList;
                // An empty query returns mDataList itself, not a copy, so the full list is shown
                // again.
                if (charString.isEmpty()) {

                    resultList = mDataList;
                } else {

                    List<UserByCompanyIdBean.ContentBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < mDataList.size(); i++) {

                        // Entries with a null or empty real name never match a non-empty query.
                        // Matching is a case-sensitive substring test, e.g. "an" matches "Dan" but
                        // not "Ann".
                        if (!TextUtils.isEmpty(mDataList.get(i).getRealName())) {
                            if (mDataList.get(i).getRealName().contains(charString)) {
                                filteredList.add(mDataList.get(i));
                            }
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // performFiltering only builds the result list; it is shown here on the main
                // thread before refreshing.
                mFilterList = (List<UserByCompanyIdBean.ContentBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Shows the given list directly and leaves mDataList and the snapshot unchanged, so later
     * getFilter() searches still run over the full list.
     */
    public void updateList(List<UserByCompanyIdBean.ContentBean> list) {
        mFilterList = list;
        notifyDataSetChanged();
    }

    /**
     * The position indexes into the shown list, not the full list.
     */
    public Object getItem(int position) {
        return mFilterList.get(position);
    }

    /**
     * The section is the char code of the first character of the entry's first-letter field, e.g.
     * "B" gives 66.
     */
    public int getSectionForPosition(int position) {
        return mFilterList.get(position).getFirstLetter().charAt(0);
    }

    /**
     * Scans the shown list for the first entry whose upper-cased first letter has the given code.
     * For example, section 66 finds the first "B" or "b" entry, and -1 means no entry matched.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mFilterList.get(i).getFirstLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
