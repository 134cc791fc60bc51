/*
 * Binds ArticleDetailActivity's top bar, progress web view and banner container by id, with the
 * banner bound as a plain ViewGroup. A missing view or wrong type makes construction throw, and
 * unbind clears nothing.
 */
package valnofen.hkaj.comg.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.view.ProgressWebView;

import hjmsaj.zhiyume.chonewu.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
