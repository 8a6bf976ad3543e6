/*
 * WebView with JavaScript and DOM storage turned on.
 */
package com.prilania.qsl.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 功能：加载H5页面的WebView，页面内跳转留在本控件中
 */
public class Html5WebView extends WebView {

    public Html5WebView(Context context) {
        this(context, null);
    }

    public Html5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing the URL
        // to another app.
        setWebViewClient(new WebViewClient());
    }
}
