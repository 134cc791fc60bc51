/*
 * Runs a pet-sound screen where every record press first requests permissions and shows an ad, and
 * the ad's closing toggles an AudioRecorder. One close starts recording; the next stops it and,
 * three seconds later, shows a result picked with Random. The cat and dog labels set isCat, and
 * the pressed button sets type. Both the ad-closed handler and the recorder listener read these to
 * choose which texts and icons change. For the human-voice path the result is an asset name, which
 * the play button later hands to a shared MediaPlayer.
 */
package valnofen.hkaj.comg.fragment;

import android.Manifest;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.PermissionUtils;

import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.data.PhraseRepository;
import hjmsaj.zhiyume.chonewu.R;
import lib.audio.record.AudioRecorder;

import java.io.IOException;
import java.util.List;
import java.util.Random;

public class TransFragment extends AdFragment {

    @BindView(R.id.qibgymy)
    QMUIAlphaImageButton qibgymy;
    @BindView(R.id.qibgy)
    QMUIAlphaImageButton qibgy;
    @BindView(R.id.qibmg)
    QMUIAlphaImageButton qibmg;
    @BindView(R.id.qibr)
    QMUIAlphaImageButton qibr;
    @BindView(R.id.qibmy)
    QMUIAlphaImageButton qibmy;
    @BindView(R.id.tvmy)
    TextView tvmy;
    @BindView(R.id.tvgy)
    TextView tvgy;
    @BindView(R.id.tvmgfy)
    TextView tvmgfy;
    @BindView(R.id.tvr)
    TextView tvr;
    @BindView(R.id.tvmg)
    TextView tvmg;
    @BindView(R.id.tvrfy)
    TextView tvrfy;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.bgry)
    ImageView bgry;
    @BindView(R.id.bgmy)
    ImageView bgmy;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Set by the cat and dog labels and starts as cat; it decides type 2 or 3 for the animal
     * button and which phrase list a type-1 result draws from.
     */
    private boolean isCat = true;
    private boolean isRecording;
    private boolean isPlaying;
    /**
     * Stays -1 until a record button is pressed; 1 is the human-voice button, 2 cat, 3 dog. The
     * delayed result block and the listener's start and stop callbacks all read it, so it must be
     * set before the ad that leads to recording is shown.
     */
    private int type = -1;
    /**
     * Built lazily on the first ad close by initRecorder and kept until onDestroy.
     */
    private AudioRecorder recorder;
    /**
     * Created on the first playback, then reused and reset before each new source.
     */
    private MediaPlayer player;
    /**
     * Filled only by a type-1 result; playVoice builds the asset path voice/<name>.mp3 from it.
     */
    private String voiceName = "";

    /**
     * Forty result texts shared by cat and dog recordings; Random.nextInt(phrases.length) yields
     * any index from 0 to 39.
     */
    private static String[] phrases = {"小样", "别歪头了", "来吧", "有同伴", "玩一玩", "生气", "打呼噜", "饿了", "可爱",
            "崩溃", "出去玩", "你懂的", "咆哮", "抢食物", "吓唬老鼠", "醉了", "装可爱", "找队友", "找东西", "长鸣",
            "慵懒", "异想天开", "小心翼翼", "小小世界", "小怒一下", "小可怜", "无精打采", "顽皮", "绅士",
            "上厕所", "伤心", "求搭讪", "抗议", "咕噜咕噜", "换主人", "不要靠近", "本性", "保卫地盘",
            "好奇", "撒娇"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trans;
    }

    @Override
    protected void init() {


        // Only the feed ad is set up here; the recorder is built later in onAdClosed.
        showFeedAd(flFeed);

    }

    @Override
    protected void onAdClosed() {
        // The body touches views, so it is posted to run on the UI thread.
        flFeed.post(new Runnable() {
            @Override
            public void run() {

                // Clears the play toggle, so the next press on qibmy starts playback instead of
                // stopping it.
                isPlaying = false;
                // Must come before recorder.isRecording(), because recorder is still null on the
                // first close.
                initRecorder();
                // A running recording is stopped and a random result is shown after a delay;
                // otherwise a new recording starts.
                if (recorder.isRecording()) {
                    recorder.stopRecording();
                    // Paired with the hideLoading call at the end of the delayed block, which runs
                    // whatever the type is.
                    showLoading("请稍后...");
                    flFeed.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Drawn for every type, but only types 2 and 3 use it.
                            int nextInt = new Random().nextInt(phrases.length);
                            switch (type) {
                                case 1:
                                    // Type 1 reveals the play button and hides tvrfy; its result
                                    // is only the asset name kept in voiceName, played when qibmy
                                    // is pressed.
                                    qibmy.setVisibility(View.VISIBLE);
                                    tvrfy.setVisibility(View.INVISIBLE);
                                    Random random = new Random();

                                    // Both branches pick an index from 0 to 14 with nextInt(15),
                                    // so only the first 15 entries can come up, and each list
                                    // needs at least 15 entries or get throws.
                                    if (isCat) {
                                        List<String> catPhrases = PhraseRepository.catPhrases();
                                        voiceName = catPhrases.get(random.nextInt(15));
                                    } else {
                                        List<String> dogPhrases = PhraseRepository.dogPhrases();
                                        voiceName = dogPhrases.get(random.nextInt(15));
                                    }
                                    break;
                                case 2:
                                    // Cat and dog results share tvmgfy and the same array; only
                                    // the recording prompts differ between types 2 and 3.
                                    tvmgfy.setText(phrases[nextInt]);
                                    break;
                                case 3:
                                    tvmgfy.setText(phrases[nextInt]);
                                    break;
                            }
                            hideLoading();
                        }
                    }, 3000);
                } else {
                    // The listener's start callback then updates the label and the animal button
                    // icon.
                    recorder.startRecording();
                }
            }
        });
    }

    @OnClick({R.id.tvmy, R.id.tvgy, R.id.qibmg, R.id.qibr, R.id.qibmy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvmy:
                // The cat label shows qibgymy, hides qibgy and swaps the animal button to the cat
                // tab image; the dog case mirrors this.
                qibgymy.setVisibility(View.VISIBLE);
                qibgy.setVisibility(View.INVISIBLE);
                qibmg.setImageResource(R.mipmap.tab1_m);
                isCat = true;
                break;
            case R.id.tvgy:
                qibgy.setVisibility(View.VISIBLE);
                qibgymy.setVisibility(View.INVISIBLE);
                qibmg.setImageResource(R.mipmap.tab1_g);
                isCat = false;
                break;


            case R.id.qibmg:
                // type is fixed at press time from isCat: 2 for cat, 3 for dog.
                type = isCat ? 2 : 3;
                // The lambda calls startRecord, which only shows an ad; recording begins or ends
                // when that ad closes.
                PermissionUtils.requestPermissions(activity, "猫狗翻译", () -> startRecord(),
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.qibr:
                // The human-voice button asks for the same permissions before recording.
                type = 1;
                PermissionUtils.requestPermissions(activity, "猫狗翻译", () -> startRecord(),
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.qibmy:
                // Toggles before acting: a press from false plays voiceName, and a press from true
                // stops the player.
                isPlaying = !isPlaying;
                if (isPlaying) {
                    qibmy.setImageResource(R.mipmap.ic_trans_pause);
                    playVoice(voiceName);
                } else {
                    qibmy.setImageResource(R.mipmap.ic_trans_start);
                    // player stays null until the first playVoice call, so a stop press before any
                    // playback does nothing here.
                    if (player != null) {
                        player.stop();
                    }
                }
                break;
        }
    }


    private void startRecord() {
        // Because onAdClosed does the start and stop, the ad shown here comes before every record
        // toggle.
        showAd();
    }

    /**
     * Builds the recorder once and attaches a listener that keeps the labels and the animal button
     * icon in step with recording; later calls are skipped by the null check.
     */
    private void initRecorder() {
        if (recorder == null) {
            AudioRecorder.Builder builder = new AudioRecorder.Builder(activity);
            builder.setFormat(1);
            builder.setQuality(2);
            builder.setUpdateMode(4);
            builder.setUpdateInterval(500);
            recorder = builder.build();

            recorder.setRecordListener(new AudioRecorder.RecordListener() {
                @Override
                public void onResult(String path) {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onStateChanged(int recordState) {
                }

                @Override
                public void start() {
                    // The label depends on the type of the press that started recording: type 1
                    // uses tvr, while types 2 and 3 share tvmg.
                    switch (type) {
                        case 1:
                            tvr.setText("正在录音");
                            break;
                        case 2:
                        case 3:
                            tvmg.setText("正在录音");
                            break;
                    }
                    isRecording = true;
                    // qibmg shows the pause icon during any recording, including a type-1
                    // recording started from qibr.
                    qibmg.setImageResource(R.mipmap.ic_trans_pause);
                }

                @Override
                public void stop() {
                    isRecording = false;
                    qibmg.setImageResource(R.mipmap.ic_trans_start);
                    // Restores the prompt for the type that was recording; types 2 and 3 write
                    // different prompts into the same tvmg.
                    switch (type) {
                        case 1:
                            tvr.setText("点击录人声");
                            break;
                        case 2:
                            tvmg.setText("点击录猫语");
                            break;
                        case 3:
                            tvmg.setText("点击录狗语");
                            break;
                    }
                }
            });
        }
    }


    /**
     * Plays voice/<name>.mp3 from the app assets on the shared player. Any current playback is
     * stopped, and reset returns the player to its idle state so a new data source can be set.
     * prepareAsync lets onPrepared start playback once the player is ready.
     */
    private void playVoice(String name) {
        if (player == null) player = new MediaPlayer();
        if (player.isPlaying()) {
            player.stop();
        }
        try {
            player.reset();
            AssetFileDescriptor ads = activity.getAssets().openFd("voice/" + name + ".mp3");
            // An asset can sit inside the packaged archive, so the descriptor's offset and length
            // select its bytes within that file.
            player.setDataSource(ads.getFileDescriptor(), ads.getStartOffset(), ads.getLength());
            // MediaPlayer allows the caller to close the descriptor as soon as setDataSource
            // returns.
            ads.close();
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion restores the idle icon and clears isPlaying, so the next press
                    // plays again.
                    qibmy.setImageResource(R.mipmap.record_voice_play);
                    isPlaying = false;
                }
            });
            player.setScreenOnWhilePlaying(true);
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }

            });
        } catch (IOException e) {
            // A missing asset or failed open lands here; the trace is printed and nothing plays.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder and the player if they were built.
        if (recorder != null) {
            recorder.release();
        }
        if (player != null) {
            player.release();
        }
    }
}
