package lib.image.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The preview screen of the ImagePreviewer stand-in: the image fills a black screen; with the down
 * button a copy is saved to the app's Pictures folder; with drag-close, dragging the image up or
 * down by a quarter of the screen closes it.
 */
public class ImagePreviewActivity extends Activity {
    static final String IMAGE = "image";
    static final String SHOW_DOWN = "showDown";
    static final String DRAG_CLOSE = "dragClose";
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private float downY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = getIntent().getStringExtra(IMAGE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        Glide.with(this).load(image).into(imageView);
        if (getIntent().getBooleanExtra(DRAG_CLOSE, false)) {
            imageView.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setTranslationY(event.getRawY() - downY);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (Math.abs(event.getRawY() - downY) > root.getHeight() / 4f) {
                        finish();
                    } else {
                        view.setTranslationY(0);
                    }
                }
                return true;
            });
        }
        if (getIntent().getBooleanExtra(SHOW_DOWN, false)) {
            Button down = new Button(this);
            down.setText("保存");
            down.setOnClickListener(view -> save(image));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
            params.setMargins(0, 0, 48, 48);
            root.addView(down, params);
        }
        setContentView(root);
    }

    private void save(String image) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Uri.parse(image).getLastPathSegment());
        try (InputStream in = image.startsWith(ASSET_PREFIX) ? getAssets().open(image.substring(ASSET_PREFIX.length()))
                : new FileInputStream(image);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            Toast.makeText(this, "已保存到 " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
