/*
 * Feeds a fixed list of ready-made views to a ViewPager. Each page is added to or removed from the
 * container by its position, and the view itself serves as the page's key object.
 */
package com.prilania.qsl.module.start.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 文件说明: ViewPager适配器
 */
public class WelcomePageAdapter extends PagerAdapter {

    private List<View> views;

    public WelcomePageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object object) {
        collection.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        collection.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
