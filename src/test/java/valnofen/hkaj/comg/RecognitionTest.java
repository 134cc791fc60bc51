/*
 * Covers photo recognition from PhotographActivity through RecognitionActivity to BaikeActivity,
 * with native graphics. cameraGranted answers the camera permission request and returns a screen
 * ready to shoot. recognise starts RecognitionActivity on a file path directly, and firstResult
 * waits for the list to fill. The tests cover a shot, an album pick, the cap kept in the sp
 * preferences, the tips shown before permission, and the errors for a missing file and for a
 * stopped server.
 */
package valnofen.hkaj.comg;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;

import hjmsaj.zhiyume.chonewu.R;
import valnofen.hkaj.comg.activity.BaikeActivity;
import valnofen.hkaj.comg.activity.PhotographActivity;
import valnofen.hkaj.comg.activity.RecognitionActivity;
import valnofen.hkaj.comg.entity.RecognitionResultItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valnofen.hkaj.comg.TestSupport.*;

/** Photo recognition, from the camera screen to the results and the encyclopedia text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RecognitionTest {

    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    private static PhotographActivity cameraGranted() {
        PhotographActivity camera = Robolectric.buildActivity(PhotographActivity.class).setup().get();
        // Before permission, the hint shows and the preview texture is hidden.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tv_permission).getVisibility());
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.texture_view).getVisibility());
        camera.findViewById(R.id.tv_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The shadow only records the request, so the test grants it in the shadow application and
        // delivers the result by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, camera.findViewById(R.id.texture_view).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.tv_permission).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.qib_photograph).getVisibility());
        return camera;
    }

    private static RecognitionResultItem firstResult(RecognitionActivity result) throws Exception {
        // Results arrive asynchronously, so this waits until the list has an entry.
        waitFor(() -> !items(result.findViewById(R.id.recycler_recognition)).isEmpty());
        return (RecognitionResultItem) items(result.findViewById(R.id.recycler_recognition)).get(0);
    }

    private static String lastTip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty string when no dialog has been shown.
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void shotIsRecognisedAndADescriptionOpens() throws Exception {
        PhotographActivity camera = cameraGranted();
        camera.findViewById(R.id.qib_photograph).performClick();
        // Shooting finishes the camera screen and starts RecognitionActivity.
        assertTrue(camera.isFinishing());
        RecognitionActivity result = started(RecognitionActivity.class);
        assertEquals("识别结果", title(result, R.id.topbar));
        RecognitionResultItem item = firstResult(result);
        assertEquals("黑色调图片", item.getKeyword());
        assertEquals("图像-JPEG", item.getRoot());

        tapRow(result.findViewById(R.id.recycler_recognition), 0);
        BaikeActivity baike = started(BaikeActivity.class);
        assertEquals(item.getBaike_info().getDescription(), text(baike, R.id.content));
        // Clears the queue so the null check below sees only what tapping row 1 starts, which must
        // be nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapRow(result.findViewById(R.id.recycler_recognition), 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void albumPictureIsRecognised() throws Exception {
        PhotographActivity camera = cameraGranted();
        camera.findViewById(R.id.qib_album).performClick();
        Intent request = shadowOf(camera).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/external/images/42");
        // The content URI is served from the bundled cat1.png, which is why the result reports
        // PNG.
        shadowOf(camera.getContentResolver()).registerInputStream(uri, new FileInputStream("src/main/assets/pics/cat1.png"));
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // The album result starts RecognitionActivity without a shutter tap.
        RecognitionResultItem item = firstResult(started(RecognitionActivity.class));
        assertEquals("橙色调图片", item.getKeyword());
        assertEquals("图像-PNG", item.getRoot());
    }

    private static RecognitionActivity recognise(String path) {
        RecognitionActivity activity = Robolectric.buildActivity(RecognitionActivity.class,
                new Intent().putExtra("PicturePath", path)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void noRequestOnceTheCapIsReached() throws Exception {
        // A stored times of 20 in the sp preferences already reaches the cap, so recognition is
        // refused with a toast.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("times", 20).commit();
        RecognitionActivity activity = recognise("src/main/assets/pics/cat1.png");
        assertEquals("识别次数已达上限", ShadowToast.getTextOfLatestToast());
        // Sleeping and idling give any request time to land, so the empty list and absent tip show
        // that none was made.
        Thread.sleep(300);
        idle();
        assertTrue(items(activity.findViewById(R.id.recycler_recognition)).isEmpty());
        assertEquals("", lastTip());
    }

    /**
     * Looks through every dialog shown so far, not only the latest, for one still showing that
     * contains text.
     */
    private static boolean showing(String text) {
        return ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void tipsBeforeThePermissionAllClose() {
        PhotographActivity camera = Robolectric.buildActivity(PhotographActivity.class).setup().get();
        camera.findViewById(R.id.qib_album).performClick();
        // Two taps before permission raise the 请先授权 tip; after one second of main-looper time none
        // is still showing.
        camera.findViewById(R.id.qib_album).performClick();
        assertTrue(showing("请先授权"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(showing("请先授权"));
    }

    @Test
    public void unreadableFileAndServerDownAreShown() throws Exception {
        recognise("/no/such/photo.jpg");
        // A missing file ends in 文件错误, with the 正在识别 progress dialog closed.
        waitFor(() -> lastTip().contains("文件错误"));
        assertFalse(showing("正在识别"));

        serverDown();
        // serverUp in finally brings the server back for later tests even if the wait fails.
        try {
            recognise("src/main/assets/pics/cat1.png");
            waitFor(() -> lastTip().contains("网络异常"));
        } finally {
            serverUp();
        }
    }
}
