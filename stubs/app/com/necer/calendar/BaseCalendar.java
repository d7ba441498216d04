// Stands in for NCalendar's BaseCalendar (com.necer, not served): a month grid (6 weeks, Sunday
// first) drawn through the CalendarPainter. A tap selects a day (a day of the month before or after
// moves there); a horizontal swipe turns the month. Each change is reported to the listener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class BaseCalendar extends View {
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private final List<LocalDate> selected = new ArrayList<>();
    private CalendarPainter painter;
    private OnCalendarChangedListener listener;
    private float downX, downY;

    public BaseCalendar(Context context) {
        super(context);
        selected.add(new LocalDate());
    }

    void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                notifyChanged();
            }
        });
    }

    List<LocalDate> getSelectedDates() {
        return new ArrayList<>(selected);
    }

    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    private void select(LocalDate day) {
        month = day.withDayOfMonth(1);
        selected.clear();
        selected.add(day);
        invalidate();
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) {
            LocalDate day = selected.isEmpty() ? month : selected.get(0);
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), day);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (6 * 50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (painter == null) return;
        float w = getWidth() / 7f, h = getHeight() / 6f;
        LocalDate today = new LocalDate();
        LocalDate day = firstCell();
        for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
            RectF cell = new RectF((i % 7) * w, (i / 7) * h, (i % 7 + 1) * w, (i / 7 + 1) * h);
            // No cell goes to onDrawDisableDate here, since this stub has no allowed date range;
            // NCalendar draws days outside its range through that method.
            if (day.getMonthOfYear() != month.getMonthOfYear()) {
                painter.onDrawLastOrNextMonth(canvas, cell, day, selected);
            } else if (day.equals(today)) {
                painter.onDrawToday(canvas, cell, day, selected);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, cell, day, selected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                LocalDate current = selected.isEmpty() ? month : selected.get(0);
                if (Math.abs(dx) > getWidth() / 4f) {
                    LocalDate target = dx < 0 ? month.plusMonths(1) : month.minusMonths(1);
                    select(target.withDayOfMonth(Math.min(current.getDayOfMonth(), target.dayOfMonth().getMaximumValue())));
                } else if (getWidth() > 0 && getHeight() > 0) {
                    int col = (int) Math.min(6, Math.max(0, downX * 7 / getWidth()));
                    int row = (int) Math.min(5, Math.max(0, downY * 6 / getHeight()));
                    select(firstCell().plusDays(row * 7 + col));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
