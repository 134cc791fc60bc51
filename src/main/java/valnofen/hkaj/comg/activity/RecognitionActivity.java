/*
 * Shows the image at the "PicturePath" extra and a list of recognition results for it. Tapping a
 * result with a non-empty description opens BaikeActivity with that text. Before recognizing,
 * initViews compares a stored "times" count against a limit and stops at onLimitReached if it is
 * reached. Otherwise a background thread reads and encodes the file and hands the string to
 * RecognitionApi on the UI thread. A successful reply is parsed by parseResult into the adapter.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import valnofen.hkaj.comg.ViewIds;
import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.ad.AdConfig;
import valnofen.hkaj.comg.b.RecognitionResultAdapter;
import valnofen.hkaj.comg.entity.BaikeInfo;
import valnofen.hkaj.comg.entity.RecognitionResult;
import valnofen.hkaj.comg.util.FileUtils;
import valnofen.hkaj.comg.util.PreferenceStore;
import valnofen.hkaj.comg.util.recognition.ImageEncoder;
import valnofen.hkaj.comg.util.recognition.RecognitionApi;
import valnofen.hkaj.comg.util.recognition.RecognitionCallback;

import hjmsaj.zhiyume.chonewu.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class RecognitionActivity extends AdActivity {
    /**
     * Holds the static start entry point.
     */
    public static final Companion Companion = new Companion();
    private RecognitionResultAdapter adapter;

    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null context does nothing; the path goes in as the "PicturePath" extra that initViews
         * reads.
         */
        public final void start(Context context, String imagePath) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, RecognitionActivity.class,
                        new Pair[]{TuplesKt.to("PicturePath", imagePath)});
            }
        }
    }

    /**
     * Parses the JSON reply with Gson. A null or empty result list shows a warning; otherwise it
     * replaces the adapter's items. Malformed or empty input ends in the catch and leaves the list
     * unchanged.
     */
    private final void parseResult(String result) {
        try {
            RecognitionResult recognitionResult = new Gson().fromJson(result, RecognitionResult.class);
            if (recognitionResult.getResult() == null || recognitionResult.getResult().isEmpty()) {
                showWarningToast(findViewCached(ViewIds.topbar), "未识别到相关结果");
            } else {
                adapter.setList(recognitionResult.getResult());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognition;
    }

    @Override
    protected void initViews() {
        final String imagePath = getIntent().getStringExtra("PicturePath");
        // Without a path the screen closes before any view is set up.
        if (imagePath == null || imagePath.length() == 0) {
            finish();
            return;
        }
        QMUITopBarLayout topbar = (QMUITopBarLayout) findViewCached(ViewIds.topbar);
        topbar.setTitle("识别结果");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
        Glide.with(this).load(imagePath).into((ImageView) findViewCached(ViewIds.iv_recognition));
        adapter = new RecognitionResultAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Reads the item through the activity's adapter field, since the parameter of the
                // same name shadows it.
                BaikeInfo baikeInfo = RecognitionActivity.this.adapter.getItem(i).getBaike_info();
                if (baikeInfo != null) {
                    CharSequence description = baikeInfo.getDescription();
                    if (description != null && description.length() > 0) {
                        BaikeActivity.Companion.start(RecognitionActivity.this, baikeInfo.getDescription());
                    }
                }
            }
        });
        RecyclerView recycler_recognition = (RecyclerView) findViewCached(ViewIds.recycler_recognition);
        recycler_recognition.setLayoutManager(new LinearLayoutManager(this));
        recycler_recognition.setAdapter(adapter);
        loadAds((FrameLayout) findViewCached(ViewIds.fl_banner_container),
                (FrameLayout) findViewCached(ViewIds.fl_splash_container));
        // The limit is the AdConfig value parsed as an integer, or 20 when that value is empty.
        // The stored count defaults to 1. With a limit of 5 and a stored 5 the limit is reached;
        // with nothing stored, 1 < 5 and recognition proceeds.
        String frequency = AdConfig.getTimes();
        PreferenceStore store = new PreferenceStore(activity, "sp");
        if (TextUtils.isEmpty(frequency)) {
            if (store.getInt("times", 1) >= 20) {
                store.onLimitReached();
                return;
            }
        } else {
            if (store.getInt("times", 1) >= Integer.parseInt(frequency)) {
                store.onLimitReached();
                return;
            }
        }
        showLoadingDialog("正在识别...");
        // Starts a non-daemon thread at once with default name, class loader and priority, and
        // runs recognize on it.
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            public final void recognize() {
                // File reading happens off the main thread; a null result closes the dialog and
                // shows the error on the UI thread.
                byte[] bytes = FileUtils.readBytes(imagePath);
                if (bytes == null) {
                    runOnUiThread(new Runnable() {
                        public final void run() {
                            dismissTipDialog();
                            showErrorTip(findViewCached(ViewIds.topbar), "文件错误");
                        }
                    });
                    return;
                }
                // The encoded string is built on the worker thread; the API call and its callbacks
                // run from the UI thread, and each callback closes the loading dialog.
                String image = ImageEncoder.encode(bytes);
                runOnUiThread(new Runnable() {
                    public final void run() {
                        RecognitionApi.recognize(RecognitionActivity.this, image, new RecognitionCallback() {
                            @Override
                            public void onError(String errorMsg) {
                                dismissTipDialog();
                                showErrorTip(findViewCached(ViewIds.topbar), errorMsg);
                            }

                            @Override
                            public void onSuccess(String result) {
                                dismissTipDialog();
                                parseResult(result);
                            }
                        });
                    }
                });
            }

            @Override
            public Unit invoke() {
                recognize();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Looks each id up once and reuses the view; a null lookup is looked up again on the next
     * call.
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
}
