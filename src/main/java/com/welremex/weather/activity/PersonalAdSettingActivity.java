/*
 * Binds one switch to a stored boolean. Its starting state is read from the application's property
 * store. Each toggle writes the new value back at once, so it survives restarts.
 */
package com.welremex.weather.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.fm.commons.base.BaseApplication;
import com.welremex.weather.R;
import com.welremex.weather.base.BaseViewActivity;

import d.w.a.SdkLoader;

/**
 * The personalised-ad switch, kept as the property that SdkLoader hands to the ad network.
 */
public class PersonalAdSettingActivity extends BaseViewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_ad);
        // The cast requires the app's Application class to extend BaseApplication; otherwise it
        // throws ClassCastException.
        final BaseApplication app = (BaseApplication) getApplication();
        Switch personalAd = findViewById(R.id.switch_personal_ad);
        // Set before the listener is attached, so loading the saved state does not write it
        // straight back.
        personalAd.setChecked(app.isProperty(SdkLoader.PERSONAL_AD_PROPERTY));
        personalAd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                app.setProperty(SdkLoader.PERSONAL_AD_PROPERTY, isChecked);
            }
        });
    }
}
