/*
 * Robolectric tests of app start-up: the channel values that AppConfig holds, screen events
 * reaching the log under the tag "ijimu", and the splash screen shown when a screen comes back
 * from the background. The back-to-front helper pauses and stops an activity, advances the main
 * looper's clock, clears earlier starts and resumes, so only an activity started on return is
 * seen. The splash case depends on the stored "privacy" property and on running onCreate again
 * after setting it.
 */
package com.welremex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.welremex.weather.activity.AboutUsActivity;
import com.welremex.weather.activity.SplashAdActivity;

import d.w.a.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

    @Test
    public void onCreateReadsTheManifestChannelData() {
        assertEquals("official", AppConfig.channel);
        assertEquals("official_aqi_ad", AppConfig.adFlagKey);
        assertEquals(20260801, AppConfig.packedTime);
    }

    @Test
    public void screenEventsAreLoggedUnderIjimu() {
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        boolean logged = false;
        // One matching line is enough; EventTracker writes "event <name>" first, so startsWith
        // matches the event name whatever params, key and channel follow it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ijimu")) {
            logged |= item.msg.startsWith("event AboutUsView");
        }
        assertTrue(logged);
    }

    /** Sends the screen to the background for the given time and brings it back; returns what the app started. */
    private Intent backToFrontAfter(ActivityController<AboutUsActivity> screen, Duration background) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(background);
        // Clearing first means a null result shows that nothing started on return, not that an
        // earlier start was missed.
        shadowOf(app).clearNextStartedActivities();
        screen.restart().resume();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void comingBackAfterMoreThanThirtySecondsShowsTheSplashOnlyWithPrivacy() {
        // Without the privacy property, even 31 seconds in the background starts nothing.
        assertNull(backToFrontAfter(Robolectric.buildActivity(AboutUsActivity.class).setup(), Duration.ofSeconds(31)));

        app.getSharedPreferences("property", Context.MODE_PRIVATE).edit().putBoolean("privacy", true).commit();
        // commit writes synchronously, and onCreate runs again so the app picks up the property
        // just stored.
        app.onCreate();
        ActivityController<AboutUsActivity> screen = Robolectric.buildActivity(AboutUsActivity.class).setup();
        // 20 seconds in the background starts nothing; 31 seconds on the same screen starts the
        // splash with isLifeShowAd set to true.
        assertNull(backToFrontAfter(screen, Duration.ofSeconds(20)));
        Intent splash = backToFrontAfter(screen, Duration.ofSeconds(31));
        assertEquals(SplashAdActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("isLifeShowAd", false));

        // A splash screen opened with that intent finishes during setup.
        assertTrue(Robolectric.buildActivity(SplashAdActivity.class, splash).setup().get().isFinishing());
    }
}
