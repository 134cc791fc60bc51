/*
 * Binds each Log1Model into an item_note row: its image through Glide with an ic_empty
 * placeholder, its content text, and its date split into three strings. The three SimpleDateFormat
 * fields do the splitting; they are built once per adapter and reused for every row.
 */
package valnofen.hkaj.comg.b;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valnofen.hkaj.comg.entity.Log1Model;

import hjmsaj.zhiyume.chonewu.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoteAdapter extends BaseQuickAdapter<Log1Model, BaseViewHolder> {

    /**
     * The patterns give a year-month-day date, a 24-hour clock time with seconds, and a short
     * weekday name. All three follow the device's default locale and time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat weekFormat = new SimpleDateFormat("E");


    public NoteAdapter() {
        super(R.layout.item_note);

    }


    @Override
    protected void convert(BaseViewHolder helper, Log1Model item) {
        ImageView imageView = helper.getView(R.id.img);
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into(imageView);
        helper.setText(R.id.content, item.getContent());
        Date date = item.getDate();
        // With no date, the date, time and weekday views are cleared, so a recycled row shows no
        // other note's values.
        if (date != null) {
            helper.setText(R.id.date, dateFormat.format(date));
            helper.setText(com.youth.banner.R.id.time, timeFormat.format(date));
            helper.setText(R.id.week, weekFormat.format(date));
        } else {
            helper.setText(R.id.date, "");
            helper.setText(com.youth.banner.R.id.time, "");
            helper.setText(R.id.week, "");
        }
    }
}
