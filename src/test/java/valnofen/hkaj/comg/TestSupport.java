package valnofen.hkaj.comg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests: the stand-in server, the main looper, started activities, lists. */
final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    /** Starts the stand-in server once and makes it the http proxy; call it in @BeforeClass, before App starts. */
    static void serverUp() throws IOException {
        // Only one server is started per JVM; later calls just point the proxy back at it.
        if (server == null) {
            server = StandInServer.start(new File("stubs/server"));
        }
        server.proxyHttp();
    }

    /** Points plain http at a port nobody listens on, as if the server were down. */
    static void serverDown() throws IOException {
        // Port 0 lets the system pick a free port, and the socket closes on leaving the try, so
        // nothing listens there and connections are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
    }

    static void idle() {
        // Advances the looper clock 100 ms, running everything posted up to then, delayed tasks
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds, for work that comes back from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds: about 4 s of real sleep and 20 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // One last run and check, so a condition that turns true in the final round still passes.
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Builds the activity the app started last, which must be of the given class. */
    static <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each start is taken once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The fragment of that class anywhere under the manager, with its view made. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // A match needs its view made; a ViewPager may hold pages whose view is gone.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            // Only added fragments are searched, since a detached fragment has no child manager to
            // give.
            T child = f.isAdded() ? fragmentOrNull(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * Turns "not shown" into null so the search goes on with the next fragment.
     */
    private static <T extends Fragment> T fragmentOrNull(FragmentManager manager, Class<T> type) {
        try {
            return fragment(manager, type);
        } catch (AssertionError e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(View list) {
        // Holds only for lists backed by a BaseQuickAdapter; getData is that adapter's list.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** Taps row `position` of a list, once it is laid out. */
    static void tapRow(View list, int position) {
        // Lets layout run first; otherwise the holder for the row does not exist yet.
        idle();
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        holder.itemView.performClick();
        idle();
    }

    /** Clicks and lets the main looper run (butterknife's listeners take one click per frame). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title shown in the QMUI top bar with that id. */
    static String title(Activity activity, int id) {
        return ((com.qmuiteam.qmui.widget.QMUITopBarLayout) activity.findViewById(id)).getTopBar().getTitle().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the shown view whose text is exactly `text`. */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            ((View) (root.isClickable() ? root : root.getParent())).performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The search does not stop at the first match, so every view with that text is
                // clicked.
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Every shown text under the view, joined with "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Hidden views (INVISIBLE or GONE) are skipped with everything under them.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                // Every text ends with "|", so two texts give "A|B|".
                out.append(((TextView) view).getText()).append('|');
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
