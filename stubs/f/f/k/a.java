package f.f.k;

/**
 * Stand-in for NCalendar's CalendarDate entity (R8 named it a): b is the day's lunar date.
 */
public class a {
    public b b;
}
