package com.necer.entity;

/**
 * Stand-in for NCalendar's CalendarDate entity: lunar is the day's lunar date.
 */
public class CalendarDate {
    public Lunar lunar;
}
