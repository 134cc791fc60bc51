package f.f.n;

import com.necer.calendar.BaseCalendar;

import f.f.l.e_2;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's OnCalendarChangedListener (R8 named it a, onCalendarChange a): called on
 * every selection with the shown year and month and the selected day.
 */
public interface a {
    void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, e_2 dateChangeBehavior);
}
