package d.w.a;

import com.adnet.AdNetwork;
import com.fm.commons.base.BaseApplication;

/**
 * Loads the SDKs that may run only once the privacy consent is given.
 */
public class SdkLoader {

    /** The stored property that the personalised-ad switch keeps. */
    public static final String PERSONAL_AD_PROPERTY = "personal_ad";

    public static void load(BaseApplication app) {
        AdNetwork.init(app, AppConfig.channel, app.isProperty(PERSONAL_AD_PROPERTY));
    }
}
