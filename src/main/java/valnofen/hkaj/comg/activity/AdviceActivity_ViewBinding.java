/*
 * Binds AdviceActivity's top bar and both feedback fields by id, and sends clicks on btnSubmit to
 * onViewClick through a debouncing listener. Each lookup throws if the view is absent or has the
 * wrong type, and unbind leaves the fields set.
 */
package valnofen.hkaj.comg.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hjmsaj.zhiyume.chonewu.R;

public class AdviceActivity_ViewBinding implements Unbinder {
    public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etContent2 = Utils.findRequiredViewAsType(source, R.id.etContent2, "field 'etContent2'", EditText.class);
        View view;
        // The description string names the target method and appears in the exception if the
        // button is missing.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
