/*
 * Runs MainActivity with native graphics on a 360×760dp xhdpi screen and lets queued and
 * background work settle. It then prints the tab titles, the tab of the current page and the texts
 * visible in the pager, and writes the whole window out as a PNG.
 */
package valnofen.hkaj.comg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in server, points plain http at it, launches App and
 * MainActivity, prints what the main screen shows and saves it as target/main-screen.png.
 * Run with: mvn test -Dtest=AppStart (the plain test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server from the stubs/server directory, routes plain http through it and
        // prints the port that this chain of calls returns.
        System.out.println("stand-in server on 127.0.0.1:" + server.StandInServer.start(new File("stubs/server")).proxyHttp().port());
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twenty rounds of draining the main looper with 50ms sleeps give about one second for
        // work on other threads to post back before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < activity.tabSegment.getTabCount(); i++) {
            tabs.append(activity.tabSegment.getTab(i).getText()).append(' ');
        }
        System.out.println("tabs: " + tabs.toString().trim());
        System.out.println("page: " + activity.tabSegment.getTab(activity.viewPager.getCurrentItem()).getText());
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.viewPager, texts);
        System.out.println("shows: " + texts.toString().trim());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, 720×1520 pixels for 360×760dp at
        // xhdpi's 2× density.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    /**
     * Depth-first: a hidden view prunes its whole subtree, a TextView with text is appended with "
     * | " and never descended into, and other groups recurse in child order.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
