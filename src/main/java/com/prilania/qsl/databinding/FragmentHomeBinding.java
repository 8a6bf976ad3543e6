/*
 * Binds the fragment_home view tree. Every static inflate or bind overload ends either in
 * DataBindingUtil or in bind, and bind checks the root's layout tag before calling the
 * constructor. The constructor pulls the root LinearLayout, the SmartRefreshLayout and the
 * Html5WebView out of the tree through mapBindings and exposes the last two as fields. One dirty
 * bit in mDirtyFlags, guarded by the instance lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.prilania.qsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilania.qsl.R;
import com.prilania.qsl.common.widget.Html5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final Html5WebView webview;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(com.prilania.yijulian.R.id.webview, 2);
    }

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots: 0 is the root, 1 the refresh layout and 2 the web view. The casts
        // below depend on these indexes matching the entries in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.webview = (Html5WebView) bindings[2];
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
            // 0x1 is the only flag bit this binding uses, so assigning it rather than OR-ing loses
            // nothing.
            mDirtyFlags = 0x1L;
        }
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
          // Stores nothing and returns true for every variable id.
          return true;
    }

    /**
     * (当值改变时)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * (执行绑定)
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock and updates no view. Its only effect is
            // that hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * (创建调用方法)
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so layout params declared on the XML
        // root are not applied; the view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 检测tag是否正确
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            // A view not inflated from fragment_home fails here, and the message shows the tag
            // actually found, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
