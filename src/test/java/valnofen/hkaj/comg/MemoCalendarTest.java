/*
 * Adds memos on two days of the current month in CalenderFragment's calendar and checks that each
 * day lists only its own memos, newest first. It then edits one in place and checks that the
 * calendar marks both days. Days are picked by touching computed cells in tapDay, and memos are
 * written through MemoEditActivity. Each return pauses and resumes the shared main controller
 * before reading.
 */
package valnofen.hkaj.comg;

import android.view.MotionEvent;
import android.view.View;

import org.joda.time.LocalDate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import hjmsaj.zhiyume.chonewu.R;
import valnofen.hkaj.comg.activity.MemoEditActivity;
import valnofen.hkaj.comg.entity.RecordModel;
import valnofen.hkaj.comg.fragment.CalenderFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static valnofen.hkaj.comg.TestSupport.*;

/** 首页 → 备忘录, the memo calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MemoCalendarTest {
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    @Test
    public void memosAreListedPerDayNewestFirstAndEditedInTheirRow() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        LocalDate today = new LocalDate();
        // The other day is the 1st of this month, or the 2nd when today is the 1st, so it differs
        // from today and stays in the same month grid.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        assertEquals(today.toString("yyyy年MM月dd日"), text(main.get(), R.id.tv_date));

        addMemo("喂猫粮", today);
        addMemo("买猫砂", today);
        tapDay(other);
        assertEquals(other.toString("yyyy年MM月dd日"), text(main.get(), R.id.tv_date));
        addMemo("打疫苗", other);

        tapDay(today);
        // Newest first: 买猫砂, added second, leads.
        assertEquals(List.of("买猫砂", "喂猫粮"), titles());
        tapDay(other);
        assertEquals(List.of("打疫苗"), titles());

        tapDay(today);
        // Row 1 is the older memo, 喂猫粮.
        tapRow(calendarView(R.id.rv), 1);
        MemoEditActivity edit = started(MemoEditActivity.class);
        assertEquals("喂猫粮", text(edit, R.id.et_title));
        type(edit, R.id.et_title, "喂猫粮和水");
        edit.findViewById(R.id.save_btn).performClick();
        main.pause().resume();
        idle();
        assertEquals(List.of("买猫砂", "喂猫粮和水"), titles());

        // the days of the added memos are marked on return
        Object painter = ((com.necer.calendar.BaseCalendar) calendarView(R.id.miui10Calendar)).getCalendarPainter();
        // The painter keeps its per-day labels in a private map keyed by yyyy-MM-dd, read here by
        // reflection.
        Field marks = painter.getClass().getDeclaredField("replaceLunarStrMap");
        marks.setAccessible(true);
        Map<?, ?> shown = (Map<?, ?>) marks.get(painter);
        assertEquals("备忘录", shown.get(today.toString("yyyy-MM-dd")));
        assertEquals("备忘录", shown.get(other.toString("yyyy-MM-dd")));
    }

    private View calendarView(int id) {
        return fragment(main.get().getSupportFragmentManager(), CalenderFragment.class).getView().findViewById(id);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object record : items(calendarView(R.id.rv))) {
            titles.add(((RecordModel) record).getTitle());
        }
        return titles;
    }

    private void addMemo(String title, LocalDate day) {
        calendarView(R.id.qib_add).performClick();
        idle();
        MemoEditActivity edit = started(MemoEditActivity.class);
        // The editor's date line starts with the chosen day, two spaces and 农历.
        assertTrue(text(edit, R.id.tv_date).startsWith(day.toString("yyyy-MM-dd") + "  农历 "));
        type(edit, R.id.et_title, title);
        edit.findViewById(R.id.save_btn).performClick();
        assertTrue(edit.isFinishing());
        main.pause().resume();
        idle();
    }

    /** Taps the day's cell in the month grid (header 44dp, week row 24dp, rows of 52dp). */
    private void tapDay(LocalDate day) {
        View calendar = calendarView(R.id.miui10Calendar);
        float density = calendar.getResources().getDisplayMetrics().density;
        // Joda numbers Monday 1 to Sunday 7, so % 7 gives a Sunday-first column for the 1st, and
        // day-1 counts on from there; e.g. a month starting on a Wednesday (3) puts day 15 at cell
        // 17, column 3, row 2.
        int cell = day.withDayOfMonth(1).getDayOfWeek() % 7 + day.getDayOfMonth() - 1;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        // For row 2 this is (44+24+104+26)dp = 198dp; the +26 is half a row and aims at the cell's
        // vertical centre, as the 0.5 does horizontally.
        float y = (44 + 24 + 52 * (cell / 7) + 26) * density;
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
