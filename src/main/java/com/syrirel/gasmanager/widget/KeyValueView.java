/*
 * Lays out one form row: a required-marker icon, a key label and a value field placed left to
 * right, with optional divider lines drawn above and below. The constructors read everything from
 * styled attributes, create the three children in a fixed order and then apply the read-only or
 * editable display state. onMeasure gives each child the width left over by the ones measured
 * before it, so the value field takes whatever remains. onLayout aligns the children either on a
 * shared vertical centre or on the top of the value's text area. The setters change shared flags
 * and then reapply the display state, request a layout or redraw, as each change needs.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrirel.gasmanager.R;

/**
 * Holds exactly three children, added by the constructors in the order marker, key, value;
 * onFinishInflate rejects extra children, and measurement and layout reach the three through
 * fields, not by index.
 */
public class KeyValueView extends ViewGroup {

    private TextView keyView;
    private TextView valueView;

    /**
     * Marker icon before the key. It is hidden with INVISIBLE rather than GONE, and onMeasure
     * measures it either way, so it keeps its width and the key does not shift when it is hidden.
     */
    private ImageView necessaryView;

    /**
     * The value view's four compound drawables in relative order start, top, end, bottom, captured
     * once after creation so updateValueDrawableEndDisplay can put them back after clearing them.
     */
    private Drawable[] valueDrawables;
    /**
     * Kept apart from the view because non-edit mode may clear the view's hint;
     * updateKeyValueDisplay restores this one.
     */
    private CharSequence valueHint;
    /**
     * Read-only mode flag. The nonEdit flags below only matter while it is true;
     * nonEmptyValueDrawableEndVisible applies in both modes.
     */
    private boolean isNonEdit;

    private boolean nonEditNecessaryVisible;
    private boolean nonEditValueEnabled;
    private boolean nonEditValueHintVisible;
    private boolean nonEditValueDrawableEndVisible;
    private boolean nonEmptyValueDrawableEndVisible;

    /**
     * Applied to both text views. Its vertical part also picks the onLayout branch: only
     * CENTER_VERTICAL centres the children, and any other value aligns them to the top of the
     * value's text area.
     */
    private int mGravity = Gravity.TOP | Gravity.END;
    private Drawable divider;

    /**
     * Intrinsic height of the divider drawable, clamped to zero when negative. A plain
     * ColorDrawable reports -1, so the default divider is zero pixels tall unless dividerHeight is
     * set.
     */
    private int dividerDrawableHeight;
    /**
     * Explicit divider thickness in pixels. Any negative value, including the default -1, means
     * dividerDrawableHeight is used instead; onMeasure, onLayout and onDraw each repeat this rule.
     */
    private int dividerHeight;

    private boolean dividerTopVisible;
    private boolean dividerBottomVisible;

    /**
     * Horizontal insets shared by both dividers, used only when drawing, so changing them never
     * needs a new layout.
     */
    private int dividerMarginStart;
    private int dividerMarginEnd;

    /**
     * Chooses which TextView subclass createValueView builds. The two-argument constructor sets it
     * before createView, so it acts as the default for the valueViewType attribute.
     */
    private int valueViewType = TEXTVIEW;
    public static final int TEXTVIEW = 0;
    public static final int EDITTEXT = 1;
    public static final int EMOJ_EDITTEXT = 2;

    /**
     * Whether the row is marked required; the attribute defaults to true. The marker shows only
     * when this is set and, in non-edit mode, nonEditNecessaryVisible is set as well.
     */
    private boolean isNecessary;

    public KeyValueView(Context context) {
        super(context);
        createView(context, null, 0, 0);
    }

