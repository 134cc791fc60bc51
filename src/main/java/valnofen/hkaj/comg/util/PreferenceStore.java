package valnofen.hkaj.comg.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Counters kept in a named SharedPreferences file.
 */
public class PreferenceStore {
    /**
     * Kept only to show the toast.
     */
    private final Context context;
    private final SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        this.context = context;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        // A missing key gives defaultValue.
        return prefs.getInt(key, defaultValue);
    }

    /** Tells the user the usage limit is reached. */
    public void onLimitReached() {
        // Toasts must be shown from a thread with a Looper, normally the UI thread.
        Toast.makeText(context, "识别次数已达上限", Toast.LENGTH_SHORT).show();
    }
}
