/*
 * RecyclerView view holder that carries a data binding for its item view. getBinding returns null
 * until setBinding has been called.
 */
package com.prilania.qsl.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding mBinding;

    public BindingHolder(final View view) {
        super(view);
    }

    public ViewDataBinding getBinding() {
        return this.mBinding;
    }

    public void setBinding(final ViewDataBinding binding) {
        this.mBinding = binding;
    }
}
