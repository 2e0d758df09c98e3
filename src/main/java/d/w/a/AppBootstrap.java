package d.w.a;

import com.fm.commons.base.BaseApplication;

/**
 * Start-up work that runs before the privacy consent is known.
 */
public class AppBootstrap {

    /** The AQI ad switch is the stored property that this channel's ad flag key names. */
    public static void init(BaseApplication app) {
        AppConfig.isAqiAdOn = app.isProperty(AppConfig.adFlagKey);
    }
}
