/*
 * Reads a file whole into a byte array sized from the file's length.
 */
package valnofen.hkaj.comg.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers.
 */
public class FileUtils {

    /** The whole file, or null when it cannot be read. */
    public static byte[] readBytes(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // Loops because read may return fewer bytes than asked; it stops when the array is
            // full or the stream ends.
            for (int n; read < bytes.length && (n = in.read(bytes, read, bytes.length - read)) != -1; ) {
                read += n;
            }
            // If the stream ends early (for example 60 of 100 expected bytes), null is returned
            // instead of a partial array.
            return read == bytes.length ? bytes : null;
        } catch (IOException e) {
            return null;
        }
    }
}
