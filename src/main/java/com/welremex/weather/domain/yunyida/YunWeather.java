/*
 * Read-only snapshot of one city: current condition, forecast, names and fetch time. It must stay
 * Serializable, along with every nested type, to travel inside ImgShareItem. The condition may be
 * null, and its readers check it before use.
 */
package com.welremex.weather.domain.yunyida;

import java.io.Serializable;

/**
 * A city's weather as stored by the home screen; updateTime is in epoch ms.
 */
public class YunWeather implements Serializable {

    private YunCondition condition;
    private YunForecast forecast;
    private boolean locate;
    private String cityName;
    /**
     * Shown on the share card in place of cityName whenever it is non-empty.
     */
    private String address;
    private String semaAptag;
    private long updateTime;

    public YunCondition getCondition() {
        return condition;
    }

    public YunForecast getForecast() {
        return forecast;
    }

    public boolean isLocate() {
        return locate;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getSemaAptag() {
        return semaAptag;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
