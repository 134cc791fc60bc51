/*
 * Binds each RecognitionResultItem into an item_recoginition_result row showing its keyword and
 * root. A third view is shown only when the item carries a description.
 */
package valnofen.hkaj.comg.b;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valnofen.hkaj.comg.entity.RecognitionResultItem;

import hjmsaj.zhiyume.chonewu.R;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {

    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);

    }


    @Override
    protected void convert(BaseViewHolder helper, RecognitionResultItem item) {
        helper.setText(R.id.tv_item1, item.getKeyword());
        helper.setText(R.id.tv_item2, item.getRoot());
        // The third view needs both a non-null baike_info and a non-empty description; a null or
        // empty description hides it.
        helper.setVisible(R.id.tv_item3, item.getBaike_info() != null
                && !TextUtils.isEmpty(item.getBaike_info().getDescription()));
    }
}
