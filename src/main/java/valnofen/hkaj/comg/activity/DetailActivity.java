/*
 * Shows one Article1Model that arrives as a Serializable extra. Its title goes in the top bar,
 * Glide loads its img with a placeholder, and readAsset fills the content view with the whole text
 * of the asset named by its url. The banner container is then handed to showBanner.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.entity.Article1Model;

import hjmsaj.zhiyume.chonewu.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One breed or tip: its title, its picture and the text of the asset its url names.
 */
public class DetailActivity extends AdActivity {

    public static void start(Context context, Article1Model model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initViews() {
        // start always puts the model in the Intent; if the extra were absent, model.title below
        // would throw.
        Article1Model model = (Article1Model) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(model.title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        Glide.with(this).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.content)).setText(readAsset(model.url));
        showBanner(findViewById(R.id.bannerView));
    }

    /**
     * Reads the asset in 4096-byte chunks into memory and decodes the bytes as UTF-8. Any
     * IOException, including a missing asset, returns the 内容加载失败 text instead of the content.
     */
    private String readAsset(String path) {
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 only at the end of the stream, and each chunk copies exactly n
            // bytes, so short reads are handled.
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
            return text.toString("UTF-8");
        } catch (IOException e) {
            return "内容加载失败";
        }
    }
}
