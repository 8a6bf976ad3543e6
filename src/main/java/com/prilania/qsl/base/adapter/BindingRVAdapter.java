/*
 * Base for RecyclerView adapters whose holders are BindingHolder; it stores the item list and
 * reports its size, while subclasses create and bind the holders.
 */
package com.prilania.qsl.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 : DataBinding的RecyclerView通用适配器
 */
public abstract class BindingRVAdapter<T> extends RecyclerView.Adapter<BindingHolder> {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();

    public BindingRVAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        // Null becomes an empty list; a non-null list is kept as given, and notifyDataSetChanged
        // redraws every row.
        mDatas = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
