/*
 * Binds Page2Fragment's pager, title grid and ad container by id.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import hjmsaj.zhiyume.chonewu.R;

public class Page2Fragment_ViewBinding implements Unbinder {
  public Page2Fragment_ViewBinding(Page2Fragment target, View source) {
    // Each lookup throws if the id is missing or the view type differs.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
