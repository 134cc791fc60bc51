package lib.image.preview;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the image library's ImagePreviewer (not served): start() opens ImagePreviewActivity,
 * a full-screen preview of the image with the chosen settings.
 */
public final class ImagePreviewer {
    private static final ImagePreviewer INSTANCE = new ImagePreviewer();
    private Context context;
    private String image;
    private boolean showDownButton;
    private boolean enableDragClose;

    private ImagePreviewer() {
    }

    public static ImagePreviewer getInstance() {
        return INSTANCE;
    }

    public ImagePreviewer setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreviewer setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreviewer setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreviewer setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.IMAGE, image)
                .putExtra(ImagePreviewActivity.SHOW_DOWN, showDownButton)
                .putExtra(ImagePreviewActivity.DRAG_CLOSE, enableDragClose));
        context = null;
    }
}
