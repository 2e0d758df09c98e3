/*
 * Reuses the web screen with a fixed title and a page bundled in assets, ignoring the intent
 * extras.
 */
package com.welremex.weather.activity;

/**
 * The 用户协议 page, from assets.
 */
public class ServiceHtmlActivity extends FeedBackActivity {

    @Override
    public String getPageTitle() {
        return "用户协议";
    }

    @Override
    public String getPageUrl() {
        return "file:///android_asset/service.html";
    }
}
