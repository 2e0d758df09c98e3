/*
 * Counts started activities to tell when the whole app leaves the foreground and when it returns.
 * It also keeps boolean flags in the private "property" shared preferences. The callbacks run only
 * after initActivityLife has been called; before that, backToFrontExecute never fires. When the
 * count falls to zero, the stop time is recorded. The next start that raises the count to one
 * compares the elapsed time with showSplashInterval. isProperty and setProperty share one
 * preferences file, and a name that was never set reads as false.
 */
package com.fm.commons.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Application base: stored boolean properties, and a lifecycle listener that calls
 * backToFrontExecute when the app comes back after more than showSplashInterval() ms in the
 * background.
 */
public abstract class BaseApplication extends Application {

    /**
     * Number of activities between onStart and onStop; 0 means no activity of the app is visible.
     */
    private int startedActivities;

    /** elapsedRealtime when the last started activity stopped, 0 before any has. */
    private long backgroundSince;

    /**
     * Milliseconds the app must stay in the background before a return triggers
     * backToFrontExecute. The time must be strictly greater than this value.
     */
    public abstract int showSplashInterval();

    public abstract void backToFrontExecute();

    public boolean isProperty(String name) {
        return getSharedPreferences("property", MODE_PRIVATE).getBoolean(name, false);
    }

    public void setProperty(String name, boolean value) {
        // apply() writes to disk later, but an isProperty call right after already sees the new
        // value through the in-memory preferences.
        getSharedPreferences("property", MODE_PRIVATE).edit().putBoolean(name, value).apply();
    }

    public void initActivityLife() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                // Example with interval 3000, stopped at 10000: a start at 13500 gives 3500 >
                // 3000, so backToFrontExecute runs; a start at 12000 does not. The backgroundSince
                // > 0 test skips the first start after launch.
                if (startedActivities == 1 && backgroundSince > 0
                        && SystemClock.elapsedRealtime() - backgroundSince > showSplashInterval()) {
                    backToFrontExecute();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // Only the last stop begins background time. When moving between activities, the
                // new one starts before the old one stops, so the count never reaches 0.
                if (startedActivities == 0) {
                    backgroundSince = SystemClock.elapsedRealtime();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
