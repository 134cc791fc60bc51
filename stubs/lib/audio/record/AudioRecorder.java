package lib.audio.record;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the audio library's AudioRecorder (not served): records the microphone with
 * android.media.MediaRecorder into a file in the cache. Format 1 is AAC in .m4a, any other AMR in
 * .amr; quality 0-2 picks the bit rate. While recording, onProgress gets the elapsed milliseconds
 * every update interval; onResult gets the file once stopped.
 */
public class AudioRecorder {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;

    public interface RecordListener {
        void onResult(String path);

        void onProgress(int progress);

        void onStateChanged(int recordState);

        void start();

        void stop();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int format = 1;
        private int quality = 1;
        private int updateInterval = 500;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        /** Kept for the caller; this stand-in reports progress one way only. */
        public Builder setUpdateMode(int updateMode) {
            return this;
        }

        public Builder setUpdateInterval(int updateInterval) {
            this.updateInterval = updateInterval;
            return this;
        }

        public AudioRecorder build() {
            return new AudioRecorder(this);
        }
    }

    private final Builder config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private RecordListener listener;
    private File file;
    private long startTime;

    private AudioRecorder(Builder config) {
        this.config = config;
    }

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void startRecording() {
        if (recorder != null) {
            return;
        }
        boolean aac = config.format == 1;
        file = new File(config.activity.getCacheDir(), "record_" + System.currentTimeMillis() + (aac ? ".m4a" : ".amr"));
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(aac ? MediaRecorder.OutputFormat.MPEG_4 : MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(aac ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
        if (aac) {
            mediaRecorder.setAudioEncodingBitRate(32000 << Math.max(0, Math.min(config.quality, 2)));
        }
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            e.printStackTrace();
            return;
        }
        recorder = mediaRecorder;
        startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onStateChanged(STATE_RECORDING);
            listener.start();
        }
        handler.postDelayed(progress, config.updateInterval);
    }

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (recorder != null && listener != null) {
                listener.onProgress((int) (System.currentTimeMillis() - startTime));
                handler.postDelayed(this, config.updateInterval);
            }
        }
    };

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(progress);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
        if (listener != null) {
            listener.onStateChanged(STATE_IDLE);
            listener.stop();
            listener.onResult(file.getAbsolutePath());
        }
    }

    public void release() {
        listener = null;
        stopRecording();
    }
}
