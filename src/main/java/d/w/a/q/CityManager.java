package d.w.a.q;

import android.content.Context;

import com.fm.commons.http.ContextHolder;
import com.google.gson.Gson;
import com.welremex.weather.domain.yunyida.YunWeather;

/**
 * The current city's weather, as the home screen stored it.
 */
public class CityManager {

    /** Reads SharedPreferences "weather", key "current"; null when nothing is stored. */
    public YunWeather getCurrentWeather() {
        String json = ContextHolder.get().getSharedPreferences("weather", Context.MODE_PRIVATE)
                .getString("current", null);
        return json == null ? null : new Gson().fromJson(json, YunWeather.class);
    }
}
