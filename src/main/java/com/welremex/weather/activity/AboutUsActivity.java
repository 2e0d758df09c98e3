/*
 * Shows the About Us screen with three labelled rows. The feedback row opens FeedBackActivity with
 * a title and a page address as extras. The upgrade row opens this package's store page through a
 * market: URI, and the version row displays the installed version name. The activity is the single
 * click listener for every row and dispatches on view id.
 */
package com.welremex.weather.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fm.commons.http.ContextHolder;
import com.fm.commons.util.ApkResources;
import com.welremex.weather.R;
import com.welremex.weather.base.BaseViewActivity;

import d.s.a.StatusBarUtil;
import d.w.a.StatsLogger;

public class AboutUsActivity extends BaseViewActivity implements View.OnClickListener {

    /**
     * Each row layout must contain an item_name TextView; the row itself, not the text, receives
     * the click.
     */
    private void initItem(View itemView, String name){
        TextView nameView = itemView.findViewById(R.id.item_name);
        nameView.setText(name);
        itemView.setOnClickListener(this);
    }

    private void initContent(){
        initItem(findViewById(R.id.label_feedback), "问题与意见反馈");
        initItem(findViewById(R.id.label_upgrade), "获取最新版本");
        initItem(findViewById(R.id.label_version), "当前版本: v" + ApkResources.getClientVerName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        StatsLogger.logEvent(this, "AboutUsView", null);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setLightStatus(this);
        initContent();
    }

    @Override
    public void onClick(View v) {
        // label_version also has this listener but has no case here, so tapping it does nothing.
        switch (v.getId()){
            case R.id.label_feedback:
                Intent intent = new Intent();
                intent.setClass(AboutUsActivity.this, FeedBackActivity.class);
                intent.putExtra("title", "问题与意见反馈");
                intent.putExtra("url", "https://support.qq.com/product/YOUR_PRODUCT_ID");
                startActivity(intent);
                break;
            case R.id.label_upgrade:
                StatsLogger.logEvent(getContext(), "Appraise", null);
                try {
                    Uri uri = Uri.parse("market://details?id=" + ContextHolder.get().getPackageName());
                    // Reuses the intent variable declared in the feedback case, since all cases
                    // share the switch's scope.
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException t) {
                    showNotice("无法打开应用市场");
                }
                break;
        }
    }
}
