// Stands in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served): an
// indeterminate progress bar showing a Sprite in app:SpinKit_Color (every app:SpinKit_Style
// draws the same turning arc).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.syrirel.gasmanager.R;

public class SpinKitView extends ProgressBar {
    private final Sprite sprite;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView);
        int color = ta.getColor(R.styleable.SpinKitView_SpinKit_Color, 0xFFFFFFFF);
        ta.recycle();
        sprite = new Sprite(color);
        setIndeterminate(true);
        setIndeterminateDrawable(sprite);
    }

    @Override
    public Sprite getIndeterminateDrawable() {
        return sprite;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sprite != null) sprite.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sprite != null) sprite.stop();
        super.onDetachedFromWindow();
    }
}
