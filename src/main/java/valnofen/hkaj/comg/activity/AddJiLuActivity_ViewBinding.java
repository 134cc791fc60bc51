/*
 * Binds AddJiLuActivity's top bar and title field by id and routes clicks on save_btn to onClick.
 */
package valnofen.hkaj.comg.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hjmsaj.zhiyume.chonewu.R;

public class AddJiLuActivity_ViewBinding implements Unbinder {
    public AddJiLuActivity_ViewBinding(final AddJiLuActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClick'");
        // The debouncing listener drops a click that follows another before the main thread has
        // reset it, so a fast double tap saves the record once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
