/*
 * Drives the 我的 tab of MainActivity and the screens its rows open under Robolectric: the
 * recommendation switch and its stored state, the feedback form, the two policy pages in a
 * WebView, and the about screen. Each test builds a MainActivity, finds MineFragment's view
 * through TestSupport.fragment, and clicks rows; started() then builds whichever activity the
 * click asked for from its recorded intent. The server started in @BeforeClass is the http proxy,
 * so policy lookups reach it.
 */
package valnofen.hkaj.comg;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import hjmsaj.zhiyume.chonewu.R;
import server.StandInServer;
import valnofen.hkaj.comg.activity.AboutActivity;
import valnofen.hkaj.comg.activity.AdviceActivity;
import valnofen.hkaj.comg.activity.PrivacyActivity;
import valnofen.hkaj.comg.fragment.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valnofen.hkaj.comg.TestSupport.*;

/** 我的 (settings), feedback, the policy pages and about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SettingsTest {
    /**
     * Gives the fallback test its own fresh directory for server data; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs once for the class, so every test starts with the server from serverUp acting as http
     * proxy.
     */
    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    /**
     * Builds a new MainActivity on each call, so a later call shows the state read back from
     * storage, not the old view. Item 4 is the fifth tab; idle() lets the pager attach the
     * fragment before it is looked up.
     */
    private static View minePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(4);
        idle();
        return fragment(main.getSupportFragmentManager(), MineFragment.class).getView();
    }

    /**
     * Returns the resource id the switch's drawable was created from, which tells the open icon
     * from the closed one without comparing pixels.
     */
    private static int switchIcon(View page) {
        return shadowOf(((ImageView) page.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The third check reads a freshly built page, so turning the switch off must be stored, not
     * just drawn. The last click turns it on again, leaving the starting state for later pages
     * built in this class.
     */
    @Test
    public void recommendationSwitchIsStored() {
        View page = minePage();
        assertEquals(R.mipmap.icon_set_notice_open, switchIcon(page));
        click(page.findViewById(R.id.qib_user_notice));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, switchIcon(page));
        page = minePage();
        assertEquals(R.mipmap.icon_set_notice_close, switchIcon(page));
        click(page.findViewById(R.id.qib_user_notice));
        assertEquals(R.mipmap.icon_set_notice_open, switchIcon(minePage()));
    }

    /**
     * Content of only spaces counts as empty: submit is refused with a toast and the activity
     * stays open. Filling just the second field is then enough for submit to succeed and finish
     * the activity.
     */
    @Test
    public void feedbackNeedsOneFilledField() {
        click(minePage().findViewById(R.id.qib_advice));
        AdviceActivity advice = started(AdviceActivity.class);
        type(advice, R.id.etContent, "  ");
        click(advice.findViewById(R.id.btnSubmit));
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        type(advice, R.id.etContent2, "wx: pet123");
        click(advice.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }

    /**
     * The WebView is loaded only after the policy lookup comes back, so this polls until some URL
     * has been loaded and returns it.
     */
    private static String loaded(PrivacyActivity activity) throws Exception {
        WebView web = activity.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyPagesComeFromTheServerWhenItAnswers200() throws Exception {
        View page = minePage();
        click(page.findViewById(R.id.qib_private));
        PrivacyActivity privacy = started(PrivacyActivity.class);
        assertEquals("隐私政策", title(privacy, R.id.topBar));
        assertEquals("https://docs.example/m/policy/privacy.html", loaded(privacy));
        WebView web = privacy.findViewById(R.id.webView);
        // Calling onPageFinished by hand makes the activity's WebViewClient run its script; the
        // test checks the exact JavaScript string it evaluates.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals("textModify('宠物翻译助手')", shadowOf(web).getLastEvaluatedJavascript());

        // Same page view, so no new MainActivity is needed; started() picks up the second
        // PrivacyActivity intent.
        click(page.findViewById(R.id.qib_user));
        PrivacyActivity agreement = started(PrivacyActivity.class);
        assertEquals("用户协议", title(agreement, R.id.topBar));
        assertEquals("https://docs.example/m/policy/agreement.html", loaded(agreement));
    }

    /**
     * Covers two failures in turn: a server whose policy.json is an empty object, then no server
     * at all. Extra type 0 opens the privacy page and type 1 the agreement page, each falling back
     * to its bundled asset.
     */
    @Test
    public void policyPagesFallBackToTheBundledAssets() throws Exception {
        File data = folder.newFolder();
        Files.copy(new File("stubs/server/config.json").toPath(), data.toPath().resolve("config.json"));
        Files.write(data.toPath().resolve("policy.json"), "{}".getBytes());
        // proxyHttp makes this server the proxy in place of the class-wide one until the finally
        // block restores it.
        StandInServer other = StandInServer.start(data).proxyHttp();
        try {
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", 0)).setup().get();
            assertEquals("file:///android_asset/privacy_policy.html", loaded(privacy));
            // Stopping it and pointing the proxy at a closed port makes the request fail outright
            // instead of answering with empty data.
            other.stop();
            serverDown();
            PrivacyActivity agreement = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", 1)).setup().get();
            assertEquals("file:///android_asset/user_agreement.html", loaded(agreement));
        } finally {
            // Whether the body passed or threw, serverUp makes the class-wide server the proxy
            // again for the remaining tests.
            other.stop();
            serverUp();
        }
    }

    /**
     * The top bar's right button finishes the activity, which is how the screen goes back.
     */
    @Test
    public void aboutShowsTitleAndVersionAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(about, R.id.topbar));
        assertEquals("V1.2", text(about, R.id.version));
        click(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());
    }
}
