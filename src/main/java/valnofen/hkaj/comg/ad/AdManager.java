package valnofen.hkaj.comg.ad;

import android.app.Activity;
import android.util.Log;

/**
 * Interstitial ads. The app names no ad network, so this is a plain stand-in for the ad service:
 * loading fetches nothing and showing shows nothing.
 */
public class AdManager {
    /**
     * Created eagerly, with one instance for the whole process.
     */
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity) {
        // activity must not be null, since its class name is logged.
        Log.i("AdManager", "ad service stand-in: no interstitial for " + activity.getClass().getSimpleName());
    }

    public void showAd(boolean fullScreen) {
    }
}
