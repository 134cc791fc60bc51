package f.f.p;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import f.f.k.a;
import f.f.k.b;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's CalendarUtil (R8 named it c_2, getCalendarDate a): the lunar date of a
 * day, computed by cn.6tail's lunar calendar.
 */
public final class c_2 {
    private c_2() {
    }

    public static a a(LocalDate localDate) {
        Lunar lunar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        a calendarDate = new a();
        calendarDate.b = new b();
        calendarDate.b.g = lunar.getMonthInChinese() + "月";
        calendarDate.b.f = lunar.getDayInChinese();
        return calendarDate;
    }
}
