/*
 * Binds the note-editing screen's widgets into the fields of a NoteEditActivity by finding each
 * view id under the given source view and casting it to the expected widget type. Butterknife's
 * findRequiredViewAsType throws if a view is absent, so the layout must contain all six views.
 */
package valnofen.hkaj.comg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hjmsaj.zhiyume.chonewu.R;

public class NoteEditActivity_ViewBinding implements Unbinder {
  public NoteEditActivity_ViewBinding(NoteEditActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // The title and time ids come from the banner library's R class and the others from the app's
    // R class, so views with all of these ids must be in the same inflated layout.
    target.et_title = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'et_content'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.time, "field 'time'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);  }

  @Override
  public void unbind() {
  }
}
