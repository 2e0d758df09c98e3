/*
 * Shows a static reference table of the six air-quality levels, from 优 for an index of 0 to 50 up
 * to 严重污染 above 300. Each row gets its name, colour drawable, index range and grade. It also gets
 * a tip text that AqiUtil looks up from a sample index inside that row's range.
 */
package com.welremex.weather.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welremex.weather.R;
import com.welremex.weather.ad.AtNativeActivity;

import d.s.a.StatusBarUtil;
import d.w.a.u.AqiUtil;

public class AqiInfoActivity extends AtNativeActivity {

    @BindView(R.id.item_aqi_lv1) public View itemAqiLv1;
    @BindView(R.id.item_aqi_lv2) public View itemAqiLv2;
    @BindView(R.id.item_aqi_lv3) public View itemAqiLv3;
    @BindView(R.id.item_aqi_lv4) public View itemAqiLv4;
    @BindView(R.id.item_aqi_lv5) public View itemAqiLv5;
    @BindView(R.id.item_aqi_lv6) public View itemAqiLv6;
    @BindView(R.id.ad_container) public FrameLayout adContainer;

    /**
     * bgRes is applied to both the name label and the row's background image, so the two always
     * share the level colour.
     */
    private void initItem(View itemView, String aqiName, int bgRes, String aqiInfo, String aqiLevel, String aqiTips){
        TextView tvAqiName = itemView.findViewById(R.id.tv_aqi_name);
        tvAqiName.setText(aqiName);
        tvAqiName.setBackgroundResource(bgRes);
        ImageView bgAqi = itemView.findViewById(R.id.img_bg_aqi);
        bgAqi.setBackgroundResource(bgRes);
        TextView tvAqiInfo = itemView.findViewById(R.id.tv_aqi_info);
        tvAqiInfo.setText(aqiInfo);
        TextView tvAqiLevel = itemView.findViewById(R.id.tv_aqi_level);
        tvAqiLevel.setText(aqiLevel);
        TextView tvAqiTips = itemView.findViewById(R.id.tv_aqi_tips);
        tvAqiTips.setText(aqiTips);
    }

    private void initViews(){
        // Sample values sit inside each band rather than on its edges, e.g. 120 for 100~150, so
        // the tip text does not depend on how getAqiTips treats a boundary like 100 or 150.
        initItem(itemAqiLv1, "优", R.drawable.bg_quality_13_1, "空气质量指数：0~50", "一级", AqiUtil.getAqiTips("40"));
        initItem(itemAqiLv2, "良", R.drawable.bg_quality_13_2, "空气质量指数：50~100", "二级", AqiUtil.getAqiTips("70"));
        initItem(itemAqiLv3, "轻度污染", R.drawable.bg_quality_13_3, "空气质量指数：100~150", "三级", AqiUtil.getAqiTips("120"));
        initItem(itemAqiLv4, "中度污染", R.drawable.bg_quality_13_4, "空气质量指数：150~200", "四级", AqiUtil.getAqiTips("180"));
        initItem(itemAqiLv5, "重度污染", R.drawable.bg_quality_13_5, "空气质量指数：200~300", "五级", AqiUtil.getAqiTips("220"));
        initItem(itemAqiLv6, "严重污染", R.drawable.bg_quality_13_6, "空气质量指数：大于300", "六级", AqiUtil.getAqiTips("350"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aqi_info);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setLightStatus(this);
        initViews();
    }

}
