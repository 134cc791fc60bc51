/*
 * Runs a camera screen that either previews and captures a photo or picks an image from the
 * gallery, then hands the image path to RecognitionActivity and closes itself. Setup registers the
 * picker and the button listeners, then checks camera and storage permissions. If they are already
 * held, it shows the preview and starts a CameraHelper. Otherwise it waits until a permission
 * request succeeds, or the user returns from system settings with them granted. The camera field
 * starts as null, and every camera action checks it first, so controls do nothing or show a tip
 * until the helper exists. The activity receives capture results and errors as the helper's
 * listener.
 */
package valnofen.hkaj.comg.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParams;
import com.quexin.pickmedialib.MediaPickerResult;
import com.quexin.pickmedialib.util.PermissionHelper;

import valnofen.hkaj.comg.App;
import valnofen.hkaj.comg.ViewIds;
import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.view.camera.CameraFocusView;

import hjmsaj.zhiyume.chonewu.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.camera.core.impl.texture.preview.CameraHelper;
import lib.permission.core.PermissionUtils;

/**
 * Extends AdActivity for its layout, setup and permission-return hooks and implements
 * CameraHelper.CameraListener to receive capture results.
 */
@SuppressLint("all")
public final class PhotographActivity extends AdActivity implements CameraHelper.CameraListener {
    /**
     * Stays null until permissions are granted and the preview is started, and null means no
     * camera actions can run.
     */
    private CameraHelper camera;
    /**
     * Set in initViews, and the album button only launches it when it is non-null.
     */
    private ActivityResultLauncher<MediaPickerParams> pickLauncher;
    /**
     * Holds views by Integer id for findViewCached and is created on first lookup.
     */
    private HashMap viewCache;

