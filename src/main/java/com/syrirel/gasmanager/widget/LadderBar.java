/*
 * Draws a disabled seek bar that marks a series of ascending thresholds as dots along the track,
 * with a level name and an amount under each dot, and sets the progress to where a current value
 * falls. The setters store the thresholds, names, amounts and value. initValue then counts how
 * many thresholds the value has reached and derives a total scale. onDraw reuses that total to
 * place each dot in proportion and to colour reached dots differently from the rest. Thresholds
 * must be non-null and non-empty whenever initValue runs, since it reads the first and last
 * entries.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义阶梯刻度条,不可拖动
 * 仅用于指示阶梯
 */
public class LadderBar extends AppCompatSeekBar {
    //刻度条的总数目
    private int mRulerCount = 0;
    //刻度的宽度
    private int mRulerWidth = 10;
    //刻度与文字之间的间距
    private int textMargin = 20;
    //刻度的颜色
    private int mRulerColor = ContextCompat.getColor(getContext(), R.color.color_blue);
    /**
     * Colour for dots of thresholds the current value has not reached; reached dots use
     * mRulerColor.
     */
    private int mRulerColor2 = ContextCompat.getColor(getContext(), R.color.little_gery_bg);
    //刻度的画笔
    private Paint mRulerPaint;
    //文字的大小
    private int mTextSize = 16;
    //文字的颜色
    private int mTextColor = ContextCompat.getColor(getContext(), R.color.text_color);
    //刻度的文字画笔
    private TextPaint mTextPaint;
    /**
     * Number of thresholds less than or equal to ladderValue, recomputed by initValue; dot i gets
     * the reached colour when this is at least i + 1.
     */
    private int ladderIndex = 0;
    /**
     * Current value that sets the progress; with the default thresholds 9700 passes all four, so
     * ladderIndex becomes 4.
     */
    private long ladderValue = 9700;
    //阶梯等级
    private List<String> ladderLevel = new ArrayList<String>() {{
        add("一级阶梯");
        add("二级阶梯");
        add("三级阶梯");
        add("四级阶梯");
    }};
    //刻度的值,对应阶梯等级的下限
    private List<Long> ladder = new ArrayList<Long>() {{
        add((long) 1000);
        add((long) 2700);
        add((long) 3800);
        add((long) 8000);
    }};

    /**
     * Amounts printed under each level name, matched by index; an amount is drawn only when a name
     * exists at the same index, because the amount line sits inside the name check.
     */
    private List<Long> ladderMoney = new ArrayList<Long>() {{
        add((long) 1000);
        add((long) 2700);
        add((long) 3800);
        add((long) 8000);
    }};

    //构造方法
    public LadderBar(Context context) {
        super(context);
        init();
    }

