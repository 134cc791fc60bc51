/*
 * Assigns AboutActivity's top bar and version text view from the source view by id. A missing or
 * mistyped view makes the lookup throw, and unbind leaves both fields set.
 */
package valnofen.hkaj.comg.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hjmsaj.zhiyume.chonewu.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
