/*
 * Assigns PrivacyActivity's webView and topBar fields from the given root view. Each required
 * lookup fails if its id is absent or of another type; unbind leaves the fields as they are.
 */
package valnofen.hkaj.comg.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hjmsaj.zhiyume.chonewu.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
