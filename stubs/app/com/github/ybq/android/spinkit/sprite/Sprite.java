// Stands in for SpinKit's Sprite (com.github.ybq:Android-SpinKit, not served): the spinning
// indicator drawable, a turning arc in one colour.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class Sprite extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int angle;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            angle = (angle + 12) % 360;
            invalidateSelf();
            if (running) scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
    };

    public Sprite(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        float stroke = Math.max(2f, Math.min(r.width(), r.height()) / 10f);
        paint.setStrokeWidth(stroke);
        r.inset(stroke, stroke);
        canvas.drawArc(r, angle, 270, false, paint);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        scheduleSelf(tick, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(tick);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
