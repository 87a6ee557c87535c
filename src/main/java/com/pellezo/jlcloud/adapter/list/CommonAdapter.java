/*
 * Backs a ListView or GridView. getView reuses a recycled row's holder or inflates a new row,
 * passes it with the item to the subclass's convert, and returns the row. add and addIndex change
 * the shared list in place and ask the view to redraw.
 */
package com.pellezo.jlcloud.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list of items (kept by reference) and one row layout; the
 * user fills each row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items are inserted before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public List<T> getData() {
        return mDatas;
    }

    public void add(T item) {
        // The list is changed in place, so it must be non-null and mutable; an unmodifiable list
        // throws here.
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void addIndex(int index, T item) {
        // index must be within 0 to the list's size; for example, addIndex(0, item) puts the item
        // first and shifts the others down.
        mDatas.add(index, item);
        notifyDataSetChanged();
    }
}
