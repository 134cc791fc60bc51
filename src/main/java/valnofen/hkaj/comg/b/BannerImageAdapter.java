/*
 * Feeds a banner widget from a list of DataModel items. onCreateHolder inflates banner_image_title
 * for each new holder, and BannerViewHolder looks up its image, title and description views once.
 * onBindView then fills those views with the item's path image, title and miaoshu text, so binding
 * does no view lookups of its own.
 */
package valnofen.hkaj.comg.b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import valnofen.hkaj.comg.entity.DataModel;

import hjmsaj.zhiyume.chonewu.R;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<DataModel, BannerImageAdapter.BannerViewHolder> {


    public BannerImageAdapter(List<DataModel> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataModel data, int position, int size) {
        // 图片加载
        com.bumptech.glide.Glide.with(holder.itemView)
                .load(data.path)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(holder.imageView);

        holder.titleView.setText(data.title);
        holder.descView.setText(data.miaoshu);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title, parent, false));
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView descView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            titleView = view.findViewById(com.youth.banner.R.id.title);
            descView = view.findViewById(R.id.movieType);
        }
    }

}
