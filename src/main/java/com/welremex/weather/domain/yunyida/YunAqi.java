/*
 * Read-only value object whose values are all strings, numbers included, so callers must parse
 * them. The getters keep the fields' underscores, as in getAir_tips, so renaming a field changes
 * its getter.
 */
package com.welremex.weather.domain.yunyida;

import java.io.Serializable;

/**
 * Air-quality details: the AQI value, its tips and update time, and the six pollutants.
 */
public class YunAqi implements Serializable {

    /**
     * The AQI value as text; YunCondition carries a separate air field of its own.
     */
    private String air;
    private String air_tips;
    private String update_time;
    private String pm25;
    private String pm10;
    private String no2;
    private String so2;
    private String co;
    private String o3;

    public String getAir() {
        return air;
    }

    public String getAir_tips() {
        return air_tips;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getPm25() {
        return pm25;
    }

    public String getPm10() {
        return pm10;
    }

    public String getNo2() {
        return no2;
    }

    public String getSo2() {
        return so2;
    }

    public String getCo() {
        return co;
    }

    public String getO3() {
        return o3;
    }
}
