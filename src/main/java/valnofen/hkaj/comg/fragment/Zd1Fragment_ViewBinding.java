/*
 * Binds Zd1Fragment's four view fields by id in ButterKnife's generated form. No click listeners
 * are attached, because the fragment handles taps through the banner and adapter listeners it sets
 * in init.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import hjmsaj.zhiyume.chonewu.R;

public class Zd1Fragment_ViewBinding implements Unbinder {
    public Zd1Fragment_ViewBinding(Zd1Fragment zd1Fragment, View view) {
        zd1Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        zd1Fragment.checkList = Utils.findRequiredViewAsType(view, R.id.checkList, "field 'checkList'", RecyclerView.class);
        zd1Fragment.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        zd1Fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
