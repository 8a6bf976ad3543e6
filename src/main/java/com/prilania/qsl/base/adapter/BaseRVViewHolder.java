/*
 * RecyclerView view holder that caches child views by id. Each id is looked up with findViewById
 * once per holder, and later calls read the cache.
 */
package com.prilania.qsl.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 功能描述 : 通用ViewHolder,缓存View
 */

public class BaseRVViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public BaseRVViewHolder(final View view) {
        super(view);
        this.views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(final int viewId) {
        View view = this.views.get(viewId);
        // An id that is not found is cached as null, so the search runs again on the next call.
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }

    public View getRootView() {
        return itemView;
    }
}
