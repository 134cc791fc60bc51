/*
 * Base for list adapters that track one selected row in selectedPosition, which starts at 0 unless
 * a subclass sets it. selectPosition moves the selection and asks both affected rows to rebind.
 */
package valnofen.hkaj.comg.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 下标位置选中
     *
     * @param position 下标
     */
    public boolean selectPosition(int position) {
        // Returns false, with no redraw, for the current row or for a position past the end, e.g.
        // 5 when there are five items.
        if (selectedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both the old and new rows are rebound so convert can redraw the selection state on each.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
