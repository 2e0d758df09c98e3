package com.adnet;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network's SDK, which is not part of this code: it answers every request
 * (splash, native, gift) with "no ad", so the app runs its no-ad path.
 */
public class AdNetwork {

    public interface AdListener {
        void onNoAd();
    }

    private static String channel;

    private static boolean personalized;

    public static void init(Context context, String channel, boolean personalized) {
        AdNetwork.channel = channel;
        AdNetwork.personalized = personalized;
    }

    public static void loadSplash(Activity activity, ViewGroup container, AdListener listener) {
        listener.onNoAd();
    }

    public static void loadNative(Activity activity, ViewGroup container, AdListener listener) {
        listener.onNoAd();
    }

    public static boolean hasGiftAd() {
        return false;
    }
}
