package d.w.a.r;

import android.util.Log;

import d.w.a.AppConfig;

import java.util.Map;

/**
 * Event tracking. The analytics server is not part of this code, so each event is written to the
 * log with the key and channel that it would be sent under.
 */
public class EventTracker {

    private String appKey;

    private String channel;

    public void init(String appKey) {
        this.appKey = appKey;
        this.channel = AppConfig.channel;
    }

    public void onEvent(String event, Map<String, String> params) {
        Log.d("ijimu", "event " + event + (params == null ? "" : " " + params)
                + " [" + appKey + ", " + channel + "]");
    }
}
