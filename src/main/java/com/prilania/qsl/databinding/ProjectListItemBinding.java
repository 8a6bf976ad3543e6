/*
 * Binds one project_list_item row. setStickVisible and setProject, or setVariable by BR id, store
 * a value, set a dirty bit (0x1 or 0x2) under the instance lock and request a rebind;
 * invalidateAll sets 0x4 instead. executeBindings then takes and clears the bits and updates only
 * the views whose masks match: 0x5 covers the stick label's visibility and 0x6 covers the name
 * text. The other four views, area, chainMsg, icon and menue, are looked up and exposed, but
 * nothing here writes to them.
 */
package com.prilania.qsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.qsl.BR;
import com.prilania.qsl.R;
import com.prilania.qsl.module.home.bean.ResultProjectList;

/**
 * Binding for one project_list_item row. The variable stickVisible drives the stick label's
 * visibility, and project drives the name text.
 */
public class ProjectListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView area;
    @NonNull
    public final TextView chainMsg;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView menue;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView stick;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private boolean mStickVisible;
    @Nullable
    private ResultProjectList.DataBean mProject;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only views that no expression touches are listed by id. name and stick, in slots 1 and
        // 2, are found by mapBindings through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.chain_msg, 5);
        sViewsWithIds.put(R.id.menue, 6);
    }


    public ProjectListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots, 0 to 6, so every index used in sViewsWithIds and in the casts below must stay
        // below 7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.area = (TextView) bindings[3];
        this.chainMsg = (TextView) bindings[5];
        this.icon = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menue = (ImageView) bindings[6];
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.stick = (TextView) bindings[2];
        // Only the three tagged views, the root, name and stick, have their tags cleared after
        // mapping.
        this.stick.setTag(null);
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
            // 0x4 is the all-dirty bit and lies in both masks of executeBindings, so the first
            // pass after construction sets both the name and the stick visibility.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.stickVisible == variableId) {
            // The cast unboxes to boolean, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setStickVisible((Boolean) variable);
        } else if (BR.project == variableId) {
            setProject((ResultProjectList.DataBean) variable);
        } else {
            // An unknown id leaves both fields as they were and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setStickVisible(boolean StickVisible) {
        this.mStickVisible = StickVisible;
        synchronized (this) {
            // Bit 0x1 marks the stick visibility; OR keeps any bit already pending, such as 0x2
            // from setProject.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stickVisible);
        // Schedules executeBindings rather than running it, so several setter calls made before
        // the rebind runs are handled in one pass over the ORed flags.
        super.requestRebind();
    }

    public boolean getStickVisible() {
        return mStickVisible;
    }

    public void setProject(@Nullable ResultProjectList.DataBean Project) {
        this.mProject = Project;
        synchronized (this) {
            // Bit 0x2 marks the project; null is accepted and later clears the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Nullable
    public ResultProjectList.DataBean getProject() {
        return mProject;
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
            // Takes and resets the flags under the same lock the setters use, so a bit set after
            // this point stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stickVisible = mStickVisible;
        java.lang.String projectAssetProjectName = null;
        int stickVisibility = View.VISIBLE;
        com.prilania.qsl.module.home.bean.ResultProjectList.DataBean project = mProject;

        // Example: setStickVisible(false) alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the label
        // becomes GONE. 0x1 & 0x6 is zero, so the name is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (stickVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // GONE, not INVISIBLE: false hides the stick label and frees its space rather than
            // leaving a gap.
            if (!(stickVisible)) {
                stickVisibility = View.GONE;
            } else {
                stickVisibility = View.VISIBLE;
            }
        }
        // Example: after setProject alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the name is
        // rewritten, and 0x2 & 0x5 is zero, so the stick keeps its visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null project leaves the text null, so the name view is cleared instead of keeping
            // the previous row's value.
            if (project != null) {
                projectAssetProjectName = project.assetProjectName;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.name, projectAssetProjectName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.stick.setVisibility(stickVisibility);
        }
    }
    /**
     * (创建调用方法)
     */
    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProjectListItemBinding>inflate(inflater, R.layout.project_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.project_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ProjectListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 检测tag是否正确
        if (!"layout/project_list_item_0".equals(view.getTag())) {
            // Rejects any view not inflated from project_list_item, and the message shows the tag
            // actually found, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectListItemBinding(bindingComponent, view);
    }

    @NonNull
    public static ProjectListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