     /**
      * Lets code pick the value view type without XML; with null attributes the styled attribute
      * read falls back to this field.
      */
     public KeyValueView(Context context, int valueViewType) {
        super(context);
        this.valueViewType = valueViewType;
        createView(context, null, 0, 0);
    }
    public KeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView(context, attrs, 0, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createView(context, attrs, defStyleAttr, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        createView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Every attribute comes from one TypedArray, so the three child builders must run before
     * recycle. updateKeyValueDisplay runs last because it touches all three children.
     */
    private void createView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.KeyValueView,
                defStyleAttr, defStyleRes);

        // All mode flags default to false, so a row without these attributes starts editable.
        isNonEdit = typedArray.getBoolean(R.styleable.KeyValueView_nonEdit, false);
        nonEditNecessaryVisible = typedArray.getBoolean(R.styleable.KeyValueView_nonEditNecessaryVisible, false);
        nonEditValueEnabled = typedArray.getBoolean(R.styleable.KeyValueView_nonEditValueEnabled, false);
        nonEditValueHintVisible = typedArray.getBoolean(R.styleable.KeyValueView_nonEditValueHintVisible, false);
        nonEditValueDrawableEndVisible = typedArray.getBoolean(R.styleable.KeyValueView_nonEditValueDrawableEndVisible, false);
        nonEmptyValueDrawableEndVisible = typedArray.getBoolean(R.styleable.KeyValueView_nonEmptyValueDrawableEndVisible, false);

        mGravity = typedArray.getInt(R.styleable.KeyValueView_android_gravity, mGravity);

        divider = typedArray.getDrawable(R.styleable.KeyValueView_divider);
        // Falls back to a solid ColorDrawable of a fixed colour when no divider drawable is given.
        if (divider == null) {
            divider = new ColorDrawable(Color.parseColor("#d5d5d5"));
        }
        dividerDrawableHeight = divider.getIntrinsicHeight();

        if (dividerDrawableHeight < 0){
            dividerDrawableHeight = 0;
        }

        dividerHeight = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_dividerHeight, -1);
        dividerTopVisible = typedArray.getBoolean(R.styleable.KeyValueView_dividerTopVisible, true);
        dividerBottomVisible = typedArray.getBoolean(R.styleable.KeyValueView_dividerBottomVisible, true);
        dividerMarginStart = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_dividerMarginStart, 0);
        dividerMarginEnd = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_dividerMarginEnd, 0);
        // A ViewGroup skips onDraw unless it is marked as drawing, and onDraw paints the dividers.
        setWillNotDraw(false);

        // Creation order fixes the child indices 0, 1, 2 for marker, key and value; each builder
        // adds its view through super.addView.
        createNecessaryView(typedArray);

        createKeyView(typedArray);

        createValueView(typedArray);

        typedArray.recycle();

        updateKeyValueDisplay();

    }

    private void createNecessaryView(TypedArray typedArray) {
        isNecessary = typedArray.getBoolean(R.styleable.KeyValueView_necessary, true);
        Drawable necessaryDrawable = typedArray.getDrawable(R.styleable.KeyValueView_necessaryDrawable);
        if (necessaryDrawable == null) {
            necessaryDrawable = getResources().getDrawable(R.drawable.must);
        }
        //默认18dp
        int necessaryWidth = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_necessaryWidth, (int) (18 * getResources().getDisplayMetrics().density));
        // A negative size from the attributes falls back to the drawable's own intrinsic width,
        // and the height below does the same.
        if (necessaryWidth < 0) {
            necessaryWidth = necessaryDrawable.getIntrinsicWidth();
        }

        //默认18dp
        int necessaryHeight = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_necessaryHeight, (int) (18 * getResources().getDisplayMetrics().density));
        if (necessaryHeight < 0) {
            necessaryHeight = necessaryDrawable.getIntrinsicHeight();
        }

        //默认6dp
        int necessaryPaddingStart = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_necessaryPaddingStart, (int) (6 * getResources().getDisplayMetrics().density));

        //默认4dp
        int necessaryPaddingRight = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_necessaryPaddingEnd, (int) (4 * getResources().getDisplayMetrics().density));

        necessaryView = new ImageView(getContext());
        necessaryView.setImageDrawable(necessaryDrawable);
        necessaryView.setVisibility(isNecessary?VISIBLE:INVISIBLE);
        // The paddings sit inside the marker's fixed width. With the defaults of 18dp wide, 6dp
        // start and 4dp end at density 2, the view is 36px wide and the image gets 36 - 12 - 8 =
        // 16px.
        necessaryView.setPaddingRelative(necessaryPaddingStart, 0, necessaryPaddingRight, 0);
        // super.addView with a width and height builds its params through
        // generateDefaultLayoutParams, so the marker gets the MarginLayoutParams that onMeasure
        // casts to.
        super.addView(necessaryView, necessaryWidth, necessaryHeight);
    }

    private void createKeyView(TypedArray typedArray) {

        CharSequence keyText = typedArray.getText(R.styleable.KeyValueView_keyText);
        int keyTextStyle = typedArray.getInt(R.styleable.KeyValueView_keyTextStyle, Typeface.NORMAL);

        //默认16sp
        int keyTextDimension = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_keyTextSize, (int) (16 * getResources().getDisplayMetrics().scaledDensity));
        ColorStateList keyTextColor = typedArray.getColorStateList(R.styleable.KeyValueView_keyTextColor);
        if (keyTextColor == null) {
            keyTextColor = ColorStateList.valueOf(Color.parseColor("#181818"));
        }
        // Applied only as the key's start margin.
        int keyMargin = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_keyMargin, 0);

        keyView = new TextView(getContext());
        keyView.setTypeface(null,keyTextStyle);
        // Sizes were already read as pixels, so COMPLEX_UNIT_PX avoids scaling them a second time;
        // the 16sp default is 16 × scaledDensity, for example 32px at scaledDensity 2.
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextDimension);
        keyView.setGravity(mGravity);
        keyView.setTextColor(keyTextColor);
        keyView.setText(keyText);
        // wrap_content both ways, so onMeasure gives the key its natural width before the value
        // gets the rest.
        ViewGroup.MarginLayoutParams keyLayoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        keyLayoutParams.setMarginStart(keyMargin);
        super.addView(keyView, keyLayoutParams);

    }

    private void createValueView(TypedArray typedArray) {
        CharSequence valueText = typedArray.getText(R.styleable.KeyValueView_valueText);
        int valueTextStyle = typedArray.getInt(R.styleable.KeyValueView_valueTextStyle, Typeface.NORMAL);
        //默认16sp
        int valueTextSize = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valueTextSize, (int) (16 * getResources().getDisplayMetrics().scaledDensity));
        int valueTextColor = typedArray.getColor(R.styleable.KeyValueView_valueTextColor, Color.parseColor("#181818"));

        valueHint = typedArray.getText(R.styleable.KeyValueView_valueHint);

        int valueTextColorHint = typedArray.getColor(R.styleable.KeyValueView_valueTextColorHint, Color.WHITE);

        int valuePadding = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valuePadding, 0);
        // Each side falls back to valuePadding when it is not given. For example, valuePadding 8dp
        // with valuePaddingTop 2dp gives 2dp on top and 8dp on the other three sides.
        int valuePaddingTop = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valuePaddingTop, valuePadding);
        int valuePaddingBottom = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valuePaddingBottom, valuePadding);
        int valuePaddingStart = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valuePaddingStart, valuePadding);
        int valuePaddingEnd = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valuePaddingEnd, valuePadding);

        int valueMarginStart = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valueMarginStart, 0);
        int valueMarginEnd = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valueMarginEnd, 0);

        Drawable valueDrawableEnd = typedArray.getDrawable(R.styleable.KeyValueView_valueDrawableEnd);
        int valueDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.KeyValueView_valueDrawablePadding, 0);
        // -1 means no line limit; only values of zero or more are applied below.
        int valueMaxLines = typedArray.getInt(R.styleable.KeyValueView_valueMaxLines, -1);
        boolean valueSingleLine = typedArray.getBoolean(R.styleable.KeyValueView_valueSingleLine, false);
        // The attribute, when present, overrides a type passed to the constructor.
        valueViewType = typedArray.getInt(R.styleable.KeyValueView_valueViewType, valueViewType );
        int valueInputType = typedArray.getInt(R.styleable.KeyValueView_valueInputType, InputType.TYPE_CLASS_TEXT);
        int valueImeOptions = typedArray.getInt(R.styleable.KeyValueView_valueImeOptions, EditorInfo.IME_NULL);

        // Attribute values 1 to 4 map to start, middle, end and marquee truncation in the switch
        // below; -1 or any other value leaves the view's default.
        int valueEllipsize = typedArray.getInt(R.styleable.KeyValueView_valueEllipsize, -1);

        int valueFilterMaxLength = typedArray.getInt(R.styleable.KeyValueView_valueMaxLength, -1);

        // Built through the overridable factory, so a subclass can supply another TextView type;
        // every setting below uses only the TextView API.
        valueView = createValueView();
        valueView.setTypeface(null,valueTextStyle);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        valueView.setTextColor(valueTextColor);
        valueView.setHint(valueHint);
        if (valueTextColorHint != -1){
            valueView.setHintTextColor(valueTextColorHint);
        }
        valueView.setPaddingRelative(valuePaddingStart, valuePaddingTop, valuePaddingEnd, valuePaddingBottom);
        // Only the end slot comes from attributes. Reading all four slots back right after gives
        // the array that later show and hide passes restore.
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, valueDrawableEnd, null);
        valueDrawables = valueView.getCompoundDrawablesRelative();
        valueView.setCompoundDrawablePadding(valueDrawablePadding);

        valueView.setSingleLine(valueSingleLine);
        valueView.setInputType(valueInputType);
        if (valueMaxLines >= 0){
            valueView.setMaxLines(valueMaxLines);
        }
        valueView.setImeOptions(valueImeOptions);
        switch (valueEllipsize){
            case 1:{valueView.setEllipsize(TextUtils.TruncateAt.START);}break;
            case 2:{valueView.setEllipsize(TextUtils.TruncateAt.MIDDLE);}break;
            case 3:{valueView.setEllipsize(TextUtils.TruncateAt.END);}break;
            case 4:{valueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);}break;
            default:{}break;
        }
        // The filters are replaced outright, so with no limit the view is left with no filters at
        // all, not just without the length one.
        if (valueFilterMaxLength >= 0){
            valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(valueFilterMaxLength)});
        }else{
            valueView.setFilters(new InputFilter[]{});
        }

        // Set after the filters, so a length limit also trims the initial text: a limit of 3 turns
        // "abcdef" into "abc". This runs before the watcher exists, so the first drawable pass
        // happens in updateKeyValueDisplay.
        valueView.setText(valueText);

        // Replaces any default background, such as an EditText's, with a transparent one so the
        // row's own background shows through.
        valueView.setBackgroundColor(Color.TRANSPARENT);
        valueView.setGravity(mGravity);
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the end-drawable rule with the new length. For example, an end
                // icon shown on an empty field disappears once the first character is typed,
                // unless nonEmptyValueDrawableEndVisible is set.
                updateValueDrawableEndDisplay(s.length());
            }
        });

        // match_parent is only a starting value; onMeasure rewrites width and height from the
        // parent's measure modes on every pass.
        ViewGroup.MarginLayoutParams valueLayoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        valueLayoutParams.setMarginStart(valueMarginStart);
        valueLayoutParams.setMarginEnd(valueMarginEnd);
        super.addView(valueView, valueLayoutParams);
    }

    /**
     * Both EDITTEXT and EMOJ_EDITTEXT yield a plain EditText here, and any unknown type value
     * falls through to TextView.
     */
    protected TextView createValueView(){
        switch (valueViewType){
            case EDITTEXT:{
                return new EditText(getContext());
            }
            case EMOJ_EDITTEXT:{
                return new EditText(getContext());
            }
            case TEXTVIEW:
            default:{
                return new TextView(getContext());
            }

        }

    }

    /**
     * Restores the stored drawables only when they are allowed in the current mode (editable, or
     * nonEditValueDrawableEndVisible set) and the text is empty or nonEmptyValueDrawableEndVisible
     * is set. In every other case all four slots are cleared. For example, an editable field
     * holding "12" shows them only if nonEmptyValueDrawableEndVisible is true.
     */
    private void updateValueDrawableEndDisplay(int length){
        if (nonEditValueDrawableEndVisible || !isNonEdit){
            if (nonEmptyValueDrawableEndVisible || length <= 0){
                valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(valueDrawables[0], valueDrawables[1], valueDrawables[2], valueDrawables[3]);
                return;
            }
        }
        // This int overload takes resource ids, and 0 means no drawable in each slot.
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The three built-in children already exist when inflation finishes, so any child declared
        // in XML pushes the count past three and aborts with a RuntimeException.
        if (super.getChildCount() > 3){
            throw new RuntimeException("不支持添加子View");
        }
    }

    /**
     * Every layout-params path produces MarginLayoutParams, because onMeasure, onLayout and
     * measureChildWithMargins all read margin fields from the children's params.
     */
    @Override
    public MarginLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected MarginLayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    protected MarginLayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // paddingWidth accumulates the width used by the children measured so far, including their
        // start and end margins, and is passed as widthUsed to the next one.
        int paddingWidth = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int paddingHeight = 0;
        //divider高度
        if (dividerTopVisible) {
            // Each visible divider adds its effective height to the reserved vertical space;
            // dividerHeight 2px with both dividers visible reserves 4px.
            paddingHeight += (dividerHeight<0?dividerDrawableHeight:dividerHeight);
        }

        if (dividerBottomVisible) {
            paddingHeight += (dividerHeight<0?dividerDrawableHeight:dividerHeight);
        }

        // Children are measured in a fixed order with widthUsed growing each time: the marker gets
        // first claim, then the key, and the value gets what is left.
        measureChildWithMargins(necessaryView, widthMeasureSpec, paddingWidth, heightMeasureSpec, paddingHeight);
        ViewGroup.MarginLayoutParams necessaryLayoutParams = (MarginLayoutParams) necessaryView.getLayoutParams();
        paddingWidth += (necessaryView.getMeasuredWidth() + necessaryLayoutParams.getMarginStart() + necessaryLayoutParams.getMarginEnd()) ;

        measureChildWithMargins(keyView, widthMeasureSpec, paddingWidth, heightMeasureSpec, paddingHeight);
        ViewGroup.MarginLayoutParams keyLayoutParams = (ViewGroup.MarginLayoutParams) keyView.getLayoutParams();
        paddingWidth += (keyView.getMeasuredWidth() + keyLayoutParams.getMarginStart() + keyLayoutParams.getMarginEnd());

        // Raises the value's minimum height to the largest of this view's minimum height, the
        // marker's height and the key's height. With a 36px marker and a 44px key, the value is at
        // least 44px tall.
        valueView.setMinimumHeight(Math.max(getMinimumHeight(), Math.max(necessaryView.getMeasuredHeight(), keyView.getMeasuredHeight())));

        ViewGroup.MarginLayoutParams valueLayoutParams = (ViewGroup.MarginLayoutParams) valueView.getLayoutParams();
        // Under an exact width the value fills what remains; otherwise it wraps its text. An exact
        // 720px row with no padding, a 36px marker and a 100px key leaves 584px for the value,
        // minus its own margins.
        if (widthMode == MeasureSpec.EXACTLY){
            valueLayoutParams.width = LayoutParams.MATCH_PARENT;
        }else{
            valueLayoutParams.width = LayoutParams.WRAP_CONTENT;
        }

        if (heightMode == MeasureSpec.EXACTLY){
            valueLayoutParams.height = LayoutParams.MATCH_PARENT;
        }else{
            valueLayoutParams.height = LayoutParams.WRAP_CONTENT;
        }

        measureChildWithMargins(valueView, widthMeasureSpec, paddingWidth, heightMeasureSpec, paddingHeight);
        paddingWidth += (valueView.getMeasuredWidth() + valueLayoutParams.getMarginStart() + valueLayoutParams.getMarginEnd());


        // Row height is the tallest child plus its vertical margins plus the divider space.
        // Starting from paddingHeight keeps room for the dividers even if every child is zero
        // tall.
        int measuredHeight = Math.max(paddingHeight, necessaryView.getMeasuredHeight() +paddingHeight+ necessaryLayoutParams.topMargin + necessaryLayoutParams.bottomMargin);
        measuredHeight = Math.max(measuredHeight, keyView.getMeasuredHeight() + paddingHeight+ keyLayoutParams.topMargin + keyLayoutParams.bottomMargin);
        measuredHeight = Math.max(measuredHeight, valueView.getMeasuredHeight() + paddingHeight+ valueLayoutParams.topMargin + valueLayoutParams.bottomMargin);

        // Width is the sum of the child widths plus this view's start and end padding, capped at
        // the spec size unless the mode is UNSPECIFIED; the height below follows the same rule.
        if (widthMode == MeasureSpec.UNSPECIFIED){
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(paddingWidth + getPaddingStart() + getPaddingEnd() , widthMode);
        }else{
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(paddingWidth + getPaddingStart() + getPaddingEnd(), widthSize), widthMode);
        }
        if (heightMode == MeasureSpec.UNSPECIFIED){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight + getPaddingTop() + getPaddingBottom(), heightMode);
        }else{
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(measuredHeight + getPaddingTop() + getPaddingBottom(), heightSize), heightMode);
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Positions start from the start padding and advance rightward. The divider heights are
        // taken off the top and the bottom so the children sit between the dividers.
        int left = getPaddingStart();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();

        if (dividerTopVisible) {
            top += (dividerHeight<0?dividerDrawableHeight:dividerHeight);
        }
        if (dividerBottomVisible) {
            bottom -= (dividerHeight<0?dividerDrawableHeight:dividerHeight);
        }
        if ((mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
            // currentTop holds top + bottom, twice the centre line, so (currentTop - h) / 2
            // centres a child of height h. For example, top 2 and bottom 98 give 100, and a 40px
            // child spans 30 to 70.
            int currentTop = (bottom + top);
            int necessaryWidth = necessaryView.getMeasuredWidth();
            int necessaryHeight = necessaryView.getMeasuredHeight();
            // Java evaluates arguments left to right, so the first argument uses the old left and
            // the third advances left past the marker for the next child.
            necessaryView.layout(left, (currentTop - necessaryHeight) / 2, (left += necessaryWidth), (currentTop + necessaryHeight) / 2);

            int keyWidth = keyView.getMeasuredWidth();
            int keyHeight = keyView.getMeasuredHeight();
            ViewGroup.MarginLayoutParams keyLayoutParams = (MarginLayoutParams) keyView.getLayoutParams();

            left += keyLayoutParams.getMarginStart();
            keyView.layout(left, (currentTop - keyHeight) / 2, (left += keyWidth), (currentTop + keyHeight) / 2);

            int valueWidth = valueView.getMeasuredWidth();
            int valueHeight = valueView.getMeasuredHeight();
            ViewGroup.MarginLayoutParams valueLayoutParams = (MarginLayoutParams) valueView.getLayoutParams();

            left += valueLayoutParams.getMarginStart();
            valueView.layout(left, (currentTop - valueHeight) / 2, left + valueWidth, (currentTop + valueHeight) / 2);
        } else {

            ViewGroup.MarginLayoutParams keyLayoutParams = (MarginLayoutParams) keyView.getLayoutParams();
            ViewGroup.MarginLayoutParams valueLayoutParams = (MarginLayoutParams) valueView.getLayoutParams();

            // This branch aligns everything to the top of the value's text area: the value box
            // starts at its top margin, and baseLine is where its text begins after its top
            // padding.
            int valueViewTop = top + valueLayoutParams.topMargin;
            int baseLine = valueViewTop + valueView.getPaddingTop() ;
            int necessaryWidth = necessaryView.getMeasuredWidth();
            int necessaryHeight = necessaryView.getMeasuredHeight();
            int bottomWithKeyView = keyView.getMeasuredHeight();
            // Centres the marker on the key's box, which starts at baseLine: a 44px key and a 36px
            // marker put the marker 4px below baseLine. A 60px marker over a 20px key with
            // baseLine 10 would start at -10 and is clamped to top.
            int necessaryTop = baseLine - (necessaryHeight - bottomWithKeyView) / 2 ;
            necessaryTop = (necessaryTop < top) ? top: necessaryTop;
            necessaryView.layout(left, necessaryTop, (left += necessaryWidth), necessaryTop + necessaryHeight);

            int keyWidth = keyView.getMeasuredWidth();
            int keyHeight = keyView.getMeasuredHeight();

            left += keyLayoutParams.getMarginStart();
            // The key's top goes at baseLine, level with the start of the value's text rather than
            // the value box.
            keyView.layout(left, baseLine, (left += keyWidth), baseLine + keyHeight);

            int valueWidth = valueView.getMeasuredWidth();
            int valueHeight = valueView.getMeasuredHeight();
            left += valueLayoutParams.getMarginStart();
            valueView.layout(left, valueViewTop, left + valueWidth, valueViewTop + valueHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dividers are drawn inside the padding: the top one runs down from the top padding
        // and the bottom one ends at the bottom padding, matching the space onMeasure and onLayout
        // set aside. The same drawable is given new bounds for each.
        super.onDraw(canvas);
        if (dividerTopVisible) {
            // Inset horizontally by the padding and the divider margins; width 720 with no padding
            // and 16px margins spans 16 to 704.
            int left = getPaddingStart() + dividerMarginStart, right = getWidth() - getPaddingEnd()- dividerMarginEnd;
            divider.setBounds(left, getPaddingTop(), right, getPaddingTop()+(dividerHeight<0?dividerDrawableHeight:dividerHeight));
            divider.draw(canvas);
        }

        if (dividerBottomVisible) {
            int left = getPaddingStart() + dividerMarginStart, right = getWidth() - getPaddingEnd()- dividerMarginEnd;
            divider.setBounds(
                    left,
                    getHeight() - getPaddingBottom()-(dividerHeight<0?dividerDrawableHeight:dividerHeight),
                    right,
                    getHeight() - getPaddingBottom());
            divider.draw(canvas);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling switches to non-edit mode and enabling switches back, so the enabled state and
        // isNonEdit stay paired; setNonEdit's equality check makes repeated calls do nothing.
        super.setEnabled(enabled);
        setNonEdit(!enabled);
    }

    /**
     * Maps the mode flags onto the three children, and every flag setter ends up here. It always
     * finishes by reapplying the end-drawable rule for the current text length.
     */
    private void updateKeyValueDisplay(){
        if (isNonEdit){
            // In non-edit mode the marker shows only if the row is required and
            // nonEditNecessaryVisible is set.
            necessaryView.setVisibility((isNecessary && nonEditNecessaryVisible)?VISIBLE:INVISIBLE);
            keyView.setEnabled(false);
            valueView.setEnabled(nonEditValueEnabled);
            if (nonEditValueHintVisible){
                valueView.setHint(valueHint);
            }else{
                // Only the view's hint is cleared; valueHint is kept so edit mode can bring it
                // back.
                valueView.setHint(null);
            }
        }else{
            necessaryView.setVisibility(isNecessary?VISIBLE:INVISIBLE);
            keyView.setEnabled(true);
            valueView.setEnabled(true);
            valueView.setHint(valueHint);
        }
        updateValueDrawableEndDisplay(valueView.length());
    }

    /**
     * Returns early when nothing changes, so the children are touched only when the mode really
     * flips.
     */
    public void setNonEdit(boolean nonEdit) {
        if (isNonEdit == nonEdit){
            return;
        }
        isNonEdit = nonEdit;
        updateKeyValueDisplay();
    }

    public void setNonEditNecessaryVisible(boolean nonEditNecessaryVisible) {
        if (this.nonEditNecessaryVisible == nonEditNecessaryVisible){
            return;
        }
        this.nonEditNecessaryVisible = nonEditNecessaryVisible;
        updateKeyValueDisplay();
    }

    public boolean isNonEditNecessaryVisible() {
        return nonEditNecessaryVisible;
    }

    public void setNonEditValueEnabled(boolean nonEditValueEnabled) {
        if (this.nonEditValueEnabled == nonEditValueEnabled){
            return;
        }
        this.nonEditValueEnabled = nonEditValueEnabled;
        updateKeyValueDisplay();
    }

    public boolean isNonEditValueEnabled() {
        return nonEditValueEnabled;
    }

    public void setNonEditValueHintVisible(boolean nonEditValueHintVisible) {
        if (this.nonEditValueHintVisible == nonEditValueHintVisible){
            return;
        }
        this.nonEditValueHintVisible = nonEditValueHintVisible;
        updateKeyValueDisplay();
    }

    public boolean isNonEditValueHintVisible() {
        return nonEditValueHintVisible;
    }

    public void setNonEditValueDrawableEndVisible(boolean nonEditValueDrawableEndVisible) {
        if (this.nonEditValueDrawableEndVisible == nonEditValueDrawableEndVisible){
            return;
        }
        this.nonEditValueDrawableEndVisible = nonEditValueDrawableEndVisible;
        updateKeyValueDisplay();
    }

    public boolean isNonEditValueDrawableEndVisible() {
        return nonEditValueDrawableEndVisible;
    }

    /**
     * This flag is checked after the mode check, so changing it matters in both modes whenever the
     * end drawable is allowed.
     */
    public void setNonEmptyValueDrawableEndVisible(boolean nonEmptyValueDrawableEndVisible) {
        if (this.nonEmptyValueDrawableEndVisible == nonEmptyValueDrawableEndVisible){
            return;
        }
        this.nonEmptyValueDrawableEndVisible = nonEmptyValueDrawableEndVisible;
        updateKeyValueDisplay();
    }

    /**
     * Gravity affects both text alignment and which onLayout branch runs, so a new layout is
     * requested, not just a redraw.
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
        keyView.setGravity(mGravity);
        valueView.setGravity(mGravity);
        requestLayout();
        invalidate();
    }

    public int getGravity() {
        return mGravity;
    }

    public void setNecessary(boolean isNecessary){
        if (this.isNecessary == isNecessary){
            return;
        }
        this.isNecessary = isNecessary;
        updateKeyValueDisplay();
    }

    public boolean isNecessary(){
        return isNecessary;
    }

    public void setNecessaryDrawable(Drawable drawable){
        necessaryView.setImageDrawable(drawable);
    }

    /**
     * Edits the marker's params object in place; the new size takes effect at the next measure
     * pass.
     */
    public void setNecessarySize(int width, int height){
        ViewGroup.LayoutParams layoutParams = necessaryView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }
    /**
     * Padding is set relative, so the left and right arguments act as start and end.
     */
    public void setNecessaryPadding(int left, int right){
        necessaryView.setPaddingRelative(left, 0, right, 0);
    }

    public TextView getKeyView() {
        return keyView;
    }

    public void setKeyText(CharSequence keyText) {
        keyView.setText(keyText);
    }

    public CharSequence getKeyText() {
        return keyView.getText();
    }

    public void setKeyTextSize(float keyTextSize) {
        keyView.setTextSize(keyTextSize);
    }

    public void setKeyTextSize(int unit, float size) {
        keyView.setTextSize(unit, size);
    }

    public float getKeyTextSize() {
        return keyView.getTextSize();
    }

    public void setKeyTextColor(int keyTextColor) {
        keyView.setTextColor(keyTextColor);
    }

    public void setKeyTextColor(ColorStateList keyTextColor) {
        keyView.setTextColor(keyTextColor);
    }

    public ColorStateList getKeyTextColor() {
        return keyView.getTextColors();
    }

    /**
     * measureChildWithMargins reads leftMargin and rightMargin, while onMeasure and onLayout read
     * the start margin, so both are written.
     */
    public void setKeyMarginStart(int marginStart) {
        ViewGroup.MarginLayoutParams keyLayoutParams = (MarginLayoutParams) keyView.getLayoutParams();
        keyLayoutParams.setMarginStart(marginStart);
        keyLayoutParams.leftMargin = marginStart;
        requestLayout();
    }

    /**
     * Goes through the value view, so the text watcher fires and the end-drawable rule is
     * reapplied for the new length.
     */
    public void setValueText(CharSequence valueText) {
        valueView.setText(valueText);
    }

    public CharSequence getValueText() {
        return valueView.getText();
    }

    public void setValueTextSize(float valueTextSize) {
        valueView.setTextSize(valueTextSize);
    }

    public void setValueTextSize(int unit, float size) {
        valueView.setTextSize(unit, size);
    }

    public float getValueTextSize() {
        return valueView.getTextSize();
    }

    public void setValueTextColor(int valueTextColor) {
        valueView.setTextColor(valueTextColor);
    }

    public void setValueTextColor(ColorStateList valueTextColor) {
        valueView.setTextColor(valueTextColor);
    }

    public ColorStateList getValueTextColor() {
        return valueView.getTextColors();
    }

    /**
     * Stores the hint as well, so the next updateKeyValueDisplay shows or hides this one according
     * to the mode.
     */
    public void setValueHint(CharSequence hint) {
        this.valueHint = hint;
        valueView.setHint(hint);
    }

    public CharSequence getValueHint() {
        return valueHint;
    }

    public void setValueTextColorHint(int color){
        valueView.setHintTextColor(color);
    }

    public void setValueTextColorHint(ColorStateList colorHint){
        valueView.setHintTextColor(colorHint);
    }

    public ColorStateList getValueTextColorHint(){
        return valueView.getHintTextColors();
    }

    public void setValuePadding(int left, int top, int right, int bottom){
        valueView.setPaddingRelative(left, top, right, bottom);
    }

    public int getValuePaddingStart(){
        return valueView.getPaddingStart();
    }

    public int getValuePaddingEnd(){
        return valueView.getPaddingEnd();
    }

    public int getValuePaddingTop(){
        return valueView.getPaddingTop();
    }

    public int getValuePaddingBottom(){
        return valueView.getPaddingBottom();
    }

    /**
     * Updates the stored end slot and applies it at once without the visibility rule; the next
     * text change or mode update reapplies the rule.
     */
    public void setValueDrawableEnd(Drawable end){
        valueDrawables[2] = end;
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(valueDrawables[0], valueDrawables[1], valueDrawables[2], valueDrawables[3]);

    }

    public void setValueDrawablePadding(int valueDrawablePadding){
        valueView.setCompoundDrawablePadding(valueDrawablePadding);
    }

    public int getValueDrawablePadding(){
        return valueView.getCompoundDrawablePadding();
    }

    public void setValueMaxLines(int valueMaxLines){
        valueView.setMaxLines(valueMaxLines);
    }

    public int getValueMaxLines(){
        return valueView.getMaxLines();
    }

    public void setValueSingleLine(boolean valueSingleLine){
        valueView.setSingleLine(valueSingleLine);
    }

    public void setValueInputType(int valueInputType){
        valueView.setInputType(valueInputType);
    }

    public int getValueInputType(){
        return valueView.getInputType();
    }

    public void setValueImeOptions(int valueImeOptions){
        valueView.setImeOptions(valueImeOptions);
    }

    public int getValueImeOptions(){
        return valueView.getImeOptions();
    }

    public void setValueEllipsize(TextUtils.TruncateAt truncateAt){
        valueView.setEllipsize(truncateAt);
    }

    public TextUtils.TruncateAt getValueEllipsize(){
        return valueView.getEllipsize();
    }

    /**
     * Changes only the value view; a later updateKeyValueDisplay resets its enabled state from the
     * mode flags.
     */
    public void setValueEnabled(boolean enabled){
        valueView.setEnabled(enabled);
    }

    public boolean isValueEnabled() {
        return valueView.isEnabled();
    }

    public TextView getValueView() {
        return valueView;
    }

    /**
     * A new layout is requested only when the intrinsic height changes, since that can change the
     * reserved divider space; the new drawable always needs a redraw.
     */
    public void setDivider(Drawable divider) {
        if (this.divider == divider){
            return;
        }
        int oldHeight = dividerDrawableHeight;
        this.divider = divider;
        dividerDrawableHeight = divider.getIntrinsicHeight();
        if (dividerDrawableHeight != oldHeight){
            requestLayout();
        }
        invalidate();
    }

    /**
     * A negative height switches back to the drawable's intrinsic height.
     */
    public void setDividerHeight(int dividerHeight) {
        if (this.dividerHeight == dividerHeight){
            return;
        }
        this.dividerHeight = dividerHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Toggling a divider changes the reserved vertical space, which is why a new layout is
     * requested.
     */
    public void setDividerTopVisible(boolean dividerTopVisible) {
        if (this.dividerTopVisible == dividerTopVisible){
            return;
        }
        this.dividerTopVisible = dividerTopVisible;
        requestLayout();
    }

    public void setDividerBottomVisible(boolean dividerBottomVisible) {
        if (this.dividerBottomVisible == dividerBottomVisible){
            return;
        }
        this.dividerBottomVisible = dividerBottomVisible;
        requestLayout();
    }

    /**
     * The margins only change where the dividers are drawn, so a redraw is enough.
     */
    public void setDividerMargin(int marginStart, int marginEnd) {
        if (dividerMarginStart == marginStart && dividerMarginEnd == marginEnd){return;}
        dividerMarginStart = marginStart;
        dividerMarginEnd = marginEnd;
        invalidate();
    }
}
