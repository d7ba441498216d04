/*
 * A ScrollView whose measured height is capped at 400dp. onMeasure replaces the parent's height
 * spec with an AT_MOST spec of that size, so shorter content wraps and taller content scrolls.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.syrirel.gasmanager.utils.ConvertUtils;

/**
 * 限制最大高度的ScrollView
 */
public class ScrollViewMaxHeight extends ScrollView {
    private Context mContext;


    public ScrollViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ScrollViewMaxHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        // If the conversion throws, the parent's own height spec is used unchanged. Otherwise the
        // parent's height limit is replaced, so the cap stays 400dp even in a shorter parent.
        try {
            // 设置最大高度
            expandSpec = MeasureSpec.makeMeasureSpec(ConvertUtils.dp2px(mContext, 400f),
                    MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
