/*
 * Shows one article: the title from the passed DataModel goes to the top bar, and its HTML content
 * is cleaned on a worker thread before the web view renders it. Cleaning strips images, elements
 * marked as ads, reply-read blocks, empty div and p tags, and link targets. Both the result and
 * any failure are posted back to the UI thread through topBar, and each path closes the loading
 * dialog.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.entity.DataModel;
import valnofen.hkaj.comg.view.ProgressWebView;

import hjmsaj.zhiyume.chonewu.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        Intent intent = getIntent();
        // The "model" extra is set by start; opening this screen any other way without it gives a
        // null model and a crash on the title.
        DataModel model = (DataModel) intent.getSerializableExtra("model");
        topBar.setTitle(model.title);
        loadContent(model.content);
    }

    private void loadContent(String content) {
        showLoadingDialog("加载中...");
        // A plain thread keeps Jsoup parsing off the main thread, and views are touched only in
        // the posted callbacks.
        new Thread() {
            @Override
            public void run() {
                try {
                    Element dataNode = Jsoup.parse(content);
                    // 删除所有图片，包含包裹图片的a标签
                    dataNode.select("img").remove();
                    dataNode.select("a:has(img)").remove();
                    // 删除所有广告元素
                    dataNode.select("[class~=\\bad\\b], [id~=\\bad\\b]").remove();
                    dataNode.getElementsByClass("reply-read").remove();
                    // 删除所有空标签
                    dataNode.select("div:empty, p:empty").remove();
                    // 删除所有a标签的href属性
                    Elements elements = dataNode.getElementsByTag("a");
                    for (Element element : elements) {
                        element.removeAttr("href");
                    }
                    String data = dataNode.html();
                    // Posting through topBar runs showContent on the main thread, where the web
                    // view must be used.
                    topBar.post(() -> showContent(data));
                } catch (Exception e) {
                    e.printStackTrace();
                    topBar.post(this::showError);
                }
            }

            private void showError() {
                dismissTipDialog();
                showFailToast(topBar, "加载内容失败，请重试");
            }

            private void showContent(String data) {
                dismissTipDialog();
                // A null base URL leaves relative resources unresolved, and with the hrefs removed
                // the page has no links to follow.
                webView.loadDataWithBaseURL(null,
                        data, "text/html", "utf-8", null);
            }

        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Entry point for this screen. It packs the model as a Serializable extra under "model", the
     * key that initViews reads back.
     */
    public static void start(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", dataModel);
        context.startActivity(intent);
    }

}
