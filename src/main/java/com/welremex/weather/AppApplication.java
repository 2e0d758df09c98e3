/*
 * Sets up the application process. onCreate prepares the UI-thread helper and the global context
 * holder, then copies the channel, ad-flag key and packing time from manifest meta-data into
 * AppConfig. It then initialises the event tracker and crash reporter with AppConfig.appKey and
 * runs AppBootstrap. The activity lifecycle listener and SdkLoader start only when the "privacy"
 * property is set. backToFrontExecute starts SplashAdActivity in a new task.
 */
package com.welremex.weather;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.fm.commons.base.BaseApplication;
import com.fm.commons.http.ContextHolder;
import com.fm.commons.logic.BeanFactory;
import com.fm.commons.thread.UIThread;
import com.welremex.weather.activity.SplashAdActivity;

import d.w.a.AppBootstrap;
import d.w.a.AppConfig;
import d.w.a.SdkLoader;
import d.w.a.r.CrashReporter;
import d.w.a.r.EventTracker;

public class AppApplication extends BaseApplication {

    @Override
    public int showSplashInterval() {
        return 30000;
    }

    @Override
    public void backToFrontExecute() {
        // The intent is started from the application context, outside any activity task, so
        // FLAG_ACTIVITY_NEW_TASK is required; isLifeShowAd=true goes to the splash screen as an
        // extra.
        Intent intent = new Intent(getApplicationContext(), SplashAdActivity.class);
        intent.putExtra("isLifeShowAd", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public static void initPlatformData(AppApplication application){
        try{
            // If the manifest has no meta-data, ai.metaData is null and the resulting exception is
            // caught, leaving AppConfig unchanged. A missing APP_PACKED_TIME_KEY reads as 0 and a
            // missing string key reads as null.
            ApplicationInfo ai = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String channelName = ai.metaData.getString("UMENG_CHANNEL");
            String adFlagKey = ai.metaData.getString("UMENG_AD_FLAG_KEY");
            int packedTime = ai.metaData.getInt("APP_PACKED_TIME_KEY");
            Log.d("ijimu", "init channel name : " + channelName);
            Log.d("ijimu", "init ad_flag name : " + adFlagKey);
            Log.d("ijimu", "init packed time : " + packedTime);
            AppConfig.channel = channelName;
            AppConfig.adFlagKey = adFlagKey;
            AppConfig.packedTime = packedTime;
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so secondary dex files are loaded before onCreate touches classes in
        // them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UIThread.init();
        // Set before initPlatformData and the SDK inits so later ContextHolder.get() calls, such
        // as the one in AboutUsActivity, find this context.
        ContextHolder.set(this);
        initPlatformData(this);

        BeanFactory.getBean(EventTracker.class).init(AppConfig.appKey);
        BeanFactory.getBean(CrashReporter.class).init(AppConfig.appKey);
        AppBootstrap.init(this);

        if (isProperty("privacy")) {
            // init activity life listener
            initActivityLife();
            SdkLoader.load(this);
        }
    }

}
