/*
 * Binds each Article1Model into an item_article3 row that shows only a rotating picture and the
 * title; the model's des text is not shown in this row.
 */
package valnofen.hkaj.comg.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valnofen.hkaj.comg.entity.Article1Model;

import hjmsaj.zhiyume.chonewu.R;

import java.util.List;

public class Article3Adapter extends BaseQuickAdapter<Article1Model, BaseViewHolder> {



    public Article3Adapter(List<Article1Model> data) {
        super(R.layout.item_article3, data);

    }


    private static final int[] imageIds = {R.mipmap.img7, R.mipmap.img8, R.mipmap.img9,
            R.mipmap.img10, R.mipmap.img11, R.mipmap.img12};


    @Override
    protected void convert(BaseViewHolder helper, Article1Model item) {
        int position = helper.getAdapterPosition();
        // Pictures cycle by adapter position, so positions 0 and 6 both show img7.
        helper.setImageResource(R.id.img, imageIds[position % imageIds.length]);
        helper.setText(com.youth.banner.R.id.title, item.title);
    }
}
