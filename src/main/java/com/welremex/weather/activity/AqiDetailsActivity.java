/*
 * Shows air-quality details for the city that CityManager reports as current: the numeric index in
 * an asset font, its level name and colour, tips, update time and six pollutant rows. onCreate
 * takes one snapshot of the weather and fills the views once, while onResume only refreshes the
 * gift icon state. A native ad is added to adContainer when AppConfig.isAqiAdOn is set, and the
 * info link opens AqiInfoActivity.
 */
package com.welremex.weather.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fm.commons.logic.BeanFactory;
import com.welremex.weather.R;
import com.welremex.weather.ad.AtNativeActivity;
import com.welremex.weather.domain.yunyida.YunAqi;
import com.welremex.weather.domain.yunyida.YunWeather;

import d.s.a.StatusBarUtil;
import d.w.a.AppConfig;
import d.w.a.StatsLogger;
import d.w.a.q.CityManager;
import d.w.a.u.AqiUtil;

public class AqiDetailsActivity extends AtNativeActivity {

    @BindView(R.id.status_bar) public LinearLayout statusBarView;
    @BindView(R.id.bg_group) public ViewGroup bgGroup;
    @BindView(R.id.tv_aqi_value) public TextView tvAqiValue;
    @BindView(R.id.img_aqi) public ImageView imgAqi;
    @BindView(R.id.tv_aqi) public TextView tvAqi;
    @BindView(R.id.tv_update_time) public TextView tvUpdateTime;
    @BindView(R.id.tv_aqi_tips) public TextView tvAqiTips;
    @BindView(R.id.item_pm25) public View itemPm25;
    @BindView(R.id.item_pm10) public View itemPm10;
    @BindView(R.id.item_no2) public View itemNo2;
    @BindView(R.id.item_so2) public View itemSo2;
    @BindView(R.id.item_co) public View itemCo;
    @BindView(R.id.item_o3) public View itemO3;
    @BindView(R.id.img_cloud) public ImageView imgCloud;
    @BindView(R.id.native_ad_container) public FrameLayout adContainer;

    public CityManager cityManager;
    /**
     * Snapshot taken in onCreate; it is not reloaded on resume, so the screen keeps showing the
     * data it opened with.
     */
    public YunWeather cityWeather;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_aqi);
        StatusBarUtil.applyStatusBar(this, null);
        StatusBarUtil.applyStatusBar(this);
        // The status bar spacer's params are changed in place before the first layout, so its new
        // height, the system status bar height, applies without another layout request.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        params.height = getStatusBarHeight(this);
        cityManager = BeanFactory.getBean(CityManager.class);
        cityWeather = cityManager.getCurrentWeather();
        if(cityWeather == null){
            // finish() does not stop this method: initBg and updateAqiDetails still run, which is
            // why updateAqiDetails checks for null again.
            finish();
        }
        initBg(bgGroup);
        updateAqiDetails();
        StatsLogger.logEvent(this, "AqiDetailsShow", null);
        if(AppConfig.isAqiAdOn){
            showAqiNativeAd(adContainer);
        }
    }

    /**
     * Each pollutant row layout holds item_title_label, item_name and item_value TextViews, filled
     * with the long name, the short symbol and the reading.
     */
    private void updateDetailsItem(View item, String title, String name, String value){
        TextView tvTitle = item.findViewById(R.id.item_title_label);
        tvTitle.setText(title);
        TextView tvName = item.findViewById(R.id.item_name);
        tvName.setText(name);
        TextView tvValue = item.findViewById(R.id.item_value);
        tvValue.setText(value);
    }

    private void updateAqiDetails(){
        // A missing weather, condition or aqi object leaves the views as the layout defines them
        // and also skips changeBg and initGift.
        if(cityWeather == null || cityWeather.getCondition() == null || cityWeather.getCondition().getAqi() == null){
            return;
        }
        YunAqi aqi = cityWeather.getCondition().getAqi();
        Typeface mtypeface = Typeface.createFromAsset(getAssets(), "fonts/pf_tc_tiny.ttf");
        tvAqiValue.setTypeface(mtypeface);
        tvAqiValue.setText(aqi.getAir());
        // The level string picks the icon tint: a level of 良, for example, tints with
        // color_quality_2, and a string matching none of the six leaves the tint unchanged.
        String level = AqiUtil.getAqiLevel(aqi.getAir());
        tvAqi.setText(level);
        if(level.equals("优")){
            imgAqi.setColorFilter(getResources().getColor(R.color.color_quality_1));
        } else if(level.equals("良")){
            imgAqi.setColorFilter(getResources().getColor(R.color.color_quality_2));
        } else if(level.equals("轻度")){
            imgAqi.setColorFilter(getResources().getColor(R.color.color_quality_3));
        } else if(level.equals("中度")){
            imgAqi.setColorFilter(getResources().getColor(R.color.color_quality_4));
        } else if(level.equals("重度")){
            imgAqi.setColorFilter(getResources().getColor(R.color.color_quality_5));
        } else if(level.equals("严重")){
            imgAqi.setColorFilter(getResources().getColor(R.color.color_quality_6));
        }
        tvAqiTips.setText(aqi.getAir_tips());
        tvUpdateTime.setText("更新于 " + aqi.getUpdate_time());
        updateDetailsItem(itemPm25, "细颗粒物", "PM2.5", aqi.getPm25());
        updateDetailsItem(itemPm10, "可吸入颗粒物", "PM10", aqi.getPm10());
        updateDetailsItem(itemNo2, "二氧化氮", "No2", aqi.getNo2());
        updateDetailsItem(itemSo2, "二氧化硫", "So2", aqi.getSo2());
        updateDetailsItem(itemCo, "一氧化碳", "Co", aqi.getCo());
        updateDetailsItem(itemO3, "臭氧指数", "O3", aqi.getO3());

        changeBg(cityWeather);
        initGift(imgCloud);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, while the AQI data itself is set only once in
        // onCreate.
        updateGiftStatus();
    }

    @OnClick(R.id.tv_aqi_info)
    public void onViewClick(View v){
        startActivity(new Intent(this, AqiInfoActivity.class));
        StatsLogger.logEvent(this, "AqiInfoClick", null);
    }

}
