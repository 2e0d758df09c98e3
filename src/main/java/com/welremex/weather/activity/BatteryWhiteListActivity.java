/*
 * Asks the user to exempt this app from battery optimisation. The button opens the system request
 * dialog, and onResume runs again after that dialog closes. onResume checks the exemption and
 * finishes with RESULT_OK once it is granted, while Back finishes with RESULT_CANCELED.
 */
package com.welremex.weather.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.welremex.weather.R;

import d.s.a.StatusBarUtil;

public class BatteryWhiteListActivity extends AppCompatActivity implements View.OnClickListener {

    public void ignoreBatteryOptimization() {
        // The && evaluates the version check first, so isBatteryOpen, which needs API 23, is not
        // reached on older devices; if the app is already exempt, no dialog opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isBatteryOpen()) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isBatteryOpen() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_config);
        findViewById(R.id.btn_battery_white_list).setOnClickListener(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setLightStatus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below API 23 the screen stays open and its result is never set to RESULT_OK.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        boolean inWhiteList = isBatteryOpen();
        // If the app was already exempt when the screen opened, this closes it at once on the
        // first resume.
        if(inWhiteList){
            Log.d("ijimu", "battery white list added");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        ignoreBatteryOptimization();
    }
}
