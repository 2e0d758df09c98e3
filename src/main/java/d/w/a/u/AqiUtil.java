package d.w.a.u;

/**
 * The six AQI bands: 0–50, 51–100, 101–150, 151–200, 201–300 and above 300.
 */
public class AqiUtil {

    private static final String[] LEVELS = {"优", "良", "轻度", "中度", "重度", "严重"};

    private static final String[] TIPS = {
            "空气质量令人满意，基本无空气污染，各类人群可正常活动。",
            "空气质量可接受，极少数异常敏感人群应减少户外活动。",
            "易感人群症状有轻度加剧，儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼。",
            "易感人群症状进一步加剧，儿童、老年人及心脏病、呼吸系统疾病患者应避免长时间、高强度的户外锻炼，一般人群适量减少户外运动。",
            "心脏病和肺病患者症状显著加剧，儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动。",
            "健康人群运动耐受力降低，有明显强烈症状，儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动。"
    };

    private static final int[] BAND_TOPS = {50, 100, 150, 200, 300};

    /** The band's level text, or an empty string for a value that is not a number. */
    public static String getAqiLevel(String aqi) {
        int band = band(aqi);
        return band < 0 ? "" : LEVELS[band];
    }

    /** The band's health tip, or an empty string for a value that is not a number. */
    public static String getAqiTips(String aqi) {
        int band = band(aqi);
        return band < 0 ? "" : TIPS[band];
    }

    private static int band(String aqi) {
        int value;
        try {
            value = Integer.parseInt(aqi.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
        int band = 0;
        while (band < BAND_TOPS.length && value > BAND_TOPS[band]) {
            band++;
        }
        return band;
    }
}
