/*
 * Lets the user share the current weather as text or as an image drawn on one of several
 * backgrounds. The weather arrives as the "currentWeather" intent extra. initImageStyleData turns
 * it into one ImgShareItem per background and shows them in a Banner; the selected page, tracked
 * in styleIndex, picks the item to render. Text sharing builds a message from the address, the
 * current conditions and today's and tomorrow's forecast, then opens a chooser. Image sharing
 * first checks storage permission, then has ImageCreatorActivity render the image and sends its
 * Uri. After a share starts, startShare and shareTime let onResume close the screen if the user
 * returns seven seconds or more later.
 */
package com.welremex.weather.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fm.commons.base.PermissionCallBack;
import com.fm.commons.logic.BeanFactory;
import com.welremex.weather.R;
import com.welremex.weather.adapter.ImageShareAdapter;
import com.welremex.weather.base.BaseViewActivity;
import com.welremex.weather.domain.ImgShareItem;
import com.welremex.weather.domain.yunyida.YunForecastItem;
import com.welremex.weather.domain.yunyida.YunWeather;
import com.welremex.weather.utils.StringUtils;
import com.welremex.weather.widget.PageBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import d.s.a.StatusBarUtil;
import d.w.a.StatsLogger;
import d.w.a.q.SimpleDateManager;
import d.w.a.u.AqiUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShareActivity extends BaseViewActivity{

    /**
     * Both storage permissions are checked and requested together before an image is rendered.
     */
    public final String[] storage_permissions =  {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Index of the selected Banner page. It is also the index into imgShareItems, which holds one
     * item per bgArrays entry in the same order.
     */
    public int styleIndex;

    public ImageShareAdapter imageShareAdapter;

    public PageBar pageBar;

    /**
     * One share style per entry, so this array's length sets the number of pages and dots.
     */
    public int[] bgArrays = new int[] {R.drawable.bg_4, R.drawable.bg_6,R.drawable.bg_1};

    @BindView(R.id.style_img_view_pager)
    public Banner viewPager;

    @BindView(R.id.page_bar_view)
    public LinearLayout pageBarView;

    /**
     * Set only when a text chooser opens or an image share succeeds. A failed image share leaves
     * it false, so the screen stays open.
     */
    public boolean startShare = false;

    public SimpleDateManager simpleDateManager;
    /**
     * 创建当前分享数据
     * @param yunWeather 天气信息
     * @param bgArray 背景图片资源
     * @return 组装分享数据对象
     */
    private ImgShareItem createItem(YunWeather yunWeather, int bgArray) {
        // All items share the same weather object and differ only in background.
        ImgShareItem imgShareItem = new ImgShareItem();
        imgShareItem.setBgResId(bgArray);
        imgShareItem.setCityWeather(yunWeather);
        return imgShareItem;
    }
    //当前天气数据
    public YunWeather cityWeather;

    public List<ImgShareItem> imgShareItems;

    /**
     * A located city uses the full address with "中国" removed, unless getSemaAptag is non-empty. In
     * that case it uses the city name followed by the tag with "在" removed. A city that is not
     * located uses the plain city name.
     */
    private String getAddress(YunWeather yunWeather){
        StringBuffer stringBuffer = new StringBuffer();
        if (yunWeather.isLocate()){
            if (StringUtils.isEmpty(yunWeather.getSemaAptag())){
                stringBuffer.append(yunWeather.getAddress().replace("中国", ""));
            } else {
                stringBuffer.append(yunWeather.getCityName()).append(yunWeather.getSemaAptag().replace("在", ""));
            }
        } else {
            stringBuffer.append(yunWeather.getCityName());
        }
        return stringBuffer.toString();
    }
    /**
     * 获取文字分享数据
     */
    public String getShareMessage(YunWeather yunWeather) {
        StringBuffer bf = new StringBuffer();
        bf.append(this.getAddress(yunWeather) + "\n");
        bf.append("实时天气: ");
        bf.append("\r\n");
        // The update time, formatted to the second, comes before the publish label.
        bf.append(this.simpleDateManager.format(yunWeather.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        bf.append(" 发布：");
        bf.append("\r\n");
        // Without a condition, the current-weather and PM2.5 lines are left out. The level text
        // comes from AqiUtil, using the condition's air value.
        if (yunWeather.getCondition() != null) {
            bf.append(yunWeather.getCondition().getWea());
            bf.append("，");
            bf.append(yunWeather.getCondition().getTem());
            bf.append("℃");
            bf.append("。");
            bf.append("\r\n");

            bf.append("PM2.5：");
            bf.append(yunWeather.getCondition().getAir_pm25());
            bf.append("，");
            bf.append(AqiUtil.getAqiLevel(yunWeather.getCondition().getAir()));
            bf.append("。");
            bf.append("\r\n");
        }

        // The forecast section is added only when the forecast list exists and has at least one
        // entry.
        if(yunWeather.getForecast() != null
                && yunWeather.getForecast().getData() !=null
                && yunWeather.getForecast().getData().size() > 0){
            YunForecastItem todayForecast = null;
            YunForecastItem tomorrowForecast = null;
            List<YunForecastItem> forecastList = yunWeather.getForecast().getData();
            // Today is the entry whose date equals the current date formatted as yyyy-MM-dd, and
            // tomorrow is simply the next list entry, so the list must be in date order. If
            // several entries match, the last one wins. If today is the final entry, tomorrow
            // stays null and its line is skipped.
            for (int i = 0; i < forecastList.size(); i++) {
                //今天
                YunForecastItem forecast = forecastList.get(i);
                if (this.simpleDateManager.format("yyyy-MM-dd").equals(forecast.getDate())) {
                    todayForecast = forecast;
                    if (i + 1 < forecastList.size()) {
                        tomorrowForecast = forecastList.get(i + 1);
                    }
                }
            }

            if (todayForecast != null) {
                bf.append("今天：");
                // Prints getTem2 before getTem1, joined by "℃-". For example, values 18 and 26
                // give "18℃-26℃".
                bf.append(todayForecast.getTem2());
                bf.append("℃-");
                bf.append(todayForecast.getTem1());
                bf.append("℃");
                bf.append("，");
                bf.append(todayForecast.getWea());
                bf.append("\r\n");
            }
            if (tomorrowForecast != null) {
                bf.append("明天：");
                bf.append(tomorrowForecast.getTem2());
                bf.append("℃-");
                bf.append(tomorrowForecast.getTem1());
                bf.append("℃");
                bf.append("，");
                bf.append(tomorrowForecast.getWea());
            }
        }
        return bf.toString();
    }


    private void init() {
        this.simpleDateManager = BeanFactory.getBean(SimpleDateManager.class);
        // The page bar draws its dots into pageBarView. It moves in onPageSelected together with
        // styleIndex.
        pageBar = new PageBar(getContext(),11,10);
        pageBar.setDotDrawables(R.drawable.bg_page_default_1,R.drawable.bg_page_selected);
        pageBar.setContainer(pageBarView);
        viewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageBar.select(position);
                styleIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setBannerGalleryEffect(25, 27);
        // Reset here so a fresh screen does not finish on its first onResume.
        startShare = false;
        this.initImageStyleData();
    }


    private void initImageStyleData() {
        // Without the extra, the method returns before any adapter is set. imgShareItems stays
        // null and the banner stays empty.
        cityWeather = (YunWeather) getIntent().getSerializableExtra("currentWeather");
        if(cityWeather == null){
            return;
        }

        imgShareItems = new LinkedList<>();
        for (int i = 0; i < bgArrays.length; i++) {
            ImgShareItem imgShareItem = createItem(cityWeather,bgArrays[i]);
            imgShareItems.add(imgShareItem);
        }
        imageShareAdapter = new ImageShareAdapter(this, imgShareItems);
        viewPager.setAdapter(imageShareAdapter);
        // Old dots are removed first so that running this setup again does not add a second set.
        // The dot count comes from the adapter's real item count.
        pageBarView.removeAllViews();
        pageBar.addDots(imageShareAdapter.getRealCount());
        pageBar.select(0);
        // Auto-loop is turned off, so pages change only when the user swipes.
        viewPager.isAutoLoop(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        StatusBarUtil.setLightStatus(this);
        StatusBarUtil.setTranslucent(this);
        this.init();
        StatsLogger.logEvent(this,"ShareView", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume; returning from a share chooser is what closes this screen.
        missionComplete();
    }

    /**
     * Finishes only when a share was started and 7000 ms or more have passed since shareTime. For
     * example, returning 3000 ms after a share keeps the screen open, and returning 8000 ms after
     * closes it.
     */
    private void missionComplete(){
        if(!startShare){
            return;
        }
        if(System.currentTimeMillis() - shareTime < 7 *1000){
            return;
        }
        finish();
    }

    public long shareTime;
    @OnClick({R.id.group_setting,R.id.tv_share_img,R.id.tv_share_text})
    public void onShareFunctionClick(View v){
        switch (v.getId()){
            case R.id.group_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            // The time stamp is taken after the chooser launches and starts the seven-second
            // window that missionComplete checks.
            case R.id.tv_share_text://文字分享
                shareText(getShareMessage(cityWeather));
                startShare = true;
                shareTime = System.currentTimeMillis();
                break;
            case R.id.tv_share_img:
                // While the permission dialog is shown nothing is rendered. The user has to tap
                // again after granting.
                if(!this.showStoragePermissionAlert()){
                    return;
                }

                // styleIndex picks the background page the user is currently viewing.
                ImgShareItem imgShareItem = imgShareItems.get(styleIndex);
                this.showProgress("正在生产图片");
                // Rendering reports back through this listener. The progress shown above is
                // dismissed in both the success and the failure callback.
                ImageCreatorActivity.start(this, imgShareItem, new ImageCreatorActivity.ImageCreateListener() {
                    @Override
                    public void onSuccess(Uri uri, String path) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        // The rendered image's Uri goes through a chooser as EXTRA_STREAM; the
                        // path argument is not used.
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        Intent chooser = Intent.createChooser(intent, "图文天气分享");
                        startActivity(chooser);

                        Map<String,String> params = new HashMap<>();
                        params.put("params","图片");
                        StatsLogger.logEvent(getContext(), "WeatherShare", params);
                        dismissProgress();

                        startShare = true;
                        shareTime = System.currentTimeMillis();

                    }

                    @Override
                    public void onFailed(String reason) {
                        showNotice("分享失败");
                        dismissProgress();
                    }
                });
                break;
        }
    }
    private void shareText(String textMessage) {
        // A fixed recommendation line with a download address is appended to every text message.
        textMessage += "\n\n我正在使用『天天看天气APP』，推荐您也来试试。下载地址：http://weather-app.example/download\n";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
        // The NEW_TASK flag is set on the inner send intent before it is wrapped in the chooser.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent = Intent.createChooser(shareIntent, "文字天气分享");
        startActivity(shareIntent);
        // Logged under the same event name as image sharing; the params value tells the two apart.
        Map<String, String> params = new HashMap<>();
        params.put("params", "文字");
        StatsLogger.logEvent(getContext(), "WeatherShare", params);
    }
    /**
     * 提示要求特殊权限
     */
    private boolean showStoragePermissionAlert(){
        // Returns true at once below Android M, or when checkPermissionGranted reports the storage
        // permissions as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermissionGranted(storage_permissions)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("友情提示");
            builder.setMessage("需要手机“存储权限”用于生成天气分享图片。");
            builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 授权
                    addPermission(storage_permissions, 103, new PermissionCallBack() {
                        @Override
                        public void result(boolean isPermission, List<String> permissions) {
                            if (!isPermission) {
                                showNotice("权限申请失败");
                                return;
                            }
                        }
                    });
                    checkPermissions();
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
            // Returning false tells the caller to stop; the dialog's buttons decide what happens
            // next.
            return false;
        }
        return true;
    }
}
