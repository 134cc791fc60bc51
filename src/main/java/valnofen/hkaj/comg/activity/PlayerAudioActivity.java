/*
 * Plays a bundled audio asset named by the "path" extra, with the "img" extra shown in a round
 * image, the "title" extra in the top bar, a seek bar and a play/pause button. initViews wires the
 * listeners first and then calls playAudio, which builds a MediaPlayer from an asset descriptor,
 * prepares it asynchronously and starts it once prepared. An executor posts a message every 50 ms
 * to a main-looper handler that moves the seek bar and elapsed-time label. The seeking flag is
 * shared between the seek bar listener and that handler so a drag is not overwritten. onDestroy
 * stops the tick and releases the player.
 */
package valnofen.hkaj.comg.activity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaUtils;

import valnofen.hkaj.comg.App;
import valnofen.hkaj.comg.ViewIds;
import valnofen.hkaj.comg.ad.AdActivity;

import hjmsaj.zhiyume.chonewu.R;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PlayerAudioActivity extends AdActivity {
    /**
     * Map from view id to view, created on first use by findViewCached.
     */
    private HashMap viewCache;

    /**
     * True only while the user's finger is on the seek bar; the handler reads it to skip updates
     * so the thumb stays where the user drags it.
     */
    private boolean seeking;

    private String title = "";

    private String imagePath = "";

    private String audioPath = "";

    /**
     * Null before playAudio runs and after onDestroy; the handler and listeners check it before
     * each use.
     */
    private MediaPlayer player;

    /**
     * Built at field initialization on the main looper, so messages posted from executor threads
     * are handled on the UI thread where views may be touched.
     */
    private PlaybackHandler handler = new PlaybackHandler();

    private ScheduledThreadPoolExecutor scheduledExecutorService;

    /**
     * Receives the empty tick messages and copies the player's current position into the seek bar
     * and elapsed-time label.
     */
    private final class PlaybackHandler extends Handler {
        PlaybackHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks that arrive after onDestroy cleared the player, or during a drag, change
            // nothing.
            if (player == null) {
                return;
            }
            if (seeking) {
                return;
            }
            // Position is in milliseconds, the same unit as the seek bar's max set in onPrepared.
            // For a 30 s track the max is 30000, and at 12.5 s the progress becomes 12500.
            int position = player != null ? player.getCurrentPosition() : 0;
            SeekBar sb_idiom = (SeekBar) findViewCached(ViewIds.sb_idiom);
            sb_idiom.setProgress(position);
            TextView tv_time1 = (TextView) findViewCached(ViewIds.tv_time1);
            tv_time1.setText(MediaUtils.formatTime(position));
        }
    }

    /**
     * Hooks the seek bar and play button to the player; both read the player field when they fire,
     * so they work with whichever player playAudio created.
     */
    private final void bindListeners() {
        SeekBar sb_idiom = (SeekBar) findViewCached(ViewIds.sb_idiom);
        sb_idiom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Intermediate drag positions are ignored; the player and label change only when the
            // drag ends.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            // Clears the flag, seeks the player to the release point in milliseconds and sets the
            // label at once, so the new time shows before the next tick.
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (player != null) {
                    SeekBar sb_idiom = (SeekBar) findViewCached(ViewIds.sb_idiom);
                    player.seekTo(sb_idiom.getProgress());
                }
                TextView tv_time1 = (TextView) findViewCached(ViewIds.tv_time1);
                SeekBar sb_idiom = (SeekBar) findViewCached(ViewIds.sb_idiom);
                tv_time1.setText(MediaUtils.formatTime(sb_idiom.getProgress()));
            }
        });
        QMUIAlphaImageButton ib_play = (QMUIAlphaImageButton) findViewCached(ViewIds.ib_play);
        ib_play.setOnClickListener(new View.OnClickListener() {
            // If the player exists and is playing, pause it and show the play icon. Otherwise show
            // the pause icon and start the player if one exists.
            public final void onClick(View it) {
                if (player != null) {
                    if (player != null && player.isPlaying()) {
                        QMUIAlphaImageButton ib_play = (QMUIAlphaImageButton) findViewCached(ViewIds.ib_play);
                        ib_play.setImageResource(R.mipmap.ic_music_play);
                        if (player != null) {
                            player.pause();
                            return;
                        }
                        return;
                    }
                }
                QMUIAlphaImageButton ib_play = (QMUIAlphaImageButton) findViewCached(ViewIds.ib_play);
                ib_play.setImageResource(R.mipmap.ic_music_pause);
                if (player != null) {
                    player.start();
                }
            }
        });
    }

    /**
     * Loads the optional image, replaces any earlier player and opens the asset. It sets the data
     * source, then registers the prepared and completion callbacks and starts the 50 ms tick.
     */
    private final void playAudio() {
        try {
            imagePath = String.valueOf(getIntent().getStringExtra("img"));
            if (imagePath != null && imagePath.length() > 0) {
                QMUIRadiusImageView2 iv_head = (QMUIRadiusImageView2) findViewCached(ViewIds.iv_head);
                Glide.with(this.activity).load(imagePath).placeholder(R.mipmap.ic_launcher).into(iv_head);
            }

            // An earlier player is stopped and dropped before a new one is created.
            if (player != null) {
                if (player != null) {
                    player.stop();
                }
                player = null;
            }
            // The executor drives the 50 ms tick; onDestroy shuts it down.
            scheduledExecutorService = new ScheduledThreadPoolExecutor(2);
            player = new MediaPlayer();
            audioPath = String.valueOf(getIntent().getStringExtra("path"));
            // openFd sits outside the inner try, so a missing asset makes it throw. That exception
            // reaches the outer catch and is rethrown unchecked.
            AssetFileDescriptor afd = App.getContext().getAssets().openFd(audioPath);
            try {
                if (player != null) {
                    // The offset and length pick the asset's bytes out of the packaged file; the
                    // descriptor is closed once the player has it.
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
                afd.close();
                if (player != null) {
                    // Preparation runs in the background; the listener below starts playback when
                    // it finishes.
                    player.prepareAsync();
                }
                if (player != null) {
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        // Sets the seek bar max and total-time label to the duration in
                        // milliseconds, switches the button to the pause icon and starts playback.
                        public final void onPrepared(MediaPlayer it) {
                            dismissTipDialog();
                            int duration = it.getDuration();
                            SeekBar sb_idiom = (SeekBar) findViewCached(ViewIds.sb_idiom);
                            sb_idiom.setMax(duration);
                            TextView tv_time2 = (TextView) findViewCached(ViewIds.tv_time2);
                            tv_time2.setText(MediaUtils.formatTime(duration));
                            QMUIAlphaImageButton ib_play = (QMUIAlphaImageButton) findViewCached(ViewIds.ib_play);
                            ib_play.setImageResource(R.mipmap.ic_music_pause);
                            it.start();
                        }
                    });
                }
                if (player != null) {
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        // Only the icon is reset at the end; the tick keeps running and the seek
                        // bar stays at the final position.
                        public final void onCompletion(MediaPlayer it) {
                            QMUIAlphaImageButton ib_play = (QMUIAlphaImageButton) findViewCached(ViewIds.ib_play);
                            ib_play.setImageResource(R.mipmap.ic_music_play);
                        }
                    });
                }
                // The first tick is immediate and then one comes every 50 ms, about 20 updates a
                // second. Only the message is sent here, since view work must happen on the
                // handler's thread.
                scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                    public final void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 0, 50, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                ((QMUIAlphaImageButton) findViewCached(ViewIds.ib_play)).setImageResource(R.mipmap.ic_music_play);
            }
        } catch (Throwable throwable) {
            // Passes checked exceptions from openFd on without wrapping them.
            throw rethrow(throwable);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idiom_audio;
    }

    /**
     * Sets the title and ads and a back button that finishes. Listeners are bound before playAudio
     * so the controls are ready when playback starts.
     */
    @Override
    protected void initViews() {
        title = String.valueOf(getIntent().getStringExtra("title"));
        QMUITopBarLayout topbar = (QMUITopBarLayout) findViewCached(ViewIds.topbar);
        topbar.setTitle(title);
        loadAds((FrameLayout) findViewCached(ViewIds.fl_banner_container),
                (FrameLayout) findViewCached(ViewIds.fl_splash_container));
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
        bindListeners();
        playAudio();
    }

    /**
     * Looks each id up once and reuses the view. A null lookup is stored, but the null test makes
     * the next call look it up again.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Stops the tick, stops and releases the player, then clears the field so the handler and
     * listeners see no player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scheduledExecutorService != null) {
            // shutdownNow stops further ticks; messages already queued find the player cleared
            // below and return early.
            scheduledExecutorService.shutdownNow();
        }
        if (player != null) {
            player.stop();
        }
        if (player != null) {
            player.release();
        }
        player = null;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
