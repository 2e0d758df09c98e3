package d.w.a;

/**
 * The app's channel data, read from the manifest at start, and its switches.
 */
public class AppConfig {

    public static String channel;

    public static String adFlagKey;

    public static int packedTime;

    /** Placeholder, like the feedback URL's product id: the real key is issued per app. */
    public static String appKey = "YOUR_APP_KEY";

    public static boolean isAqiAdOn;
}
