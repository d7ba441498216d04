/*
 * Draws a progress ring with the percentage centred inside it. setProgress clamps the value to
 * 0-100 and either sets it at once or runs a 200 ms ValueAnimator from the current value. onDraw
 * reads the float progress for the arc and the rounded value for the text.
 */
package com.syrirel.gasmanager.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills with a 0-100 progress and shows the percentage in its middle. */
public class LoadingCircleView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public LoadingCircleView(Context context) {
        this(context, null);
    }

    public LoadingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring is 3 dp wide and the text 11 dp, scaled by the screen density.
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    public int getProgress() {
        // Rounded, so during an animation it can land between two set values.
        return Math.round(progress);
    }

    public void setProgress(int value) {
        setProgress(value, false);
    }

    /** Sets the progress (clamped to 0-100), moving to it smoothly if animate is true. */
    public void setProgress(int value, boolean animate) {
        // 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(100, value));
        if (animator != null) {
            // A running animation is stopped first, so two animators never write progress at once.
            animator.cancel();
        }
        if (!animate) {
            progress = target;
            invalidate();
            return;
        }
        // Starts from the current, possibly mid-animation, value, so a new target continues
        // smoothly.
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // The radius leaves a full stroke width inside the smaller side, so the ring stays inside
        // the view.
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        ringPaint.setColor(0x66FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // The arc starts at the top (-90 degrees) and runs clockwise; progress 25 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, ringPaint);
        // Subtracting half of ascent plus descent moves the baseline so the text is centred
        // vertically on cy.
        canvas.drawText(getProgress() + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
