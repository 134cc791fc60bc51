/*
 * Shows a list of strings in item_check rows and marks the selected one through the title view's
 * selected state. The first item starts selected.
 */
package valnofen.hkaj.comg.b;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hjmsaj.zhiyume.chonewu.R;

import java.util.List;

public class TextSelectAdapter extends SingleSelectAdapter<String, BaseViewHolder> {

    public TextSelectAdapter(List<String> data) {
        super(R.layout.item_check, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(com.youth.banner.R.id.title, item);
        int selected = selectedPosition;
        // Header rows are subtracted so the index matches data positions. For example, with one
        // header, adapter position 3 becomes data index 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.getView(com.youth.banner.R.id.title).setSelected(selected == position);
    }
}
