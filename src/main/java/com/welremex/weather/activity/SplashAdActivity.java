package com.welremex.weather.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adnet.AdNetwork;
import com.welremex.weather.R;

/**
 * Splash ad shown when the app comes back to the front ("isLifeShowAd"): it finishes when the ad
 * ends or none comes, back to the screen the user left.
 */
public class SplashAdActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        ViewGroup container = findViewById(R.id.splash_container);
        AdNetwork.loadSplash(this, container, new AdNetwork.AdListener() {
            @Override
            public void onNoAd() {
                finish();
            }
        });
    }
}
