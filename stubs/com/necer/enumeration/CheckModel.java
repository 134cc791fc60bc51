package com.necer.enumeration;

/**
 * Stand-in for NCalendar's CheckModel enum (com.necer is not served): SINGLE_DEFAULT_CHECKED keeps
 * one day selected, today at start.
 */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
