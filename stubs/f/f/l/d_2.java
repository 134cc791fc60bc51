package f.f.l;

/**
 * Stand-in for NCalendar's CheckModel enum (com.necer is not served; R8 named it d_2):
 * SINGLE_DEFAULT_CHECKED keeps one day selected, today at start.
 */
public enum d_2 {
    SINGLE_DEFAULT_CHECKED
}
