package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's CalendarUtil: the lunar date of a
 * day, computed by cn.6tail's lunar calendar.
 */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        Lunar lunar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        // Only the lunar month and day are set here; NCalendar also sets holidays and solar terms.
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = new com.necer.entity.Lunar();
        calendarDate.lunar.lunarMonthStr = lunar.getMonthInChinese() + "月";
        calendarDate.lunar.lunarDayStr = lunar.getDayInChinese();
        return calendarDate;
    }
}
