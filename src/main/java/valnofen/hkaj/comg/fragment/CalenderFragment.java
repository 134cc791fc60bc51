/*
 * Shows a month calendar with lunar labels and lists the memo records saved for the day the user
 * picks. Picking a day updates the heading and the date fields, then reloads the list from LitePal
 * by exact match on the stored date string. onResume reloads both the list and the red day marks.
 * A click on the add button or on a record only stores a pending request and calls showAd.
 * handlePending, posted from onPostEnter, later opens MemoEditActivity and then clears that
 * request.
 */
package valnofen.hkaj.comg.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;

import valnofen.hkaj.comg.activity.MemoEditActivity;
import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.b.LogRecordAdapter;
import valnofen.hkaj.comg.entity.RecordModel;

import hjmsaj.zhiyume.chonewu.R;

import org.joda.time.LocalDate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class CalenderFragment extends AdFragment {
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Lunar month plus lunar day of the picked day, passed to MemoEditActivity.startAdd; only the
     * calendar change listener assigns it.
     */
    private String lunarDate;
    /**
     * Key for loadRecords' where clause and the date handed to startAdd; a record is listed only
     * when its stored date string equals this value exactly.
     */
    private String date;
    private LogRecordAdapter adapter;
    /**
     * Record tapped in the list, kept until handlePending opens it for editing.
     */
    private RecordModel selectedRecord;
    /**
     * Pending request: 1 means add a new memo, -1 means nothing pending.
     */
    private int action = -1;

    @Override
    protected void initView() {
        List<String> graDateList = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23");
        // Single-day selection with a default checked day, so a date normally reaches the change
        // listener.
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        InnerPainter calendarPainter = (InnerPainter) miui10Calendar.getCalendarPainter();
        // The painter receives a fixed list of dates for its point markers, independent of the
        // saved records.
        calendarPainter.setPointList(graDateList);
        Lunar todayLunar = CalendarUtil.getCalendarDate(new LocalDate()).lunar;
        date = todayLunar.lunarMonthStr + todayLunar.lunarDayStr;

        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior type) {
                // A null date clears the heading but leaves the current list and date fields
                // unchanged.
                if (localDate != null) {
                    Lunar lunar = CalendarUtil.getCalendarDate(localDate).lunar;
                    lunarDate = lunar.lunarMonthStr + lunar.lunarDayStr;
                    tvDate.setText(localDate.toString("yyyy年MM月dd日"));
                    // For 2019-01-01 the heading reads "2019年01月01日" and date becomes
                    // "2019-01-01", the format the record query compares against.
                    date = localDate.toString("yyyy-MM-dd");
                    loadRecords();
                } else {
                    tvDate.setText("");
                }
            }
        });

        qibAdd.setOnClickListener(view -> onAddClick(view));
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LogRecordAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position)));
        adapter.setEmptyView(R.layout.empty_layout);
        // Fills the list and the day marks once at creation, before any day change arrives.
        loadRecords();
        refreshMarks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }

    @Override
    protected void onPostEnter() {
        super.onPostEnter();
        // Posting queues handlePending on the UI thread, so it runs after the current enter step
        // returns.
        rv.post(() -> handlePending());
    }

    // Marks every date that has a record on the calendar
    private void refreshMarks() {
        // Each record's date becomes a key in both maps, so several records on one day give one
        // label and one red colour; with no records the painter maps are not touched.
        List<RecordModel> list = LitePal.findAll(RecordModel.class);
        if (list.size() > 0) {
            Map<String, String> dots = new HashMap<>();
            Map<String, Integer> colors = new HashMap<>();
            for (RecordModel record : list) {
                InnerPainter painter = (InnerPainter) miui10Calendar.getCalendarPainter();
                dots.put(record.getDate(), "备忘录");
                painter.setReplaceLunarStrMap(dots);
                colors.put(record.getDate(), Color.RED);
                painter.setReplaceLunarColorMap(colors);
            }
        }
    }


    // action == 1 opens a new memo; otherwise the selected record is opened
    private void handlePending() {
        // Add takes precedence; an edit runs only when no add is pending and a record was tapped.
        if (action == 1) {
            MemoEditActivity.startAdd(context, date, lunarDate);
        } else {
            if (selectedRecord != null) {
                MemoEditActivity.startEdit(context, selectedRecord);
            }
        }
        // Both fields are reset whatever branch ran, so a later onPostEnter without a new click
        // opens nothing.
        selectedRecord = null;
        action = -1;
    }

    private void onAddClick(View view) {
        // Only the flag is set here; the editor opens from handlePending.
        action = 1;
        showAd();

    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The record is read from the adapter now, because handlePending runs later.
        selectedRecord = adapter.getItem(position);
        showAd();
    }

    private void loadRecords() {
        // Only records for the current date, newest first by descending id; an empty result shows
        // the empty_layout view set in initView.
        List<RecordModel> list = LitePal.order("id desc").where("date=?", date).find(RecordModel.class);
        adapter.setList(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return, so memos added or edited in MemoEditActivity appear, and their days
        // are marked, without re-picking the day.
        loadRecords();
        refreshMarks();
    }
}
