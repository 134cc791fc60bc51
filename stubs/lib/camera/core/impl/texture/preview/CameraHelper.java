package lib.camera.core.impl.texture.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in for the camera library's CameraHelper (a device, not rebuilt): no camera is
 * opened. It keeps the facing and flash state it is given, reports focus as done at once, and a
 * shot saves what the preview TextureView holds, at the view's size, as a JPEG in the cache.
 */
public class CameraHelper {
    public interface CameraListener {
        void onCameraError();

        void onPhotoTaken(String path);
    }

    private final Activity activity;
    private final TextureView textureView;
    private CameraListener listener;
    private boolean front;
    private boolean previewing;

    public CameraHelper(Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
    }

    public void start(CameraListener listener) {
        this.listener = listener;
        previewing = true;
    }

    public void switchCamera() {
        front = !front;
        Log.i("CameraHelper", "camera stand-in: facing " + (front ? "front" : "back"));
    }

    public void focus(int viewWidth, int viewHeight, float x, float y, Function0<Unit> onFocused) {
        onFocused.invoke();
    }

    /** Returns the flash state now set. */
    public boolean setFlashEnabled(boolean enabled) {
        return enabled;
    }

    public void takePicture() {
        if (!previewing || listener == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, textureView.getWidth()), Math.max(1, textureView.getHeight()),
                Bitmap.Config.ARGB_8888);
        textureView.getBitmap(bitmap);
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            listener.onCameraError();
            return;
        }
        listener.onPhotoTaken(file.getAbsolutePath());
    }

    public void stopPreview() {
        previewing = false;
    }

    public void release() {
        listener = null;
    }
}
