/*
 * Draws a fixed six-week month grid inside one View and changes month only on taps at the header
 * arrows; NCalendar's BaseCalendar is a ViewPager that also pages by swiping, which this stub does
 * not.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's BaseCalendar (com.necer is not served): a month grid of six weeks under
 * a header "‹ yyyy年M月 ›"; tapping the arrows shows the month before or after, tapping a day
 * selects it. Every selection is reported to the listener.
 */
public class BaseCalendar extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final InnerPainter painter = new InnerPainter(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private LocalDate checked;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCheckMode(CheckModel checkModel) {
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && checked == null) {
            checked = new LocalDate();
            month = checked.withDayOfMonth(1);
            invalidate();
        }
    }

    public Object getCalendarPainter() {
        return painter;
    }

    /** The day selected at start is reported once the listener is set, as the real one does. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checked != null) {
            post(() -> notifyChanged(DateChangeBehavior.INITIALIZE));
        }
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        checked = date;
        month = date.withDayOfMonth(1);
        invalidate();
        notifyChanged(behavior);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), checked, behavior);
        }
    }

    /** The month before (-1) or after (+1); the same day of month stays selected. */
    private void page(int delta) {
        LocalDate target = month.plusMonths(delta);
        int day = checked == null ? 1 : Math.min(checked.getDayOfMonth(), target.dayOfMonth().getMaximumValue());
        select(target.withDayOfMonth(day), DateChangeBehavior.PAGE);
    }

    private float headerHeight() {
        return 44 * density;
    }

    private float weekHeight() {
        return 24 * density;
    }

    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (headerHeight() + weekHeight() + 6 * 52 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = 52 * density;
        paint.setColor(Color.parseColor("#222222"));
        paint.setTextSize(17 * density);
        canvas.drawText(month.toString("yyyy年M月"), getWidth() / 2f, headerHeight() * 0.65f, paint);
        paint.setColor(Color.parseColor("#FF8A3D"));
        canvas.drawText("‹", cellW / 2, headerHeight() * 0.65f, paint);
        canvas.drawText("›", getWidth() - cellW / 2, headerHeight() * 0.65f, paint);
        paint.setTextSize(12 * density);
        paint.setColor(Color.parseColor("#888888"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * (i + 0.5f), headerHeight() + weekHeight() * 0.7f, paint);
        }
        LocalDate day = firstCell();
        LocalDate today = new LocalDate();
        for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
            float left = cellW * (i % 7);
            float top = headerHeight() + weekHeight() + cellH * (i / 7);
            painter.draw(canvas, new RectF(left, top, left + cellW, top + cellH), day,
                    day.getMonthOfYear() == month.getMonthOfYear(), day.equals(checked), day.equals(today));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float cellW = getWidth() / 7f;
        float y = event.getY() - headerHeight() - weekHeight();
        if (event.getY() < headerHeight()) {
            if (event.getX() < cellW) {
                page(-1);
            } else if (event.getX() > getWidth() - cellW) {
                page(1);
            }
        } else if (y >= 0) {
            int index = (int) (y / (52 * density)) * 7 + (int) (event.getX() / cellW);
            if (index < 42) {
                select(firstCell().plusDays(index), DateChangeBehavior.CLICK);
            }
        }
        return true;
    }
}
