/*
 * Reuses the web screen with a fixed title and a page bundled in assets, ignoring the intent
 * extras.
 */
package com.welremex.weather.activity;

/**
 * The 隐私政策 page, from assets.
 */
public class PrivacyHtmlActivity extends FeedBackActivity {

    @Override
    public String getPageTitle() {
        return "隐私政策";
    }

    @Override
    public String getPageUrl() {
        return "file:///android_asset/privacy.html";
    }
}