    /**
     * Both the camera and external-storage permissions must be granted, and having only one counts
     * as not granted.
     */
    private final boolean hasPermissions() {
        return PermissionUtils.isGranted(appContext, Manifest.permission.CAMERA) && PermissionUtils.isGranted(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void bindControls() {
        ((QMUIAlphaImageButton)findViewCached(ViewIds.qib_switch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (camera == null) {
                    showTip(it, "请先授权");
                } else {
                    if (camera != null) {
                        camera.switchCamera();
                    }
                }
            }
        });
        ((CameraFocusView)findViewCached(ViewIds.camera_focus_view)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View it, MotionEvent event) {
                // One focus request is made per touch, not per move.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (camera == null) {
                        showTip(it, "请先授权");
                    } else {
                        ((CameraFocusView)findViewCached(ViewIds.camera_focus_view)).showFocus(event.getX(), event.getY());
                        if (camera != null) {
                            CameraFocusView camera_focus_view = (CameraFocusView)findViewCached(ViewIds.camera_focus_view);
                            int width = camera_focus_view.getWidth();
                            // The focus view's size is passed with the touch point, so the helper
                            // gets the tap position in that view's frame. The Kotlin Function0
                            // callback runs when focusing finishes.
                            camera.focus(width, camera_focus_view.getHeight(), event.getX(), event.getY(), new Function0<Unit>() {
                                // Hides the indicator that showFocus drew at the touch point.
                                public final void onFocused() {
                                    ((CameraFocusView)findViewCached(ViewIds.camera_focus_view)).hideFocus();
                                }

                                @Override
                                public Unit invoke() {
                                    onFocused();
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                }

                // Returning true consumes every event, including moves and ups that are ignored,
                // so the focus view keeps getting the gesture.
                return true;
            }
        });
        ((QMUIAlphaImageButton)findViewCached(ViewIds.qib_photograph)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (camera == null) {
                    showTip(it, "请先授权");
                } else {
                    if (camera != null) {
                        camera.takePicture();
                    }
                }
            }
        });
        // These replace the listeners set above for the same buttons.
        ((QMUIAlphaImageButton)findViewCached(ViewIds.qib_switch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                // With a null camera the tap is silently ignored.
                if (camera != null) {
                    camera.switchCamera();
                }
            }
        });
        ((QMUIAlphaImageButton)findViewCached(ViewIds.qib_photograph)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                if (camera != null) {
                    camera.takePicture();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photograph;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout)findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is registered during setup and not inside the album click.
        this.pickLauncher = this.registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {

            @Override
            public final void onActivityResult(MediaPickerResult it) {
                // A cancelled pick leaves the screen open. On success only the first selected
                // item's path is used.
                if (it.isPicked()) {
                    RecognitionActivity.Companion.start(PhotographActivity.this, ((MediaModel) it.getResultData().get(0)).getPath());
                    finish();
                }

            }
        });
        ((QMUIAlphaImageButton)findViewCached(ViewIds.qib_album)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                // The gallery is reachable only after the camera has started, so picking is tied
                // to the same permission grant.
                if (camera == null) {
                    showTip(it, "请先授权");
                } else {
                    if (pickLauncher != null) {
                        MediaPickerParams params = new MediaPickerParams();
                        params.pickImage();
                        pickLauncher.launch(params);
                    }
                }
            }
        });
        ((QMUIAlphaImageButton)findViewCached(ViewIds.qib_flash)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                QMUIAlphaImageButton camera_flash = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_flash);
                // The selected state copies what setFlashEnabled reports, not what was asked for.
                // For example, an unselected button asks for true. If the helper returns true, the
                // button becomes selected and shows ic_photograph_flash. If there is no camera, it
                // stays unselected.
                camera_flash.setSelected(camera != null && camera.setFlashEnabled(!camera_flash.isSelected()));
                if (camera_flash.isSelected()) {
                    camera_flash.setImageResource(R.mipmap.ic_photograph_flash);
                } else {
                    camera_flash.setImageResource(R.mipmap.ic_photograph_flash_f);
                }

            }
        });
        // Listeners are bound before the permission check, so they already exist when the camera
        // is created later.
        bindControls();
        // When access is already granted, the preview surface is shown, the permission prompt and
        // start button are hidden, and the helper starts on the texture with this activity as its
        // listener.
        if (hasPermissions()) {
            TextureView texture_view = (TextureView)findViewCached(ViewIds.texture_view);
            texture_view.setVisibility(View.VISIBLE);
            TextView tv_permission = (TextView)findViewCached(ViewIds.tv_permission);
            tv_permission.setVisibility(View.GONE);
            QMUIAlphaImageButton qib_start = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_start);
            qib_start.setVisibility(View.GONE);
            QMUIAlphaImageButton qib_photograph = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_photograph);
            qib_photograph.setVisibility(View.VISIBLE);
            camera = new CameraHelper(PhotographActivity.this, texture_view);
            camera.start(PhotographActivity.this);
        } else {
            ((TextView)findViewCached(ViewIds.tv_permission)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick( View it) {
                    PermissionHelper.requestPermissions(activity, "拍照识图", new PermissionHelper.OnGrantedListener() {
                        @Override
                        public final void onGranted() {
                            TextureView texture_view = (TextureView)findViewCached(ViewIds.texture_view);
                            texture_view.setVisibility(View.VISIBLE);
                            TextView tv_permission = (TextView)findViewCached(ViewIds.tv_permission);
                            tv_permission.setVisibility(View.GONE);
                            QMUIAlphaImageButton qib_start = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_start);
                            qib_start.setVisibility(View.GONE);
                            QMUIAlphaImageButton qib_photograph = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_photograph);
                            qib_photograph.setVisibility(View.VISIBLE);
                            camera = new CameraHelper(PhotographActivity.this, texture_view);
                            camera.start(PhotographActivity.this);
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        }

        ((QMUIAlphaImageButton)findViewCached(ViewIds.qib_start)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                // The rationale text comes from a string resource, unlike the literal label used
                // by the prompt text's request.
                PermissionHelper.requestPermissions(activity, App.getInstance().getString(R.string.permission_camera_storage), new PermissionHelper.OnGrantedListener() {
                    @Override
                    public final void onGranted() {
                        TextureView texture_view = (TextureView)findViewCached(ViewIds.texture_view);
                        texture_view.setVisibility(View.VISIBLE);
                        TextView tv_permission = (TextView)findViewCached(ViewIds.tv_permission);
                        tv_permission.setVisibility(View.GONE);
                        QMUIAlphaImageButton qib_start = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_start);
                        qib_start.setVisibility(View.GONE);
                        QMUIAlphaImageButton qib_photograph = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_photograph);
                        qib_photograph.setVisibility(View.VISIBLE);
                        camera = new CameraHelper(PhotographActivity.this, texture_view);
                        camera.start(PhotographActivity.this);
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    protected void onSystemPermissionBack() {
        super.onSystemPermissionBack();
        if (hasPermissions()) {
            TextureView texture_view = (TextureView)findViewCached(ViewIds.texture_view);
            texture_view.setVisibility(View.VISIBLE);
            TextView tv_permission = (TextView)findViewCached(ViewIds.tv_permission);
            tv_permission.setVisibility(View.GONE);
            QMUIAlphaImageButton qib_start = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_start);
            qib_start.setVisibility(View.GONE);
            QMUIAlphaImageButton qib_photograph = (QMUIAlphaImageButton)findViewCached(ViewIds.qib_photograph);
            qib_photograph.setVisibility(View.VISIBLE);
            camera = new CameraHelper(PhotographActivity.this, texture_view);
            camera.start(PhotographActivity.this);
        }
    }

    @Override
    public void onCameraError() {
        showTip((QMUITopBarLayout)findViewCached(ViewIds.topBar), "拍摄异常！");
    }

    @Override
    public void onPhotoTaken( String path) {
        RecognitionActivity.Companion.start(this, path);
        finish();
    }

    // Looks a view up once and keeps it by id.
    public View findViewCached(int id) {
        // The map is created lazily on first use, so lookups made before any view exists still
        // work.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing id stores null, so the next call misses the cache again and repeats
        // findViewById.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        // The preview is stopped before the helper is released. Both calls are skipped if the
        // camera was never created.
        super.onDestroy();
        CameraHelper camera = this.camera;
        if (camera != null) {
            camera.stopPreview();
        }

        camera = this.camera;
        if (camera != null) {
            camera.release();
        }

    }


}
