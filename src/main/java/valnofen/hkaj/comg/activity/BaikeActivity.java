/*
 * Shows a recognition result's encyclopedia text. Companion.start passes the description as an
 * Intent extra, and initViews sets a titled top bar with a back button and writes that extra into
 * the content view.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;

import hjmsaj.zhiyume.chonewu.R;

/**
 * The encyclopedia description of a recognition result.
 */
public final class BaikeActivity extends AdActivity {
    /**
     * Callers open this screen through this single Companion instance; its private constructor
     * allows no other instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String description) {
            context.startActivity(new Intent(context, BaikeActivity.class).putExtra("description", description));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baike;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("百科详情");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("description"));
    }
}
