/*
 * Resolves a data binding layout to the generated class that binds it, and turns BR variable ids
 * back into their names. A root view's tag is first mapped to a layout id with getLayoutId, and
 * that id is then passed to getDataBinder to get the binding. Unknown tags give 0 and unknown ids
 * give null. Only single-root layouts are handled; the View[] overload always answers null.
 */
package android.databinding;

import android.view.View;

import com.prilania.qsl.BR;
import com.prilania.qsl.R;
import com.prilania.qsl.databinding.ActivityProlistBinding;
import com.prilania.qsl.databinding.FragmentAnalyzeBinding;
import com.prilania.qsl.databinding.FragmentHomeBinding;
import com.prilania.qsl.databinding.ProjectListItemBinding;

/**
 * Maps the app's data binding layouts to their binding classes for DataBindingUtil.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each bind call checks the view's tag again and throws on a mismatch, so the id and the
        // view must come from the same layout.
        if (layoutId == R.layout.fragment_home) {
            return FragmentHomeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_analyze) {
            return FragmentAnalyzeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.project_list_item) {
            return ProjectListItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_prolist) {
            return ActivityProlistBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of the app's layouts has merge roots, so there is never more than one root view.
        return null;
    }

    int getLayoutId(String tag) {
        // A null tag is switched as the empty string, which matches no case and gives 0; switching
        // on a null String would throw NullPointerException.
        switch (tag == null ? "" : tag) {
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/fragment_analyze_0":
                return R.layout.fragment_analyze;
            case "layout/project_list_item_0":
                return R.layout.project_list_item;
            case "layout/activity_prolist_0":
                return R.layout.activity_prolist;
            default:
                return 0;
        }
    }

    String convertBrIdToString(int id) {
        String[] names = {"_all", "diagnose", "helper", "project", "projectbean", "stickVisible"};
        // The BR id is used directly as the array index, so the names must stay in the order of
        // the BR ids. Ids outside BR._all..BR.stickVisible give null.
        return id >= BR._all && id <= BR.stickVisible ? names[id] : null;
    }
}
