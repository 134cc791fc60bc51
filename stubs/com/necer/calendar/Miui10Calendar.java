package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for NCalendar's Miui10Calendar: the month calendar of the memo page (see BaseCalendar;
 * the real one also folds into a week row, which this stand-in does not).
 */
public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
