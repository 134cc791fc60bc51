package com.necer.entity;

/**
 * Stand-in for NCalendar's Lunar entity: lunarMonthStr is the lunar month ("冬月"), lunarDayStr the
 * lunar day ("初四").
 */
public class Lunar {
    public String lunarMonthStr;
    public String lunarDayStr;
}
