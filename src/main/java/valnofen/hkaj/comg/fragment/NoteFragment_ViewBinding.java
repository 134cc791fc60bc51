/*
 * Binds NoteFragment's list and add button to their layout ids.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hjmsaj.zhiyume.chonewu.R;

public class NoteFragment_ViewBinding implements Unbinder {
  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    // Required lookups throw if an id is missing or has the wrong view type.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
