/*
 * Binds each Article1Model in the list given to the constructor into an item_article2 row. Each
 * row gets a picture picked by its row position from a fixed set of six, plus the model's title
 * and des text.
 */
package valnofen.hkaj.comg.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valnofen.hkaj.comg.entity.Article1Model;

import hjmsaj.zhiyume.chonewu.R;

import java.util.List;

public class Article2Adapter extends BaseQuickAdapter<Article1Model, BaseViewHolder> {


    public Article2Adapter(List<Article1Model> data) {
        super(R.layout.item_article2, data);
    }

    private static final int[] imageIds = {R.mipmap.img13, R.mipmap.img14, R.mipmap.img15,
            R.mipmap.img16, R.mipmap.img17, R.mipmap.img18};


    @Override
    protected void convert(BaseViewHolder helper, Article1Model item) {
        int position = helper.getAdapterPosition();
        // The six pictures repeat every six rows. For example, position 7 gives 7 % 6 = 1, which
        // is img14.
        helper.setImageResource(R.id.img, imageIds[position % imageIds.length]);
        helper.setText(com.youth.banner.R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
