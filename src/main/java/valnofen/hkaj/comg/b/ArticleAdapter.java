/*
 * Binds DataModel items into item_article rows with a rotating picture, title and des text. The
 * constructor passes only the layout, so items reach this adapter through the base adapter's own
 * data calls.
 */
package valnofen.hkaj.comg.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valnofen.hkaj.comg.entity.DataModel;

import hjmsaj.zhiyume.chonewu.R;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {



    public ArticleAdapter() {
        super(R.layout.item_article);

    }

    private static final int[] imageIds = {R.mipmap.img1, R.mipmap.img2, R.mipmap.img3,
            R.mipmap.img4, R.mipmap.img5, R.mipmap.img6};


    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        int position = helper.getAdapterPosition();
        // The picture index is the position modulo six. For example, position 11 gives index 5,
        // which is img6.
        helper.setImageResource(R.id.img, imageIds[position % imageIds.length]);
        helper.setText(com.youth.banner.R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
