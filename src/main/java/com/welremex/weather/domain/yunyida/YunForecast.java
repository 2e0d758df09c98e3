/*
 * Wraps the list of forecast days; getData returns the stored list itself, which may be null.
 */
package com.welremex.weather.domain.yunyida;

import java.io.Serializable;
import java.util.List;

/**
 * The daily forecast.
 */
public class YunForecast implements Serializable {

    private List<YunForecastItem> data;

    public List<YunForecastItem> getData() {
        return data;
    }
}
