/*
 * Exercises the translator page, TransFragment, inside MainActivity and as TransActivity, and the
 * audio player PlayerAudioActivity. Recording is driven by clicks on the page's buttons, and the
 * main looper's clock is moved on so the delayed result appears. MediaPlayer runs on Robolectric's
 * ShadowMediaPlayer, which @Before sets to treat every source as a 65-second clip. Private fields
 * such as voiceName, player and scheduledExecutorService are read by reflection to check state the
 * views do not show.
 */
package valnofen.hkaj.comg;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import hjmsaj.zhiyume.chonewu.R;
import valnofen.hkaj.comg.activity.PlayerAudioActivity;
import valnofen.hkaj.comg.activity.TransActivity;
import valnofen.hkaj.comg.data.PhraseRepository;
import valnofen.hkaj.comg.fragment.TransFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valnofen.hkaj.comg.TestSupport.*;

/** 翻译, the cat/dog translator, and the audio player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class TranslatorTest {
    /**
     * Started once for the class so the app's requests go through the server from serverUp.
     */
    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    @Before
    public void clipsPlay() {
        // MediaInfo(65_000, 0) gives every source a 65000 ms duration and no preparation delay, so
        // the player is ready at once and its length reads 01:05.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65_000, 0));
    }

    /**
     * Item 2 is the third tab; idle() lets the fragment's view be made before it is looked up.
     */
    private static View page() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        idle();
        return fragment(main.getSupportFragmentManager(), TransFragment.class).getView();
    }

    /**
     * Resource id the button's drawable was created from, used to tell the play, pause and cat/dog
     * icons apart.
     */
    private static int icon(View page, int id) {
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String shown(View page, int id) {
        return ((android.widget.TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * After switching to the dog side, the main button's first click starts recording and the
     * second stops it. The phrase field stays empty until the clock moves on 3 seconds, so the
     * result comes after a delay of at most that. Switching back with tvmy restores the cat icon.
     */
    @Test
    public void dogRecordingEndsInAPhraseAfterTheWait() {
        // Granted up front so the record clicks act at once instead of asking for permission,
        // which the next test covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        View page = page();
        click(page.findViewById(R.id.tvgy));
        assertEquals(View.VISIBLE, page.findViewById(R.id.qibgy).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.qibgymy).getVisibility());
        assertEquals(R.mipmap.tab1_g, icon(page, R.id.qibmg));

        click(page.findViewById(R.id.qibmg));
        assertEquals("正在录音", shown(page, R.id.tvmg));
        assertEquals(R.mipmap.ic_trans_pause, icon(page, R.id.qibmg));
        click(page.findViewById(R.id.qibmg));
        assertEquals("点击录狗语", shown(page, R.id.tvmg));
        assertEquals("", shown(page, R.id.tvmgfy));
        // Moves the looper's clock 3 seconds so the delayed translation runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shown(page, R.id.tvmgfy).isEmpty());

        click(page.findViewById(R.id.tvmy));
        assertEquals(R.mipmap.tab1_m, icon(page, R.id.qibmg));
    }

    /**
     * Without permissions granted, neither record button changes its label; the activity asks for
     * RECORD_AUDIO instead.
     */
    @Test
    public void recordingNeedsTheMicrophonePermission() {
        View page = page();
        click(page.findViewById(R.id.qibr));
        assertEquals("点击录人声", shown(page, R.id.tvr));
        click(page.findViewById(R.id.qibmg));
        assertEquals("点击录猫语", shown(page, R.id.tvmg));
        // The permission is the first one in the activity's most recent permission request.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf((android.app.Activity) page.getContext()).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * On the dog side, recording a human voice and waiting 3 seconds sets voiceName to one of the
     * dog phrases and shows the play button qibmy; one click plays through the fragment's
     * MediaPlayer, the next stops it, and the icon follows each time.
     */
    @Test
    public void humanVoiceOffersADogClipThatPlaysAndStops() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        View page = page();
        // The fragment instance is needed to read its private fields; the page's context is the
        // MainActivity that hosts it.
        TransFragment fragment = fragment(((androidx.fragment.app.FragmentActivity) page.getContext()).getSupportFragmentManager(), TransFragment.class);
        click(page.findViewById(R.id.tvgy));
        click(page.findViewById(R.id.qibr));
        assertEquals("正在录音", shown(page, R.id.tvr));
        click(page.findViewById(R.id.qibr));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("点击录人声", shown(page, R.id.tvr));
        assertEquals(View.VISIBLE, page.findViewById(R.id.qibmy).getVisibility());
        // voiceName must be one of the phrases PhraseRepository.dogPhrases returns.
        assertTrue(PhraseRepository.dogPhrases().contains(field(fragment, "voiceName")));

        click(page.findViewById(R.id.qibmy));
        MediaPlayer player = (MediaPlayer) field(fragment, "player");
        assertTrue(player.isPlaying());
        assertEquals(R.mipmap.ic_trans_pause, icon(page, R.id.qibmy));
        click(page.findViewById(R.id.qibmy));
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.ic_trans_start, icon(page, R.id.qibmy));
    }

    /**
     * With extra type 2, TransActivity shows the title 猫狗翻译 and hosts TransFragment, whose page
     * starts on the cat label.
     */
    @Test
    public void translatorRunsAsItsOwnScreen() {
        TransActivity screen = Robolectric.buildActivity(TransActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals("猫狗翻译", title(screen, R.id.topbar));
        assertEquals("点击录猫语", shown(fragment(screen.getSupportFragmentManager(), TransFragment.class).getView(), R.id.tvmg));
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException here.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * The intent carries path, title and img; with the 65-second media info the end time reads
     * 01:05, since 65000 ms is 1 min 5 s. The player must be playing and show its pause icon right
     * after setup.
     */
    @Test
    public void playerShowsTimesSeeksAndPauses() throws Exception {
        ActivityController<PlayerAudioActivity> screen = Robolectric.buildActivity(PlayerAudioActivity.class, new Intent()
                .putExtra("path", "voice/" + PhraseRepository.catPhrases().get(0) + ".mp3")
                .putExtra("title", "喵喵叫").putExtra("img", "")).setup();
        PlayerAudioActivity player = screen.get();
        idle();
        MediaPlayer mediaPlayer = (MediaPlayer) field(player, "player");
        assertTrue(mediaPlayer.isPlaying());
        assertEquals("01:05", text(player, R.id.tv_time2));
        assertEquals(R.mipmap.ic_music_pause, shadowOf(((ImageView) player.findViewById(R.id.ib_play)).getDrawable()).getCreatedFromResId());

        SeekBar seekBar = player.findViewById(R.id.sb_idiom);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        // Driving the listener as a drag would, start, set, stop, is what makes the activity seek;
        // progress is in milliseconds, so 30000 shows as 00:30.
        seekBar.setProgress(30_000);
        listener.onStopTrackingTouch(seekBar);
        assertEquals("00:30", text(player, R.id.tv_time1));
        idle();
        assertTrue(mediaPlayer.getCurrentPosition() >= 30_000);

        // The play button toggles: the first click pauses and shows the play icon, the second
        // resumes.
        click(player.findViewById(R.id.ib_play));
        assertFalse(mediaPlayer.isPlaying());
        assertEquals(R.mipmap.ic_music_play, shadowOf(((ImageView) player.findViewById(R.id.ib_play)).getDrawable()).getCreatedFromResId());
        click(player.findViewById(R.id.ib_play));
        assertTrue(mediaPlayer.isPlaying());

        // destroy() runs onDestroy, which must shut down the activity's scheduledExecutorService.
        screen.destroy();
        assertTrue(((java.util.concurrent.ExecutorService) field(player, "scheduledExecutorService")).isShutdown());
    }
}