    public LadderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LadderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化
    private void init() {
        //刻度的画笔
        mRulerPaint = new Paint();
        mRulerPaint.setColor(mRulerColor);
        mRulerPaint.setAntiAlias(true);
        //刻度的文字画笔
        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        //滑块不分割轨道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSplitTrack(false);
        }
        // Disabling keeps the user from dragging the thumb, so progress changes only through
        // initValue.
        setEnabled(false);
        // Runs on the default thresholds and value, so the bar shows progress 90 before any setter
        // is called.
        initValue();

    }

    //绘制时
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //宽度和总刻度必须大于0且刻度的值不为空,不符合条件的不进行绘制
        if (getWidth() <= 0 || mRulerCount <= 0 || ladder == null) {
            return;
        }
        int panelWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Pixels per percent, kept fractional so narrow panels still spread the ticks.
        float count = panelWidth / 100f;
        // Dots are centred on the vertical middle of the view, and labels hang below it.
        int startY = getHeight() / 2;
        int halfY = getHeight() / 2;
        int thumbID = getMinimumHeight() / 2;
        int seekHeight = getMinimumHeight();
        if (getThumb() != null) {
            getThumb().getBounds();
        }
        //绘制刻度
        for (int i = 0; i < ladder.size(); i++) {
            // Float math: the threshold as a percent of the total times pixels per percent. With
            // the defaults 1000 * 100 / 10700 = 9.35, and a 500 px panel gives about 46 px plus
            // padding.
            int startX = (int) (ladder.get(i) * 100f / mRulerCount * count) + getPaddingLeft() + mRulerWidth / 2;
            if (ladderIndex >= i + 1) {
                mRulerPaint.setColor(mRulerColor);
            } else {
                mRulerPaint.setColor(mRulerColor2);
            }
            //画刻度
            canvas.drawCircle(startX, startY, mRulerWidth, mRulerPaint);
            if (ladderLevel != null && i < ladderLevel.size()) {
                //画刻度文字
                float textWidth = mTextPaint.measureText(ladderLevel.get(i));
                // Centres the label on the dot, with its baseline textMargin plus the dot radius
                // below the centre line.
                canvas.drawText(ladderLevel.get(i), startX - textWidth / 2, startY + textMargin + mRulerWidth, mTextPaint);
                // The amount line starts at the label's left edge rather than being centred on its
                // own width, and sits mTextSize + 7 px lower than the label.
                if (ladderMoney != null && i < ladderMoney.size()) {
                    //画刻度文字
                    canvas.drawText(NumberUtils.longToString(ladderMoney.get(i)), startX - textWidth / 2, startY + textMargin + 7 + mRulerWidth + mTextSize, mTextPaint);
                }

            }

        }

    }

    //设置刻度总数
    public void setRulerCount(int rulerCount) {
        // The next initValue run overwrites this with a total computed from the thresholds;
        // progress is not recomputed here.
        mRulerCount = rulerCount;
        //重新设置后,布局改变,重绘
        requestLayout();
    }

    //设置刻度的宽度
    public void setRulerWidth(int rulerWidth) {
        mRulerWidth = rulerWidth;
        //重新设置后,布局改变,重绘
        requestLayout();
    }

    //设置刻度线的颜色
    public void setRulerColor(int rulerColor) {
        mRulerColor = rulerColor;
        if (mRulerPaint != null) {
            mRulerPaint.setColor(mRulerColor);
            //重新设置后,布局改变,重绘
            requestLayout();
        }
    }

    //设置未达到的阶梯刻度的颜色
    public void setRulerColor2(int rulerColor2) {
        mRulerColor2 = rulerColor2;
        //重新设置后,布局改变,重绘
        requestLayout();
    }

    /*设置刻度文字的画笔*/
    public void setTextPaint(TextPaint textPaint) {
        mTextPaint = textPaint;
        if (mTextPaint != null) {
            mTextPaint.setColor(mTextColor);
            //重新设置后,布局改变,重绘
            requestLayout();
        }
    }

    public void setTextColor(int textColor) {
        // The paint only picks up this colour when setTextPaint is called.
        mTextColor = textColor;
        //重新设置后,布局改变,重绘
        requestLayout();
    }

    public void setTextSize(int textSize) {
        // Only the amount line's vertical offset reads this; the paint's own size stays as set in
        // init or by setTextPaint.
        mTextSize = textSize;
        //重新设置后,布局改变,重绘
        requestLayout();
    }

    //设置阶梯等级名称
    public void setLadderLevel(List<String> ladderLevel) {
        this.ladderLevel = ladderLevel;
        //重新设置后,布局改变,重绘
        requestLayout();
    }

    //设置刻度的值
    public void setLadder(List<Long> thresholds) {
        ladder = thresholds;
        // A null or empty list skips initValue, so ladderIndex, the total and progress stay as
        // they were; onDraw returns early for null and draws no dots for empty.
        if (ladder != null && !ladder.isEmpty()) {
            initValue();
        }
        //重新设置后,布局改变,重绘
        requestLayout();
    }

    //设置当前值与刻度的值
    public void setLadderThumb(long ladderValue, List<Long> thresholds, List<String> levelNames) {
        this.ladderValue = ladderValue;
        ladder = thresholds;
        ladderLevel = levelNames;
        //重新设置后,布局改变,重绘
        requestLayout();
        // Called unconditionally, so the thresholds passed in must be non-null and non-empty.
        initValue();
    }

    //设置当前值与刻度的值
    public void setLadderThumb(long ladderValue, List<Long> thresholds, List<String> levelNames, List<Long> levelMoney) {
        this.ladderValue = ladderValue;
        ladder = thresholds;
        ladderLevel = levelNames;
        ladderMoney = levelMoney;
        //重新设置后,布局改变,重绘
        requestLayout();
        initValue();
    }


    /**
     * Recomputes the reached-level count, the scale total and the progress from ladderValue and
     * ladder, in that order, because progress divides by the total.
     */
    private void initValue() {
        ladderIndex = 0;
        for (long aLong : ladder) {
            if (ladderValue >= aLong) {
                ladderIndex++;
            }
        }
        //计算总刻度数
        mRulerCount = 0;
        // Sums the gaps between consecutive thresholds, which comes to last minus first; with the
        // defaults, 8000 - 1000 = 7000.
        for (int i = ladder.size() - 1; i >= 1 && i < ladder.size(); i--) {
            mRulerCount += ladder.get(i) - ladder.get(i - 1);
        }
        // Adds twice the first threshold to the total; with the defaults, 7000 + 2000 = 9000.
        mRulerCount += ladder.get(0) * 2;
        // A value past the last threshold extends the scale by the excess: 9700 - 8000 = 1700, for
        // a total of 10700.
        if (ladderValue > ladder.get(ladder.size() - 1)) {
            mRulerCount += ladderValue - ladder.get(ladder.size() - 1);
        }
        //设置刻度进度
        setProgress((int) ladderValue * 100 / mRulerCount);
    }
}
