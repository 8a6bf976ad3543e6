// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), which no registry
// serves under this name: only the members this app uses (a plain container in layouts and in
// FragmentHomeBinding; the app calls no methods of its own on it).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container that holds its content; pull-to-refresh is not used by the app. */
public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
