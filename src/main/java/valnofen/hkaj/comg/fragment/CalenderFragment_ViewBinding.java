/*
 * Binds the four CalenderFragment views by id on behalf of ButterKnife's @BindView fields.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import hjmsaj.zhiyume.chonewu.R;

public class CalenderFragment_ViewBinding implements Unbinder {
  public CalenderFragment_ViewBinding(CalenderFragment target, View source) {
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
