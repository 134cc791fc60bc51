package valnofen.hkaj.comg.util.recognition;

import android.util.Base64;

/**
 * Encodes an image file's bytes as the service expects them (Base64, one line).
 */
public class ImageEncoder {

    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out the line breaks that Base64 otherwise inserts every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
