/*
 * Shows each DataModel's image in the iv view of an item_image3 row, loading it through Glide.
 */
package valnofen.hkaj.comg.b;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valnofen.hkaj.comg.entity.DataModel;

import hjmsaj.zhiyume.chonewu.R;

public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image3);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        ImageView view = holder.findView(R.id.iv);
        // ic_empty fills the view while the load runs, so a reused row does not keep the last
        // item's picture.
        com.bumptech.glide.Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.ic_empty)
                .into(view);
    }
}
