/*
 * Wires TransFragment's views in ButterKnife's generated-binding form. The constructor looks up
 * each bound id in the root view and casts it into the matching fragment field. For the five ids
 * listed in @OnClick it also attaches a DebouncingOnClickListener that forwards to
 * fragment.onClick. It must run before any fragment method that touches those fields, which are
 * null until then.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import hjmsaj.zhiyume.chonewu.R;

public class TransFragment_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws if the id is absent from the layout, naming the field in the
     * message. A layout missing any of these views therefore fails at bind time instead of leaving
     * a null field.
     */
    public TransFragment_ViewBinding(final TransFragment fragment, View view) {
        fragment.qibgymy = Utils.findRequiredViewAsType(view, R.id.qibgymy, "field 'qibgymy'", QMUIAlphaImageButton.class);
        // Clickable views are found once, cast into the field, and then given the listener; the
        // description names both the field and onClick for the error message.
        View tvmy = Utils.findRequiredView(view, R.id.tvmy, "field 'tvmy' and method 'onClick'");
        fragment.tvmy = Utils.castView(tvmy, R.id.tvmy, "field 'tvmy'", TextView.class);
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a rapid double tap reaches onClick only once.
        tvmy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view itself is passed on, so onClick can switch on its id.
                fragment.onClick(v);
            }
        });
        fragment.qibgy = Utils.findRequiredViewAsType(view, R.id.qibgy, "field 'qibgy'", QMUIAlphaImageButton.class);
        View tvgy = Utils.findRequiredView(view, R.id.tvgy, "field 'tvgy' and method 'onClick'");
        fragment.tvgy = Utils.castView(tvgy, R.id.tvgy, "field 'tvgy'", TextView.class);
        tvgy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.cl = Utils.findRequiredViewAsType(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
        fragment.bgry = Utils.findRequiredViewAsType(view, R.id.bgry, "field 'bgry'", ImageView.class);
        fragment.tvr = Utils.findRequiredViewAsType(view, R.id.tvr, "field 'tvr'", TextView.class);
        View qibr = Utils.findRequiredView(view, R.id.qibr, "field 'qibr' and method 'onClick'");
        fragment.qibr = Utils.castView(qibr, R.id.qibr, "field 'qibr'", QMUIAlphaImageButton.class);
        qibr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.tvrfy = Utils.findRequiredViewAsType(view, R.id.tvrfy, "field 'tvrfy'", TextView.class);
        fragment.bgmy = Utils.findRequiredViewAsType(view, R.id.bgmy, "field 'bgmy'", ImageView.class);
        fragment.tvmg = Utils.findRequiredViewAsType(view, R.id.tvmg, "field 'tvmg'", TextView.class);
        View qibmg = Utils.findRequiredView(view, R.id.qibmg, "field 'qibmg' and method 'onClick'");
        fragment.qibmg = Utils.castView(qibmg, R.id.qibmg, "field 'qibmg'", QMUIAlphaImageButton.class);
        qibmg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.tvmgfy = Utils.findRequiredViewAsType(view, R.id.tvmgfy, "field 'tvmgfy'", TextView.class);
        View qibmy = Utils.findRequiredView(view, R.id.qibmy, "field 'qibmy' and method 'onClick'");
        fragment.qibmy = Utils.castView(qibmy, R.id.qibmy, "field 'qibmy'", QMUIAlphaImageButton.class);
        qibmy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // flFeed holds the feed ad and is also the view the fragment posts its deferred work to.
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
