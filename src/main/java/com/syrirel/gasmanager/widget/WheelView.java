/*
 * A vertical picker that draws a list of strings around a one-item-tall selection band and settles
 * on the item nearest that band. Touch drags, flings and taps change offsetY, the distance from
 * the selected item's center to the band's center. Each onDraw pass finds the item nearest the
 * band, rewrites selectedPosition and re-bases offsetY to that item. Background scheduled tasks
 * animate offsetY and call postInvalidate, sharing that state under the view's own monitor.
 * onMeasure must run before drawing, because it derives itemHeight, wheelRadius, the band lines
 * and selectedCenterY that onDraw and the tasks read.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.syrirel.gasmanager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {
    /**
     * 滚动偏移量，选中项中心到选中区域中心的距离
     */
    private float offsetY;
    /**
     * 按下位置Y, 用来处理滑动
     */
    private float downY;
    /**
     * 按下位置X, 用来处理点击
     */
    private float clickDownX1;
    /**
     * 按下位置Y, 用来处理点击
     */
    private float clickDownY1;

    /**
     * item高度
     */
    private float itemHeight;
    /**
     * 内容的高度
     */
    private float itemContentHeight;
    /**
     * Added above and below the text height to get the natural item height in onMeasure, 10dp on
     * each side.
     */
    private float itemContentPaddingV;

    /**
     * When true, onMeasure sizes the view as a cylinder seen edge-on, and onDraw projects each
     * item's top and bottom with a cosine, so items shrink toward the edges.
     */
    private boolean isWheel;
    /**
     * 是否滚动到头后，后面继续滚动.
     */
    private boolean isLoop;

    /**
     * 当前选中的item
     */
    private int selectedPosition;
    /**
     * 选中区域上边线的Y坐标
     */
    private float lineY1;
    /**
     * 选中区域下边线的Y坐标
     */
    private float lineY2;
    /**
     * Center of the band in unprojected content coordinates, itemHeight * visibleItemCount / 2.
     * onDraw compares every item's center with it to find the nearest one.
     */
    private float selectedCenterY;

    /**
     * Holds the caller's list itself after setData, not a copy, and starts with the placeholders
     * "0" to "9".
     */
    private List<String> items;
    /**
     * 上下阴影
     */
    private boolean isUseWheelShadow;
    /**
     * -1 means unset; onMeasure then uses wheelRadius when shadows are on.
     */
    private float shadowHeight;
    private int shadowStartColor;
    private int shadowEndColor;

    private Paint linePaint;
    private TextPaint textPaint;
    private TextPaint selectedTextPaint;
    /**
     * Vertical gradient from y 0 to shadowHeight. onDraw uses it for the top shadow and, through a
     * 180° rotation, for the bottom one.
     */
    private Paint shaderPaint;
    /**
     * 滚轮半径
     */
    private float wheelRadius;

    private OnItemSelectedListener listener;

    /**
     * At most one animation runs at a time. cancelFuture stops the current future and executor
     * before smoothScroll or scrollBy creates a fresh single-thread executor.
     */
    private ScheduledFuture<?> mFuture;
    private ScheduledExecutorService mExecutor;
    /**
     * Only onFling is overridden, so the detector reports flings and nothing else is acted on.
     */
    private GestureDetector gestureDetector;
    /**
     * Set once the finger moves more than CLICKABLE_RADIUS pixels on either axis, which turns the
     * gesture from a tap into a drag; reset on up or cancel.
     */
    private boolean isCancelClick;

    /**
     * 点击事件的移动限制范围,小于为视为是点击
     */
    private final int CLICKABLE_RADIUS = 15;
    /**
     * 显示的item个数
     */
    private int visibleItemCount = 5;

    public WheelView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        isUseWheelShadow = false;
        shadowStartColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);
        shadowEndColor = Color.TRANSPARENT;
        // -1 is the sentinel onMeasure checks before replacing the shadow height with the wheel
        // radius.
        shadowHeight = -1;
        isLoop = true;
        isWheel = false;
        int lineColor = Color.argb(0x55, 0x00, 0x00, 0x00);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24F, metrics);
        float selectedTextSize = textSize;
        int textColor = Color.argb(0x55, 0x00, 0x00, 0x00);
        int selectedTextColor = Color.argb(0xFF, 0x33, 0x33, 0x33);

        visibleItemCount = 5;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
            isUseWheelShadow = a.getBoolean(R.styleable.WheelView_wheelIsShadow, false);
            shadowStartColor = a.getColor(R.styleable.WheelView_wheelShadowStartColor, shadowStartColor);
            shadowEndColor = a.getColor(R.styleable.WheelView_wheelShadowEndColor, shadowEndColor);
            shadowHeight = a.getDimension(R.styleable.WheelView_wheelShadowHeight, shadowHeight);
            isLoop = a.getBoolean(R.styleable.WheelView_wheelIsLoop, isLoop);
            isWheel = a.getBoolean(R.styleable.WheelView_wheelIsWheel, isWheel);

            lineColor = a.getColor(R.styleable.WheelView_wheelLineColor, lineColor);
            textSize = a.getDimension(R.styleable.WheelView_wheelTextSize, textSize);
            textSize = a.getDimension(R.styleable.WheelView_wheelTextSize, textSize);
            // Defaults to the already resolved unselected size, so both sizes match unless the
            // selected size is set.
            selectedTextSize = a.getDimension(R.styleable.WheelView_wheelSelectedTextSize, textSize);
            textColor = a.getColor(R.styleable.WheelView_wheelTextColor, textColor);
            selectedTextColor = a.getColor(R.styleable.WheelView_wheelSelectedTextColor, selectedTextColor);

            visibleItemCount = a.getInt(R.styleable.WheelView_wheelVisibleItemCount, visibleItemCount);
            // The count must be positive and odd so there is one center item, e.g. 5 gives two
            // rows above and two below the band.
            if (visibleItemCount <= 0) {
                throw new IllegalArgumentException("must be add");
            }
            if (visibleItemCount % 2 == 0) {
                throw new IllegalArgumentException("must be odd");
            }

            a.recycle();
        }

        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);
        // Built here with the possibly unset -1 height; onMeasure rebuilds the shader once the
        // real height is known.
        LinearGradient lineGradient = new LinearGradient(0, 0, 0, shadowHeight, shadowStartColor, shadowEndColor, Shader.TileMode.CLAMP);
        shaderPaint.setShader(lineGradient);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(0.5f * metrics.density);

        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        selectedTextPaint = new TextPaint();
        selectedTextPaint.setTextSize(selectedTextSize);
        selectedTextPaint.setColor(selectedTextColor);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setAntiAlias(true);

        itemContentPaddingV = 10F * metrics.density;

        // Placeholder content so measuring and drawing have items before setData is called.
        items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(String.valueOf(i));
        }

        // The fling velocity is in pixels per second along Y, and scrollBy turns it into inertia.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                WheelView.this.scrollBy(velocityY);
                return true;
            }
        });

        // With long press off, holding the finger still does not trigger a long-press callback in
        // the middle of a drag.
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Derives width, height and item height from the measure spec, then computes the band lines
     * and the radius used by onDraw and tap handling.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //宽度测量
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int resultWidth = widthSize;
        //非精准模式，自己计算需要的宽度
        if (widthMode != MeasureSpec.EXACTLY) {
            // Width is the widest item measured with the unselected paint, plus horizontal
            // padding, with a floor of 60dp.
            float minWidth = 0F;
            for (String item : items) {
                float textWidth = textPaint.measureText(item);
                if (textWidth > minWidth) {
                    minWidth = textWidth;
                }
            }
            minWidth += getPaddingStart() + getPaddingEnd();
            minWidth = Math.max(minWidth, (getResources().getDisplayMetrics().density * 60));
            resultWidth = (int) minWidth;
        }

        //高度测量
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int resultHeight = heightSize;
        float textHeight = measureItemTextHeight(textPaint);
        itemContentHeight = textHeight;
        // Under AT_MOST the natural size is tried first and capped by the parent's limit.
        if (heightMode == MeasureSpec.AT_MOST) {
            itemHeight = textHeight + 2 * itemContentPaddingV;
            if (isWheel) {
                // In wheel mode the visible items form half a circumference of arc length
                // itemHeight * count, so the diameter is that times 2 / π. For example, 50 px
                // items × 5 = 250 px of arc gives about 159 px of height plus padding.
                resultHeight = (int) (itemHeight * visibleItemCount / Math.PI * 2) + getPaddingTop() + getPaddingBottom();
            } else {
                resultHeight = ((int) (itemHeight * visibleItemCount)) + getPaddingTop() + getPaddingBottom();
            }

            if (resultHeight > heightSize) {
                //超出父容器限制，使用父容器的高度并重新计算item高度
                resultHeight = heightSize;
                if (isWheel) {
                    // Inverse of the wheel formula: itemHeight = height * π / (2 * count). A 159
                    // px content height with 5 items gives about 49.9 px.
                    itemHeight = (float) (((heightSize - getPaddingTop() - getPaddingBottom()) * Math.PI) / (visibleItemCount * 2));
                } else {
                    // Both operands are ints, so the division truncates before the cast. A 303 px
                    // content height with 5 items gives 60, not 60.6.
                    itemHeight = (float) ((heightSize - getPaddingTop() - getPaddingBottom()) / (visibleItemCount));
                }
            }
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            // UNSPECIFIED uses the natural size with no cap.
            itemHeight = textHeight + 2 * itemContentPaddingV;
            if (isWheel) {
                resultHeight = (int) (itemHeight * visibleItemCount / Math.PI * 2) + getPaddingTop() + getPaddingBottom();
            } else {
                resultHeight = (int) (itemHeight * visibleItemCount) + getPaddingTop() + getPaddingBottom();
            }
        } else {
            //精准模式，按给定高度计算item高度
            if (isWheel) {
                // EXACTLY keeps the given height and fits the item height to it with the same
                // formulas.
                itemHeight = (float) (((heightSize - getPaddingTop() - getPaddingBottom()) * Math.PI) / (visibleItemCount * 2));
            } else {
                itemHeight = (float) ((heightSize - getPaddingTop() - getPaddingBottom()) / (visibleItemCount));
            }
        }

        // Half the content height. It is the cylinder radius in wheel mode and the vertical center
        // for the band.
        wheelRadius = (resultHeight - getPaddingTop() - getPaddingBottom()) / 2F;
        // Keeps the text box no taller than an item when the item height was shrunk to fit.
        itemContentHeight = Math.min(itemContentHeight, itemHeight);

        selectedCenterY = itemHeight * visibleItemCount / 2F;
        // The band is one item tall and centered in the content area; lineY1 and lineY2 include
        // the top padding.
        lineY1 = getPaddingTop() + wheelRadius - itemHeight / 2;
        lineY2 = lineY1 + itemHeight;

        // An unset shadow height becomes half the content height, so the top and bottom gradients
        // each fade over one half.
        if (isUseWheelShadow && shadowHeight == -1F) {
            shadowHeight = wheelRadius;
            LinearGradient lineGradient = new LinearGradient(0, 0, 0, shadowHeight, shadowStartColor, shadowEndColor, Shader.TileMode.CLAMP);
            shaderPaint.setShader(lineGradient);
        }

        setMeasuredDimension(resultWidth, resultHeight);
    }

    /**
     * 文本高度
     */
    private float measureItemTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Full font box height from top to bottom, used as the item's content height.
        return fontMetrics.bottom - fontMetrics.top;
    }

    private float measureItemBaseline(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Baseline offset from the box top that centers the glyphs. With top -30, bottom 8, ascent
        // -28 and descent 7 it gives (38 + 21) / 2 = 29.5.
        return ((fontMetrics.bottom - fontMetrics.top) - (fontMetrics.descent + fontMetrics.ascent)) / 2F;
    }

    /**
     * Draws visibleItemCount + 1 slots so a partly scrolled edge item is shown. It also picks the
     * nearest item as the new selection and re-bases offsetY to it. For example, with itemHeight
     * 50 and offsetY 30, the item above (center at distance -20) wins, so selectedPosition drops
     * by one and offsetY becomes -20.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //计算可见的item数量
        int countInScreen = visibleItemCount + 1;
        //计算当前的偏移量进过几个item
        int enterCountItem = (int) (Math.abs(offsetY) / itemHeight);
        //计算当前的偏移量进过一个item的剩余距离
        float leftDistance = offsetY % itemHeight;
        //计算起始Item
        int itemStartIndex;
        // Java's % keeps the dividend's sign, so a negative offset gives a negative remainder. The
        // else branch shifts the start index by one and adds a full item height to compensate.
        if (offsetY >= 0) {
            itemStartIndex = this.selectedPosition - (countInScreen / 2) - enterCountItem;
        } else {
            // For offsetY -10 with h 50 and selected 7: the start is 5 and leftDistance is 40, so
            // item 7's center lands at 115, 10 px above the band center of 125.
            itemStartIndex = this.selectedPosition - (countInScreen / 2 - 1) + enterCountItem;
            leftDistance += itemHeight;
        }
        //保存画布, padding
        canvas.save();
        canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingEnd(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingStart(), getPaddingTop());
        //计算
        float lineY1 = this.lineY1 - getPaddingTop();
        float lineY2 = this.lineY2 - getPaddingTop();
        float width = getWidth() - getPaddingStart() - getPaddingEnd();
        float centerX = width / 2;
        // Shifts the baseline up by half the amount the text box was clamped in onMeasure, so the
        // clamped text stays centered.
        float baseY = measureItemBaseline(textPaint) - (measureItemTextHeight(textPaint) - itemContentHeight) / 2;
        float baseYSelected = measureItemBaseline(selectedTextPaint) - (measureItemTextHeight(selectedTextPaint) - itemContentHeight) / 2;
        // Starts from the current offset, so an item wins only if its center is strictly closer to
        // the band center.
        float selectedDistance = offsetY;
        int selectedPosition = this.selectedPosition;
        for (int i = 0; i < countInScreen; i++) {
            // No items, or a zero text height, means there is nothing to draw and no selection to
            // update.
            if (items.isEmpty() || itemContentHeight <= 0) {
                break;
            }
            int itemIndex = itemStartIndex + i;
            // Looping wraps indices both ways, e.g. -1 becomes size - 1; otherwise rows past
            // either end stay blank.
            if (isLoop) {
                itemIndex = itemIndex % items.size();
                if (itemIndex < 0) {
                    itemIndex += items.size();
                }
            } else if (itemIndex < 0 || itemIndex >= items.size()) {
                continue;
            }

            // Slot 0 sits one item above the top edge. With offset 0, selected 7 and 5 visible,
            // item 7 falls in slot 3 with its center at 2.5 item heights, which is the band
            // center.
            float top = (itemHeight * (i - 1)) + leftDistance + (itemHeight - itemContentHeight) / 2;
            float bottom = top + itemContentHeight;

            //找到离线条最近的那个item
            float selectedDistanceNext = (top + itemContentHeight / 2) - selectedCenterY;
            // The nearest-item search runs before the visibility skip and the wheel projection, so
            // it works on linear positions.
            if (Math.abs(selectedDistance) > Math.abs(selectedDistanceNext)) {
                selectedDistance = selectedDistanceNext;
                selectedPosition = itemIndex;
            }

            //跳过不在显示区域的items
            if (bottom <= 0 || top >= itemHeight * visibleItemCount) {
                continue;
            }

            //滚轮模式下换算成滚轮投影后的实际位置
            if (isWheel) {
                // Treats the linear position as arc length from the cylinder's top and projects
                // it: r - r·cos(y/r). With r = 80 and y = 40 this gives about 9.8.
                if (top <= 0) {
                    top = 0;
                } else {
                    top = (float) (wheelRadius - wheelRadius * Math.cos(top / wheelRadius));
                }
                if (bottom >= itemHeight * visibleItemCount) {
                    bottom = wheelRadius * 2;
                } else {
                    bottom = (float) (wheelRadius - wheelRadius * Math.cos(bottom / wheelRadius));
                }
            }

            //计算本次绘制的缩放比例
            float height = bottom - top;
            // The text is scaled vertically by the projected height, so in flat mode the scale is
            // 1.
            float scaleY = height / itemContentHeight;

            //开始画
            canvas.save();
            canvas.translate(0, top);
            // An item crossing a band line is drawn twice under complementary clips, with the part
            // inside the band in the selected paint. The clips are set before scaling, so they are
            // in unscaled pixels.
            if (top < lineY1 && bottom > lineY1) {
                //画未选中
                canvas.save();
                canvas.clipRect(0, 0, width, lineY1 - top);
                canvas.scale(1F, scaleY);
                canvas.drawText(items.get(itemIndex), centerX, baseY, textPaint);
                canvas.restore();

                //画选中
                canvas.save();
                canvas.clipRect(0, lineY1 - top, width, lineY2 - top);
                canvas.scale(1F, scaleY);
                canvas.drawText(items.get(itemIndex), centerX, baseYSelected, selectedTextPaint);
                canvas.restore();
            } else if (top >= lineY1 && bottom <= lineY2) {
                //选中
                canvas.scale(1F, scaleY);
                canvas.drawText(items.get(itemIndex), centerX, baseYSelected, selectedTextPaint);
            } else if (top < lineY2 && bottom > lineY2) {
                //画选中
                canvas.save();
                canvas.clipRect(0, 0, width, lineY2 - top);
                canvas.scale(1F, scaleY);
                canvas.drawText(items.get(itemIndex), centerX, baseYSelected, selectedTextPaint);
                canvas.restore();

                //画未选中
                canvas.save();
                canvas.clipRect(0, lineY2 - top, width, height);
                canvas.scale(1F, scaleY);
                canvas.drawText(items.get(itemIndex), centerX, baseY, textPaint);
                canvas.restore();
            } else {
                //未选中
                canvas.scale(1F, scaleY);
                canvas.drawText(items.get(itemIndex), centerX, baseY, textPaint);
            }
            canvas.restore();
        }
        //恢复画布
        canvas.restore();

        // A new nearest item fires the listener only when it differs from the stored selection.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            itemSelectedCallback();
        }
        // From here on, offsetY is measured from the newly selected item, keeping it within about
        // half an item of zero.
        this.offsetY = selectedDistance;
        //划线
        canvas.drawLine(0, lineY1, getWidth(), lineY1, linePaint);
        canvas.drawLine(0, lineY2, getWidth(), lineY2, linePaint);

        //阴影
        if (isUseWheelShadow) {
            // The lines and shadows are drawn after the outer restore, so they span the full
            // width, padding included.
            canvas.drawRect(0, 0, getWidth(), lineY1, shaderPaint);
            canvas.save();
            // Rotating 180° about the origin and shifting by the view size flips the canvas, so
            // the same gradient fades upward from the bottom edge.
            canvas.rotate(180);
            canvas.translate(-getWidth(), -getHeight());
            canvas.drawRect(0, 0, getWidth(), getHeight() - lineY2, shaderPaint);
            canvas.restore();
        }
    }

    /**
     * Always returns true to keep receiving the gesture. Drags move offsetY directly, taps shift
     * the selection by whole items, and release either keeps a fling's inertia or starts the
     * settle animation.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so it can report a fling on ACTION_UP before that
        // case runs.
        boolean eventConsumed = gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                // Raw screen Y drives the drag delta, while view-local X and Y drive tap
                // detection.
                downY = event.getRawY();
                clickDownX1 = event.getX();
                clickDownY1 = event.getY();

                //请求父控件不要拦截事件，这个时候也只有父控件才能拦截
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isCancelClick) {
                    float clickXDistance = Math.abs(event.getX() - clickDownX1);
                    float clickYDistance = Math.abs(event.getY() - clickDownY1);
                    if (clickXDistance > CLICKABLE_RADIUS || clickYDistance > CLICKABLE_RADIUS) {
                        isCancelClick = true;
                    }
                }
                // Adds the finger's movement since the last event; onDraw then re-bases offsetY
                // onto the nearest item.
                float moveDistance = event.getRawY() - downY;
                offsetY += moveDistance;
                downY = event.getRawY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL takes the same path as ACTION_UP, so it can also register as a
                // tap.
                float clickXDistance = Math.abs(event.getX() - clickDownX1);
                float clickYDistance = Math.abs(event.getY() - clickDownY1);
                if (!isCancelClick) {
                    // The press must fall inside the vertical padding bounds and move less than 15
                    // px on each axis.
                    if (clickDownY1 >= getPaddingTop() && clickDownY1 <= getHeight() - getPaddingBottom()) {
                        if (Math.abs(clickXDistance) < CLICKABLE_RADIUS && Math.abs(clickYDistance) < CLICKABLE_RADIUS) {
                            float itemOffsetY = clickDownY1 - (lineY1 + (lineY2 - lineY1) / 2);
                            // In wheel mode the screen distance is a chord position, and asin
                            // turns it back into arc length before dividing by the item height.
                            if (isWheel) {
                                //计算出弧长的比例
                                itemOffsetY =  (float) (wheelRadius * Math.asin(itemOffsetY / wheelRadius));
                            }
                            //计算点击的item索引和选中的item距离
                            int idx = Math.round(itemOffsetY / itemHeight);
                            // For example, with h 50, a press 60 px below the band center rounds
                            // to idx 1, the next item.
                            int relativePosition = selectedPosition + idx;
                            if (isLoop && !items.isEmpty()) {
                                relativePosition = relativePosition % items.size();
                                if (relativePosition < 0) {
                                    relativePosition += items.size();
                                }
                            }
                            if (relativePosition >= 0 && relativePosition < items.size()) {
                                // Moves the tapped item into the selection with an offset equal to
                                // its current distance from the band, so the settle animation
                                // slides it into place.
                                offsetY += idx * itemHeight;
                                selectedPosition = relativePosition;
                            }
                        }
                    }
                }
                downY = 0F;
                clickDownX1 = 0F;
                clickDownY1 = 0F;
                isCancelClick = false;
                // A consumed event means a fling already started inertia, so the settle animation
                // would replace it.
                if (!eventConsumed) {
                    smoothScroll();
                }
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Shrinks the offset by 5% every 8 ms toward the selected item. From 50 px it takes about 63
     * ticks, roughly half a second, to reach the 2 px cutoff.
     */
    private synchronized void smoothScroll() {
        cancelFuture();

        SmoothTimerTask task = new SmoothTimerTask(this);
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        mFuture = mExecutor.scheduleWithFixedDelay(task, 0, 8, TimeUnit.MILLISECONDS);
    }

    /**
     * Inertia adds v/20 per 5 ms tick and keeps 19/20 of v, so the total travel is close to v. A
     * 3000 px/s fling gives v 300 and about 280 px of travel before the settle animation takes
     * over.
     */
    private synchronized void scrollBy(float velocityY) {
        cancelFuture();
        //velocityY是每秒滑动的像素值，缩小10倍作为惯性滚动的初始速度
        float fv = velocityY / 10;

        InertiaTimerTask task = new InertiaTimerTask(this, fv);
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        mFuture = mExecutor.scheduleWithFixedDelay(task, 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Called on the UI thread and from the tasks themselves. shutdownNow interrupts the worker,
     * which the tasks check at the start of each run.
     */
    private synchronized void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Posts the callback to the UI thread 200 ms later. It reads selectedPosition when the
     * callback runs, not when it was posted, and drops out-of-range positions.
     */
    private void itemSelectedCallback() {
        if (listener == null) {
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null && selectedPosition >= 0 && selectedPosition < items.size()) {
                    listener.onSelected(selectedPosition, items.get(selectedPosition));
                }
            }
        }, 200);
    }

    public void setSelectedItemColor(int selectedItemColor) {
        if (this.selectedTextPaint.getColor() == selectedItemColor) {
            return;
        }
        selectedTextPaint.setColor(selectedItemColor);
        invalidate();
    }

    public void setUnselectedItemColor(int unselectedItemColor) {
        if (this.textPaint.getColor() == unselectedItemColor) {
            return;
        }
        textPaint.setColor(unselectedItemColor);
        invalidate();
    }

    /**
     * Takes sp and converts it to pixels before comparing. The layout is requested because item
     * height comes from text metrics.
     */
    public void setSelectedTextSize(float selectedTextSize) {
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, selectedTextSize, getResources().getDisplayMetrics());
        if (selectedTextPaint.getTextSize() == selectedTextSize) {
            return;
        }
        selectedTextPaint.setTextSize(selectedTextSize);
        requestLayout();
        invalidate();
    }

    public void setUnSelectedTextSize(float unSelectedTextSize) {
        unSelectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, unSelectedTextSize, getResources().getDisplayMetrics());
        if (textPaint.getTextSize() == unSelectedTextSize) {
            return;
        }
        textPaint.setTextSize(unSelectedTextSize);
        requestLayout();
        invalidate();
    }

    /**
     * Null and empty lists both become a new empty list, skipped when the list is already empty. A
     * non-empty list is stored as given.
     */
    public void setData(List<String> datas) {
        if (datas != null && !datas.isEmpty()) {
            items = datas;
        } else {
            if (items.isEmpty()) {
                return;
            }
            items = new ArrayList<>();
        }
        requestLayout();
        invalidate();
    }

    /**
     * Leaves offsetY unchanged, so any current drag offset now applies to the new item.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) {
            return;
        }
        this.selectedPosition = selectedPosition;
        itemSelectedCallback();
        invalidate();
    }

    /**
     * Uses the same positive-and-odd rule as the XML attribute.
     */
    public void setVisibleItemCount(int visibleItemCount) {
        if (visibleItemCount <= 0) {
            throw new IllegalArgumentException("must be add");
        }
        if (visibleItemCount % 2 == 0) {
            throw new IllegalArgumentException("must be odd");
        }
        if (this.visibleItemCount == visibleItemCount) {
            return;
        }
        this.visibleItemCount = visibleItemCount;
        requestLayout();
        invalidate();
    }

    /**
     * Flat and wheel modes use different item-height formulas, so a new layout is needed.
     */
    public void setIsWheel(boolean wheel) {
        isWheel = wheel;
        requestLayout();
        invalidate();
    }

    /**
     * 手指抬起后的smoothScroll
     */
    private static class SmoothTimerTask extends TimerTask {

        final WheelView view;

        /**
         * A private copy that decays each tick and is written back to the view, overwriting
         * whatever onDraw re-based in between.
         */
        float offsetY;
        final int relativePosition;

        SmoothTimerTask(WheelView view) {
            this.view = view;
            this.offsetY = view.offsetY;
            this.relativePosition = view.selectedPosition;
        }

        /**
         * Runs on the executor thread under the view's monitor, the same lock as onDraw,
         * onTouchEvent and the scroll methods.
         */
        @Override
        public final void run() {
            synchronized (view) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                offsetY = offsetY * 0.95F;
                // Below 2 px the offset snaps to zero, the task stops itself and the listener is
                // notified.
                if (Math.abs(offsetY) <= 2) {
                    offsetY = 0F;
                    view.cancelFuture();
                    view.itemSelectedCallback();
                } else {
                    // Pins the selection to the item captured at start, so the decaying offset
                    // stays relative to that item.
                    view.selectedPosition = relativePosition;
                }
                view.offsetY = offsetY;
                view.postInvalidate();
            }
        }

    }

    /**
     * 滑动一下的inertia滑动
     */
    private static class InertiaTimerTask extends TimerTask {

        final WheelView view;

        float velocityY;

        InertiaTimerTask(WheelView view, float velocityY) {
            this.view = view;
            if (!view.isLoop) {
                // Without looping, a fling that would pass the first or last item is replaced by a
                // travel amount derived from the distance to that end. For example, selected 2, 5
                // visible, h 50 and offset 0 give (2 + 2) × 50 = 200 px.
                int itemCount = (int) (velocityY / view.itemHeight);
                // A positive velocity scrolls content down toward index 0. itemCount carries the
                // fling's sign, so the subtraction tests each end.
                if (velocityY > 0 && view.selectedPosition - itemCount < 0) {
                    //向下滚动
                    this.velocityY = (view.selectedPosition + view.visibleItemCount / 2) * view.itemHeight - view.offsetY;
                } else if (velocityY < 0 && view.selectedPosition - itemCount >= view.items.size()) {
                    //向上滚动
                    this.velocityY = (view.selectedPosition - (view.items.size() - 1) - view.visibleItemCount / 2) * view.itemHeight - view.offsetY;
                } else {
                    this.velocityY = velocityY;
                }
            } else {
                this.velocityY = velocityY;
            }
        }

        @Override
        public final void run() {
            synchronized (view) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                //惯性滚动越来越慢
                if (Math.abs(velocityY) <= 20F) {
                    // Once slow enough, the task hands over to the settle animation, which cancels
                    // this task first.
                    view.smoothScroll();
                } else {
                    // Takes one twentieth of the remaining velocity as this tick's step.
                    float dy = velocityY / 20F;
                    velocityY = velocityY - dy;
                    view.offsetY = view.offsetY + dy;
                    view.postInvalidate();
                }
            }
        }
    }

    /**
     * Delivered on the UI thread through postDelayed, with the index and the string at that index.
     */
    public interface OnItemSelectedListener {
        /**
         * select call back
         */
        void onSelected(int position, String item);
    }
}
