/*
 * Paints each day cell of a necer calendar for the appointment screen. Selected days get a filled
 * blue circle, and the day number is drawn on top. Dates with a non-empty entry in the label map
 * also get a small outlined label under the number. Dates in the library's holiday or make-up
 * workday lists get a 休 or 班 marker. setPriceMap swaps in new labels and asks the bound calendar
 * to redraw, which calls back into the onDraw methods.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class AppointmentCalendar implements CalendarPainter {

    private Context mContext;
    private ICalendar mICalendar;
    /**
     * Shared by drawSolar, drawPrice and drawHolidays, so each of them resets text size, colour
     * and alpha before drawing.
     */
    private Paint mTextPaint;
    private Paint mRectPaint;
    private Paint mBgPaint;

    /**
     * Maps a date to its short label text. A missing or empty entry means no label, and drawSolar
     * then centres the day number vertically.
     */
    private Map<LocalDate, String> mPriceMap;
    /**
     * Parsed once from CalendarUtil's date strings. The per-cell contains() check is a linear
     * scan.
     */
    private List<LocalDate> mHolidayList;
    private List<LocalDate> mWorkdayList;

    /**
     * Radius of the selection circle, which is 20dp converted to pixels.
     */
    private int mCircleRadius;

    public AppointmentCalendar(Context context, final ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;
        mTextPaint = getPaint();
        mRectPaint = getPaint();
        mBgPaint = getPaint();
        mRectPaint.setStyle(Paint.Style.STROKE);
        // Outline width, 0.5dp, for the rounded rectangle drawn around a label.
        mRectPaint.setStrokeWidth(ConvertUtils.dp2px(mContext, 0.5f));//设置画笔宽度
        mBgPaint.setColor(Color.parseColor("#2e90eb"));

        mCircleRadius = (int) CalendarUtil.dp2px(context, 20);
        mPriceMap = new HashMap<>();

        mHolidayList = new ArrayList<>();
        mWorkdayList = new ArrayList<>();

        // Each string goes through Joda's LocalDate(String), which parses ISO dates, so a string
        // it cannot parse throws here during construction.
        List<String> holidayStrList = CalendarUtil.getHolidayList();
        for (int i = 0; i < holidayStrList.size(); i++) {
            mHolidayList.add(new LocalDate(holidayStrList.get(i)));
        }

        List<String> workdayStrList = CalendarUtil.getWorkdayList();
        for (int i = 0; i < workdayStrList.size(); i++) {
            mWorkdayList.add(new LocalDate(workdayStrList.get(i)));
        }

    }

    /**
     * Centre alignment makes each drawText x coordinate the cell's horizontal centre.
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }


    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // The background circle is drawn first so the texts land on top of it. A date counts as
        // selected when the library's selected list contains it.
        drawSelectBg(canvas, rectF, list.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, list.contains(localDate), true);
        drawPrice(canvas, rectF, localDate, list.contains(localDate), true);
        drawHolidays(canvas,rectF,localDate,list.contains(localDate),true);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // Current-month days are drawn exactly like today, so today gets no separate marker.
        drawSelectBg(canvas, rectF, list.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, list.contains(localDate), true);
        drawPrice(canvas, rectF, localDate, list.contains(localDate), true);
        drawHolidays(canvas,rectF,localDate,list.contains(localDate),true);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // Passing false makes every layer use alpha 100 of 255, which dims days from the adjacent
        // months.
        drawSelectBg(canvas, rectF, list.contains(localDate), false);
        drawSolar(canvas, rectF, localDate, list.contains(localDate), false);
        drawPrice(canvas, rectF, localDate, list.contains(localDate), false);
        drawHolidays(canvas,rectF,localDate,list.contains(localDate),false);
    }

    /**
     * Disabled dates draw nothing, so their cells stay blank.
     */
    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {

    }

    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isSelect, boolean currentMonth) {
        if (isSelect) {
            // Alpha is set on every call because mBgPaint is reused for all cells.
            mBgPaint.setAlpha(currentMonth ? 255 : 100);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
        }
    }


    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean currentMonth) {
        mTextPaint.setTextSize(CalendarUtil.dp2px(mContext, 14));
        mTextPaint.setColor(isSelect ? Color.WHITE : Color.BLACK);
        mTextPaint.setAlpha(currentMonth ? 255 : 100);
        // Without a label, the baseline from getBaseLineY centres the number. With a label, the
        // baseline sits at centerY, which puts the number in the upper half above the label.
        canvas.drawText("" + localDate.getDayOfMonth(), rectF.centerX(), TextUtils.isEmpty(mPriceMap.get(localDate)) ? getBaseLineY(rectF) : rectF.centerY(), mTextPaint);
    }

    private void drawPrice(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean currentMonth) {
        String priceStr = mPriceMap.get(localDate);
        if (!TextUtils.isEmpty(priceStr)) {
            mTextPaint.setTextSize(CalendarUtil.dp2px(mContext, 10));
            mTextPaint.setColor(isSelect ? Color.WHITE : ContextCompat.getColor(mContext, R.color.blue_color));
            mRectPaint.setColor(isSelect ? Color.WHITE : ContextCompat.getColor(mContext, R.color.blue_color));
            mTextPaint.setAlpha(currentMonth ? 255 : 100);
            mRectPaint.setAlpha(currentMonth ? 255 : 100);


            // The label's baseline is 12dp below the cell centre, using the 10dp size set above.
            canvas.drawText(priceStr, rectF.centerX(), rectF.centerY() + CalendarUtil.dp2px(mContext, 12), mTextPaint);

            float priceWidth = mTextPaint.measureText(priceStr);
            float offset = CalendarUtil.dp2px(mContext, 4);

            // The outline spans the text width plus 4dp on each side, from 2dp to 14dp below
            // centre. At density 2 with a 20px-wide label, offset is 8px, giving left cx-18, right
            // cx+18, top cy+4 and bottom cy+28.
            RectF rect = new RectF(rectF.centerX() - priceWidth / 2 - offset, rectF.centerY() + offset / 2, rectF.centerX() + priceWidth / 2 + offset, rectF.centerY() + CalendarUtil.dp2px(mContext, 14));

            // The corner radius is offset/2, which is 2dp.
            canvas.drawRoundRect(rect, offset / 2, offset / 2, mRectPaint);
        }
    }

    private void drawHolidays(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean currentMonth) {
        mTextPaint.setTextSize(CalendarUtil.dp2px(mContext, 10));

        // Both markers use the same spot, 10dp right of and 5dp above the centre. A date in both
        // lists therefore gets both glyphs overlapping.
        if (mHolidayList.contains(localDate)) {
            mTextPaint.setColor(isSelect ? Color.WHITE :Color.GREEN);
            mTextPaint.setAlpha(currentMonth ? 255 : 100);
            canvas.drawText("休", rectF.centerX() + CalendarUtil.dp2px(mContext, 10), rectF.centerY() - CalendarUtil.dp2px(mContext, 5), mTextPaint);
        }


        if (mWorkdayList.contains(localDate)) {
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.RED);
            mTextPaint.setAlpha(currentMonth ? 255 : 100);
            canvas.drawText("班", rectF.centerX() + CalendarUtil.dp2px(mContext, 10), rectF.centerY() - CalendarUtil.dp2px(mContext, 5), mTextPaint);
        }
    }

    /**
     * Centres text vertically: baseline = centerY - (top + bottom) / 2, where top is negative.
     * With top -30, bottom 8 and centerY 50, the result is 50 + 15 - 4 = 61. It reads mTextPaint's
     * current metrics, which drawSolar has just set to 14dp.
     */
    private int getBaseLineY(RectF rectF) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return (int) (rectF.centerY() - fm.top / 2 - fm.bottom / 2);
    }

    /**
     * A null argument is ignored and the old labels stay. Otherwise the entries are copied into
     * the painter's own map, so later edits to the caller's map show only after another call.
     * notifyCalendar then triggers a redraw.
     */
    public void setPriceMap(Map<LocalDate, String> priceMap) {
        if (priceMap != null) {
            mPriceMap.clear();
            mPriceMap.putAll(priceMap);
            mICalendar.notifyCalendar();
        }
    }
}
