/*
 * Draws a circular progress ring with a percentage label centred inside it. init builds the ring
 * and text paints once. onMeasure picks a size large enough for the widest label when a dimension
 * is not exact, and stores a centred square in mRingRectF. onDraw paints a grey full circle, then
 * an arc in the progress colour for the filled fraction, then the label. The setters only store a
 * value and invalidate, so every draw recomputes the fraction from mProgress and mMax.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Locale;

public class RingProgressBar extends View {
    /**
     * 最大进度
     */
    private int mMax = 100;
    /**
     * 当前进度
     */
    private int mProgress = 75;
    /**
     * 图形环宽度
     */
    private float mRingWidth;
    /**
     * 图形End环的叠加模式
     */
    private Xfermode xfermode_SRC_OVER;

    /**
     * 文字画笔
     */
    private TextPaint mTextPaint;

    /**
     * 图形画笔
     */
    private Paint mRingPaint;

    /**
     * 环形矩形区域
     */
    private RectF mRingRectF;

    public RingProgressBar(Context context) {
        super(context);
        init();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        xfermode_SRC_OVER = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        // 5dp converted to pixels, for example 10px at density 2. It is both the stroke width and
        // the margin kept on each side of the ring in onMeasure.
        mRingWidth = 5 * getResources().getDisplayMetrics().density;
        mRingRectF = new RectF();
        mRingPaint = new Paint();
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setStyle(Paint.Style.STROKE);//空心
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(Color.parseColor("#3c6af9"));

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);//抗锯齿
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 21sp in pixels, so the label follows the user's font scale.
        mTextPaint.setTextSize(21 * getResources().getDisplayMetrics().scaledDensity);//sp
        mTextPaint.setColor(Color.parseColor("#3c6af9"));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModeSpec = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSpec = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        //如果未指定宽高
        if (widthModeSpec != MeasureSpec.EXACTLY) {
            //文字宽度
            float textMeasureWidth = mTextPaint.measureText("100%");
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            //文字高度
            float textMeasureHeight = fontMetrics.bottom - fontMetrics.top;
            // The diagonal of the "100%" label's box plus two ring widths, so the longest label
            // fits inside the circle. For example, a 60x25 label box gives 65, and a 10px ring
            // adds 20, for 85 before padding.
            float size = (float) Math.pow(Math.pow(textMeasureWidth, 2) + Math.pow(textMeasureHeight, 2), 0.5) + mRingWidth * 2;
            // This size is used both for AT_MOST and UNSPECIFIED, without comparing it to the size
            // carried in the spec.
            width = (int) size + getPaddingStart() +getPaddingEnd() ;
        }

        if (heightModeSpec != MeasureSpec.EXACTLY) {
            //文字宽度
            float textMeasureWidth = mTextPaint.measureText("100%");
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            //文字高度
            float textMeasureHeight = fontMetrics.bottom - fontMetrics.top;
            float size = (float) Math.pow(Math.pow(textMeasureWidth, 2) + Math.pow(textMeasureHeight, 2), 0.5) + mRingWidth * 2;
            height = (int) size + getPaddingTop() + getPaddingBottom();
        }
        // The diameter is the smaller content side minus the ring width twice. For 200x200 with a
        // 10px ring, the rect spans 10..190. The stroke is centred on the path, so 5px of it stays
        // inside the edge.
        int minSize = Math.min(width - getPaddingStart() - getPaddingEnd(), height- getPaddingTop() - getPaddingBottom());
        //去除自定义边框宽度
        minSize = (int) (minSize - mRingWidth * 2);
        //让view正方形
        float left = (width - getPaddingStart() - getPaddingEnd() - minSize) / 2f;
        // Centres the square along the longer content side. For example, a 300x200 box with a 10px
        // ring gives a 180px square that starts 60px in from the left padding and 10px down from
        // the top padding.
        mRingRectF.left = getPaddingStart() + left;
        mRingRectF.right = mRingRectF.left + minSize;
        float top = (height - getPaddingTop() - getPaddingBottom() - minSize) / 2f;
        mRingRectF.top = getPaddingTop() + top;
        mRingRectF.bottom = mRingRectF.top + minSize;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //保存画布状态
        canvas.save();
        //规定canvas可操作的部分
        canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth()-getPaddingEnd(), getHeight()-getPaddingBottom());
        // The centre comes from the rect filled in onMeasure, so drawing depends on a measure pass
        // having run.
        float cx = mRingRectF.left + mRingRectF.width() / 2;
        float cy = mRingRectF.top + mRingRectF.height() / 2;

        //绘制背景圆环
        mRingPaint.setColor(Color.parseColor("#bbbbbb"));
        // The grey track is a full circle with the same radius as the arc, drawn beneath it.
        canvas.drawCircle(cx, cy, mRingRectF.width() / 2f, mRingPaint);
        //超过最大按最大计算
        float progress = Math.min(mProgress, mMax);
        // The fraction of the ring to fill. For example, 75 of 100 gives 0.75, a 270° sweep and
        // the label 75%, while a progress of 150 is clamped to 100 and shows 100%. Negative
        // progress is not clamped.
        float ring = 1f * progress / mMax;
        mRingPaint.setColor(Color.parseColor("#3c6af9"));
        // The paint's previous Xfermode is saved and restored after the arc, so the SRC_OVER mode
        // applies only to the arc.
        Xfermode xfermode_temp = mRingPaint.getXfermode();
        mRingPaint.setXfermode(xfermode_SRC_OVER);
        //设置旋转的角度
        canvas.save();
        // Rotating by -90° around the centre moves drawArc's 0° from the three o'clock position to
        // twelve o'clock, so progress grows clockwise from the top.
        canvas.rotate(-90, cx, cy);
        canvas.drawArc(mRingRectF, 0, ring * 360, false, mRingPaint);
        canvas.restore();
        mRingPaint.setXfermode(xfermode_temp);


        //使绘制文字垂直居中
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.descent + fontMetrics.ascent;
        // ascent is negative and descent positive, so half their sum moves the baseline to centre
        // the glyphs on cy. For example, an ascent of -20 and a descent of 6 put the baseline 7px
        // below cy.
        float baseline = cy - top / 2;
        // The percentage is truncated, so a fraction of 0.999 shows 99%.
        canvas.drawText(String.format(Locale.US, "%d%%", (int) (ring * 100)), cx, baseline, mTextPaint);
        // Undoes the first save, which drops the padding clip.
        canvas.restore();
    }


    /**
     * 设置最大进度
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        this.mMax = max;
        invalidate();
    }

    /**
     * 获取最大进度
     *
     * @return
     */
    public int getMax() {
        return mMax;
    }

    /**
     * 设置当前进度
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    /**
     * 获取当前进度
     *
     * @return
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 增加当前进度
     *
     * @param delta
     */
    public final synchronized void incrementProgressBy(int delta) {
        // The sum is stored without bounds checks, and only drawing clamps it at mMax.
        setProgress(getProgress() + delta);
    }
}
