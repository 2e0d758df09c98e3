/*
 * Holds a style's drawable id and the weather to print. It is Serializable so it can travel as an
 * intent extra, which requires its YunWeather to be serializable too.
 */
package com.welremex.weather.domain;

import com.welremex.weather.domain.yunyida.YunWeather;

import java.io.Serializable;

/**
 * One share-image style: its background and the weather it shows.
 */
public class ImgShareItem implements Serializable {

    private int bgResId;

    private YunWeather cityWeather;

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public YunWeather getCityWeather() {
        return cityWeather;
    }

    public void setCityWeather(YunWeather cityWeather) {
        this.cityWeather = cityWeather;
    }
}
