package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for NCalendar's InnerPainter: draws one day cell with its number, its
 * lunar text (or the replacement text and colour set for that day) and a point under marked days.
 * Days are keyed "yyyy-MM-dd".
 */
public class InnerPainter {
    private final View calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> pointList = new ArrayList<>();
    private Map<String, String> replaceLunarStrMap = new HashMap<>();
    private Map<String, Integer> replaceLunarColorMap = new HashMap<>();

    public InnerPainter(View calendar) {
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPointList(List<String> list) {
        pointList = new ArrayList<>(list);
        calendar.invalidate();
    }

    public void setReplaceLunarColorMap(Map<String, Integer> map) {
        replaceLunarColorMap = new HashMap<>(map);
        calendar.invalidate();
    }

    public void setReplaceLunarStrMap(Map<String, String> map) {
        replaceLunarStrMap = new HashMap<>(map);
        calendar.invalidate();
    }

    public void draw(Canvas canvas, RectF cell, LocalDate date, boolean inMonth, boolean checked, boolean today) {
        String key = date.toString("yyyy-MM-dd");
        float density = calendar.getResources().getDisplayMetrics().density;
        if (checked) {
            paint.setColor(Color.parseColor("#FF8A3D"));
            canvas.drawCircle(cell.centerX(), cell.centerY(), Math.min(cell.width(), cell.height()) * 0.45f, paint);
        }
        int alpha = inMonth ? 255 : 90;
        paint.setTextSize(16 * density);
        paint.setColor(checked ? Color.WHITE : today ? Color.parseColor("#FF8A3D") : Color.parseColor("#222222"));
        paint.setAlpha(alpha);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), cell.centerX(), cell.centerY() - 2 * density, paint);

        Lunar lunar = CalendarUtil.getCalendarDate(date).lunar;
        String text = replaceLunarStrMap.containsKey(key) ? replaceLunarStrMap.get(key)
                : "初一".equals(lunar.lunarDayStr) ? lunar.lunarMonthStr : lunar.lunarDayStr;
        Integer color = replaceLunarColorMap.get(key);
        paint.setTextSize(10 * density);
        paint.setColor(checked ? Color.WHITE : color != null ? color : Color.parseColor("#888888"));
        paint.setAlpha(alpha);
        canvas.drawText(text, cell.centerX(), cell.centerY() + 12 * density, paint);

        if (pointList.contains(key)) {
            paint.setColor(checked ? Color.WHITE : Color.parseColor("#3D8BFF"));
            paint.setAlpha(alpha);
            canvas.drawCircle(cell.centerX(), cell.centerY() + 18 * density, 2 * density, paint);
        }
    }
}
