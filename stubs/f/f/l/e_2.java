package f.f.l;

/**
 * Stand-in for NCalendar's DateChangeBehavior enum (R8 named it e_2): why the selected day changed.
 */
public enum e_2 {
    INITIALIZE, CLICK, PAGE
}
