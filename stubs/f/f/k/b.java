package f.f.k;

/**
 * Stand-in for NCalendar's Lunar entity (R8 named it b): g is the lunar month ("冬月"), f the
 * lunar day ("初四").
 */
public class b {
    public String g;
    public String f;
}
