/*
 * Process-wide registry of open activities, held by one shared instance. Activities add and remove
 * themselves, and popAllActivityExceptOne finishes each registered activity whose exact class
 * differs from the given one.
 */
package com.prilania.qsl.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Activity栈管理类
 */
public class ActivityManager {
    private static final ActivityManager sInstance = new ActivityManager();
    private final List<Activity> mActivityStack = new ArrayList<>();

    public static ActivityManager getActivityManager() {
        return sInstance;
    }

    public void pushActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * 关闭除cls以外的所有Activity
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        // Iterates over a copy so removing inside the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            // Exact class comparison, so a subclass of cls is finished too.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                mActivityStack.remove(activity);
            }
        }
    }
}
