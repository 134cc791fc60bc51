package valnofen.hkaj.comg.ad;

/**
 * Ad settings for this run. AppInitializer fills them from the server's config; until then, or when
 * the lookup fails, the defaults below stay.
 */
public class AdConfig {
    /** True when the config turns ads off (closeAd or vacation is 1). */
    public static boolean adDisabled = false;
    /** 2 loads an interstitial through AdManager at start; every enabled type shows the banner. */
    public static int adType = 1;
    public static String umengKey = "YOUR_UMENG_KEY";
    /** The recognition cap from the config's "times"; empty means the default cap. */
    private static String times = "";

    /**
     * Holds whatever the last config answer gave, which may be empty.
     */
    public static String getTimes() {
        return times;
    }

    /**
     * Written by AppInitializer on the main thread.
     */
    public static void setTimes(String value) {
        times = value;
    }
}
