/*
 * Checks what App.onCreate does at start: reading the server's ad config into AdConfig and seeding
 * the picture and article data, plus MainActivity's five tabs. The class runs its own server whose
 * answer has times "33", and each test first waits for that value, so no test races the start-up
 * request. restartApp reruns onCreate after a test has pointed the proxy at another server; @After
 * resets AdConfig and points the proxy back at the class server.
 */
package valnofen.hkaj.comg;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.StandInServer;
import valnofen.hkaj.comg.ad.AdConfig;
import valnofen.hkaj.comg.data.DataRepository;
import valnofen.hkaj.comg.entity.DataModel;
import valnofen.hkaj.comg.fragment.MineFragment;
import valnofen.hkaj.comg.fragment.Page2Fragment;
import valnofen.hkaj.comg.fragment.Tab4Fragment;
import valnofen.hkaj.comg.fragment.TransFragment;
import valnofen.hkaj.comg.fragment.Zd2Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valnofen.hkaj.comg.TestSupport.*;

/** App start (ad config, seeded data) and MainActivity's five tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class StartTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static StandInServer classServer;

    /** This class's server answers times "33", a value no other test's server gives. */
    @BeforeClass
    public static void server() throws Exception {
        classServer = serve("{\"code\": 200, \"closeAd\": 0, \"obj\": {\"times\": \"33\"}}");
    }

    /**
     * The class server replaced the one from TestSupport as proxy, so after the class that one is
     * made the proxy again for the next test class.
     */
    @AfterClass
    public static void mainServer() throws Exception {
        serverUp();
    }

    /** Each test's App start (server up) has taken the answer for its key. */
    @Before
    public void appStartTookTheConfig() throws Exception {
        waitFor(() -> "33".equals(AdConfig.getTimes()));
    }

    @After
    public void defaults() {
        // Clears anything a restart set and points the proxy back at the class server, since tests
        // switch to other servers with serve() or to a dead port with serverDown().
        AdConfig.adDisabled = false;
        AdConfig.setTimes("");
        classServer.proxyHttp();
    }

    /** Runs App.onCreate again from the defaults. */
    private static void restartApp() throws Exception {
        AdConfig.adDisabled = false;
        AdConfig.setTimes("");
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        // The config answer comes back on another thread; the sleep gives it time before idle()
        // runs what it posts to the main looper.
        Thread.sleep(300);
        idle();
    }

    /**
     * Each call starts a new server on its own folder and makes it the http proxy, so the next App
     * start reads this config. The answer sits under the key hjmsaj.zhiyume.chonewu, and an empty
     * policy.json is written beside it.
     */
    private static StandInServer serve(String config) throws Exception {
        File data = folder.newFolder();
        Files.write(data.toPath().resolve("config.json"), ("{\"hjmsaj.zhiyume.chonewu\": " + config + "}").getBytes());
        Files.write(data.toPath().resolve("policy.json"), "{}".getBytes());
        return StandInServer.start(data).proxyHttp();
    }

    /**
     * Three answers in turn: code 200 with closeAd 1 disables ads and stores times "5"; code 200
     * with vacation 1 disables ads even with an empty obj; code 0 with closeAd 1 leaves both
     * defaults, so the flags change only on success.
     */
    @Test
    public void adsTurnOffOnCloseAdOrVacationOnlyForSuccess() throws Exception {
        assertFalse(AdConfig.adDisabled);
        serve("{\"code\": 200, \"closeAd\": 1, \"obj\": {\"times\": \"5\"}}");
        restartApp();
        waitFor(() -> AdConfig.adDisabled);
        assertEquals("5", AdConfig.getTimes());

        serve("{\"code\": 200, \"vacation\": 1, \"obj\": {}}");
        restartApp();
        waitFor(() -> AdConfig.adDisabled);

        serve("{\"code\": 0, \"closeAd\": 1, \"obj\": {\"times\": \"5\"}}");
        restartAppKeepsTheDefaults();
    }

    /**
     * A case that changes nothing has no condition to wait for, so this waits a further 500 ms
     * before checking that adDisabled is still false and times still "".
     */
    private static void restartAppKeepsTheDefaults() throws Exception {
        restartApp();
        Thread.sleep(500);
        idle();
        assertFalse(AdConfig.adDisabled);
        assertEquals("", AdConfig.getTimes());
    }

    /**
     * With the proxy on a closed port the config request fails and AdConfig keeps its defaults.
     */
    @Test
    public void serverDownLeavesTheDefaults() throws Exception {
        serverDown();
        restartAppKeepsTheDefaults();
    }

    /**
     * Each of the five categories holds 100 pictures whose paths point into the assets, and the
     * first article's content wraps its description in a paragraph.
     */
    @Test
    public void firstStartSeedsThePicturesAndArticlesOnce() {
        for (String category : new String[]{"猫", "动物", "可爱", "风景", "浪漫"}) {
            List<DataModel> pictures = DataRepository.byCategory(category);
            assertEquals(100, pictures.size());
            assertTrue(pictures.get(99).path.startsWith("file:///android_asset/pics/"));
        }
        List<DataModel> articles = DataRepository.articles();
        assertTrue(articles.size() >= 60);
        assertTrue(articles.get(0).content.contains("<p>" + articles.get(0).des + "</p>"));
        // Running init a second time must not seed again: the category stays at 100, not 200.
        new DataRepository().init(RuntimeEnvironment.getApplication());
        assertEquals(100, DataRepository.byCategory("猫").size());
    }

    /**
     * Checks each tab's title, pager item and resumed fragment, in the order given by the titles
     * and pages lists.
     */
    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = {"首页", "知识", "翻译", "技巧", "我的"};
        List<Class<? extends Fragment>> pages = List.of(Page2Fragment.class, Zd2Fragment.class, TransFragment.class,
                Tab4Fragment.class, MineFragment.class);
        assertEquals(5, main.tabSegment.getTabCount());
        // Goes from the last tab down to the first, so each selection moves the pager away from
        // the tab checked just before.
        for (int i = 4; i >= 0; i--) {
            assertEquals(titles[i], main.tabSegment.getTab(i).getText().toString());
            main.tabSegment.selectTab(i);
            idle();
            assertEquals(i, main.viewPager.getCurrentItem());
            assertTrue(fragment(main.getSupportFragmentManager(), pages.get(i)).isResumed());
        }
    }
}
