/*
 * Shows one web page whose title and address come from the launching intent. Both are read through
 * getters that subclasses override to supply fixed values.
 */
package com.welremex.weather.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welremex.weather.R;
import com.welremex.weather.base.BaseViewActivity;

/**
 * Web page screen: a title bar with the "title" extra over a WebView loading the "url" extra.
 */
public class FeedBackActivity extends BaseViewActivity {

    /**
     * Null when the intent has no "title" extra, and setText then shows an empty title.
     */
    public String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    public String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls; BaseViewActivity also binds views inside it.
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getPageTitle());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getPageUrl());
    }
}
