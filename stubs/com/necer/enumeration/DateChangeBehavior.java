package com.necer.enumeration;

/**
 * Stand-in for NCalendar's DateChangeBehavior enum: why the selected day changed.
 */
public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE
}
