/*
 * Binds Zd2Fragment's feed container and its two RecyclerViews by id in ButterKnife's generated
 * form, throwing if any is missing from the layout; item clicks are wired in the fragment's init.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hjmsaj.zhiyume.chonewu.R;

public class Zd2Fragment_ViewBinding implements Unbinder {
    public Zd2Fragment_ViewBinding(Zd2Fragment fragment, View view) {
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
