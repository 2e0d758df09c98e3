/*
 * Builds the weather JSON that screens under test read, with a chosen weather text, and stores it
 * where CityManager looks: preferences "weather", key "current". Forecast dates are computed from
 * the clock at call time, one day before, the current day and one day after, so the today and
 * tomorrow entries fall on the dates the test runs.
 */
package com.welremex.weather;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A stored weather, as the home screen would keep it: AQI 75, cloudy, forecasts for today and tomorrow. */
public final class Weathers {

    /**
     * A fixed update time, so tests can format the expected publish time themselves.
     */
    public static final long UPDATE_TIME = 1785456000000L;

    public static String json(String wea) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Days are stepped by 86,400,000 ms either side of this moment.
        long now = System.currentTimeMillis();
        return "{\"locate\":true,\"address\":\"中国广东省深圳市南山区\",\"cityName\":\"深圳\",\"semaAptag\":\"\","
                + "\"updateTime\":" + UPDATE_TIME + ","
                + "\"condition\":{\"wea\":\"" + wea + "\",\"tem\":\"26\",\"air\":\"75\",\"air_pm25\":\"35\","
                + "\"aqi\":{\"air\":\"75\",\"air_tips\":\"空气尚可\",\"update_time\":\"08:00\",\"pm25\":\"35\","
                + "\"pm10\":\"60\",\"no2\":\"20\",\"so2\":\"5\",\"co\":\"0.6\",\"o3\":\"90\"}},"
                + "\"forecast\":{\"data\":["
                + "{\"date\":\"" + day.format(new Date(now - 86400000L)) + "\",\"tem1\":\"30\",\"tem2\":\"21\",\"wea\":\"晴\"},"
                + "{\"date\":\"" + day.format(new Date(now)) + "\",\"tem1\":\"25\",\"tem2\":\"18\",\"wea\":\"多云\"},"
                + "{\"date\":\"" + day.format(new Date(now + 86400000L)) + "\",\"tem1\":\"27\",\"tem2\":\"19\",\"wea\":\"小雨\"}]}}";
    }

    public static void store(String wea) {
        // commit writes synchronously, so a screen built right afterwards reads the record.
        RuntimeEnvironment.getApplication().getSharedPreferences("weather", Context.MODE_PRIVATE)
                .edit().putString("current", json(wea)).commit();
    }
}
