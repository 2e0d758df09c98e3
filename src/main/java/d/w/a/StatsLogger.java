package d.w.a;

import android.content.Context;

import com.fm.commons.logic.BeanFactory;

import d.w.a.r.EventTracker;

import java.util.Map;

/**
 * Hands the app's events to the event tracker.
 */
public class StatsLogger {

    public static void logEvent(Context context, String event, Map<String, String> params) {
        BeanFactory.getBean(EventTracker.class).onEvent(event, params);
    }
}
