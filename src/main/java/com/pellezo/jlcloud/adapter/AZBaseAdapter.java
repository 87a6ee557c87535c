package com.pellezo.jlcloud.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.entitys.AZItemEntity;

import java.util.List;

/**
 * Base of the letter-grouped person lists: holds the sorted AZItemEntity list (by reference) and
 * answers the sort letter of a row and the first row of a letter, for the title decoration and
 * the A-Z side bar.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /** The row's sort letter, or null outside the list. */
    public String getSortLetters(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    /** First row whose sort letter is the given letter, or -1. */
    public int getSortLettersFirstPosition(String letters) {
        for (int i = 0; i < getItemCount(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }
}
