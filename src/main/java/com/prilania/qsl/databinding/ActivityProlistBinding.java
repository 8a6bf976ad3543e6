/*
 * Data binding class for the activity_prolist layout. It finds the root LinearLayout, the back
 * ImageView and the RecyclerView in one pass through mapBindings and exposes the last two as
 * fields. The dirty flags follow the usual binding protocol: invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings clears them, though there is no variable to
 * apply. bind checks the root's tag first, so only a view inflated from this layout is accepted.
 * inflate passes the layout id to DataBindingUtil, and DataBinderMapper maps that id back to bind.
 */
package com.prilania.qsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilania.qsl.R;

/**
 * Binding for the activity_prolist layout. It holds the root LinearLayout, the back button and the
 * list, and declares no bound variables, so executeBindings only clears the dirty flags.
 */
public class ActivityProlistBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the two views with ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityProlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields, of which this binding has
        // none.
        super(bindingComponent, root, 0);
        // Three slots, for the root plus the two views with ids; mapBindings walks the tree once
        // and fills each slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.back = (ImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.setRootTag(root);
        // 在绑定值后无效运行
        this.invalidateAll();
    }

    /**
     * (强制刷新绑定)
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; 0x1L is the one invalidation bit.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later instead of binding at once.
        requestRebind();
    }

    /**
     * (是否需要绑定)
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * (设置绑定变量,)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    /**
     * (当值改变时)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change asks for a rebind.
        return false;
    }

    /**
     * (执行绑定)
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityProlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which reaches bind.
        return DataBindingUtil.<ActivityProlistBinding>inflate(inflater, R.layout.activity_prolist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 检测tag是否正确
        if (!"layout/activity_prolist_0".equals(view.getTag())) {
            // Also reached when the tag is null, for a view not inflated through data binding.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProlistBinding(bindingComponent, view);
    }
}
