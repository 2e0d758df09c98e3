package com.welremex.weather.domain.yunyida;

import java.io.Serializable;

/**
 * One day's forecast: date as yyyy-MM-dd, tem1 the high, tem2 the low.
 */
public class YunForecastItem implements Serializable {

    private String date;
    private String tem1;
    private String tem2;
    private String wea;

    public String getDate() {
        return date;
    }

    public String getTem1() {
        return tem1;
    }

    public String getTem2() {
        return tem2;
    }

    public String getWea() {
        return wea;
    }
}
