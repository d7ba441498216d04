/*
 * Draws a red circular badge with a white count in the top-right corner of an image view whenever
 * the count is positive. setNum stores the count and invalidates, so the next onDraw pass sizes
 * the badge from the current width, places it using the top and right padding, and picks the label
 * text.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrirel.gasmanager.R;

public class NumImageView extends AppCompatImageView {


    private float radius;
    private float textSize;
    private int paddingRight;
    private int paddingTop;
    private int num = 0;

    public NumImageView(Context context) {
        super(context);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    public int getNum() {
        return num;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn for zero or negative counts. The radius comes from integer division, so
        // a 100px-wide view gets a radius of 16, not 16.67.
        if (num > 0) {
            //半径
            radius = getWidth() / 6 ;

            //文字大小
            if (num < 10) {
                // Single digits get a font 5px larger than the radius, for example 21 for a radius
                // of 16. Longer labels use the radius itself so that they fit.
                textSize = radius + 5;
            } else {
                textSize = radius;
            }

            // View的Padding尺寸
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();

            // 绘制小红点的画笔
            Paint mPointPaint = new Paint();
            mPointPaint.setAntiAlias(true);  // 设置抗锯齿
            mPointPaint.setColor(getResources().getColor(R.color.red_color));  // 设置颜色
            mPointPaint.setStyle(Paint.Style.FILL);  // 设置填充

            // 以View的左上角点为原点，建立坐标系

            canvas.drawCircle(getWidth() - radius - paddingRight / 2, paddingTop / 2 + radius,
                    radius, mPointPaint);

            // 绘制显示数字的画笔
            mPointPaint.setColor(Color.WHITE);
            mPointPaint.setTextSize(textSize);


            if (num < 10) {
                canvas.drawText(num + "", getWidth() - radius - textSize / 4 - paddingRight / 2,
                        radius + textSize / 3 + paddingTop / 2, mPointPaint);
            } else {
                // Counts above 99 show the fixed label 99⁺. The text is drawn from its left edge,
                // so multi-digit labels shift left by half the text size instead of a quarter.
                canvas.drawText(num <= 99 ? num + "" : "99⁺",
                        getWidth() - radius - textSize / 2 - paddingRight / 2,
                        radius + textSize / 3 + paddingTop / 2, mPointPaint);
            }

        }

    }
}
