/*
 * Base for ListView adapters that keep their rows in a list and leave getView to subclasses;
 * setData swaps the list and redraws. ViewHolder caches child views in a SparseArray stored as the
 * row view's tag, so findViewById runs once per id per row view.
 */
package com.prilania.qsl.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 : ListView通用适配器，缓存数据
 */
public abstract class BasicAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDataCache = new ArrayList<>();

    public BasicAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<T> data) {
        // Null becomes an empty list so getCount never sees null; a non-null list is kept as given
        // rather than copied.
        mDataCache = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataCache.size();
    }

    @Override
    public T getItem(int position) {
        return mDataCache.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    /**
     * 功能描述 : 通用ViewHolder,缓存在convertView的tag中
     */
    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            // The row view's tag must hold nothing else; a tag of another type makes this cast
            // throw ClassCastException.
            SparseArray<View> views = (SparseArray<View>) view.getTag();
            if (views == null) {
                views = new SparseArray<>();
                view.setTag(views);
            }
            View child = views.get(id);
            // A null lookup result is cached as null, so a missing id is searched again on each
            // call.
            if (child == null) {
                child = view.findViewById(id);
                views.put(id, child);
            }
            return (T) child;
        }
    }
}
