package com.welremex.weather.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.adnet.AdNetwork;
import com.welremex.weather.R;
import com.welremex.weather.base.BaseViewActivity;
import com.welremex.weather.domain.yunyida.YunWeather;

import d.s.a.StatusBarUtil;

/**
 * Screen base with the weather background, the native ad and the gift icon.
 */
public class AtNativeActivity extends BaseViewActivity {

    private ViewGroup bgGroup;

    private ImageView giftView;

    public int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    public void initBg(ViewGroup group) {
        bgGroup = group;
        changeBg(null);
    }

    /** Rain or snow: bg_6, cloud or overcast: bg_4, else bg_1, from the condition's weather text. */
    public void changeBg(YunWeather weather) {
        String wea = weather == null || weather.getCondition() == null || weather.getCondition().getWea() == null
                ? "" : weather.getCondition().getWea();
        int bg = R.drawable.bg_1;
        if (wea.contains("雨") || wea.contains("雪")) {
            bg = R.drawable.bg_6;
        } else if (wea.contains("云") || wea.contains("阴")) {
            bg = R.drawable.bg_4;
        }
        if (bgGroup != null) {
            bgGroup.setBackgroundResource(bg);
        }
    }

    /** Asks for a native ad into the container, which is hidden when none comes. */
    public void showAqiNativeAd(final FrameLayout container) {
        AdNetwork.loadNative(this, container, new AdNetwork.AdListener() {
            @Override
            public void onNoAd() {
                container.setVisibility(View.GONE);
            }
        });
    }

    public void initGift(ImageView view) {
        giftView = view;
        updateGiftStatus();
    }

    /** The gift icon shows only while the ad network has a gift ad. */
    public void updateGiftStatus() {
        if (giftView != null) {
            giftView.setVisibility(AdNetwork.hasGiftAd() ? View.VISIBLE : View.GONE);
        }
    }
}
