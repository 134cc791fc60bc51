package valnofen.hkaj.comg.ad;

import android.content.Context;
import android.content.SharedPreferences;

import valnofen.hkaj.comg.App;

/**
 * The user's ad choices, kept in SharedPreferences so they outlive the page and the process.
 */
public class AdSettings {
    private static final String PREFS = "ad_settings";
    private static final String PERSONALIZED = "personalized";

    /**
     * App.getInstance() must already be set when this is first called.
     */
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Personalised recommendation is on until the user turns it off. */
    public static boolean isPersonalizedEnabled() {
        // A missing key reads as true.
        return prefs().getBoolean(PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply() writes to disk in the background but updates memory at once, so a read right
        // after sees the new value.
        prefs().edit().putBoolean(PERSONALIZED, enabled).apply();
    }
}
