// Stand-in for the ImmersionBar library (com.gyf.barlibrary), which no registry serves under this
// name: only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Collects status bar settings and applies them to an activity's window in {@link #init()}. */
public class ImmersionBar {
    private final Activity activity;
    private Integer statusBarColor;          // resolved colour, null = leave as is
    private boolean darkFont;
    private float darkFontAlpha;
    private Boolean fitsSystemWindows;       // null = leave as is
    private Boolean fullScreen;              // null = leave as is

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /** Dark status bar icons; where the system cannot draw them, the bar is darkened by alpha. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkFontAlpha = alpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** true: content also lays out under a translucent navigation bar; false: it stays above it. */
    public ImmersionBar fullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        return this;
    }

    public void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int color = statusBarColor != null ? statusBarColor : window.getStatusBarColor();
        boolean lightBarSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && lightBarSupported) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            if (lightBarSupported) flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (darkFont && darkFontAlpha > 0f) color = darken(color, darkFontAlpha);
        }
        window.setStatusBarColor(color);
        if (fullScreen != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (fullScreen) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        decor.setSystemUiVisibility(flags);
        if (fitsSystemWindows != null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            View child = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
            if (child != null) {
                child.setFitsSystemWindows(fitsSystemWindows);
                child.requestApplyInsets();
            }
        }
    }

    private static int darken(int color, float alpha) {
        float keep = 1f - Math.min(1f, alpha);
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
