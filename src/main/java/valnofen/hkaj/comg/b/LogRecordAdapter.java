/*
 * Binds each RecordModel into an item_log row by copying seven of its getters into text views, one
 * field per view. The only formatting is a label added to the lunar date.
 */
package valnofen.hkaj.comg.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valnofen.hkaj.comg.entity.RecordModel;

import hjmsaj.zhiyume.chonewu.R;

public class LogRecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {

    public LogRecordAdapter() {
        super(R.layout.item_log);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordModel item) {
        helper.setText(com.youth.banner.R.id.title, item.getTitle());
        helper.setText(R.id.place, item.getPlace());
        // The lunar date is prefixed with the fixed label "农历 " followed by a space.
        helper.setText(R.id.dateLunar, "农历 " + item.getDateLunar());
        helper.setText(R.id.today, item.getTimeToday());
        helper.setText(R.id.man, item.getMan());
        helper.setText(com.youth.banner.R.id.time, item.getTime());
        helper.setText(R.id.content, item.getContent());
    }
}
