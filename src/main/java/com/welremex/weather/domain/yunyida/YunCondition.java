package com.welremex.weather.domain.yunyida;

import java.io.Serializable;

/**
 * Current conditions: weather text, temperature, AQI value and PM2.5, with the AQI details.
 */
public class YunCondition implements Serializable {

    private YunAqi aqi;
    private String wea;
    private String tem;
    private String air;
    private String air_pm25;

    public YunAqi getAqi() {
        return aqi;
    }

    public String getWea() {
        return wea;
    }

    public String getTem() {
        return tem;
    }

    public String getAir() {
        return air;
    }

    public String getAir_pm25() {
        return air_pm25;
    }
}
