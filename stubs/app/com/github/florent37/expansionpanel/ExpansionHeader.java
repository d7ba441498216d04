// Stands in for ExpansionPanel's ExpansionHeader (com.github.florent37, not served): a clickable
// header that toggles the ExpansionLayout named by app:expansion_layout and turns its indicator.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.syrirel.gasmanager.R;

public class ExpansionHeader extends FrameLayout {
    private final int layoutId;
    private final int indicatorId;
    private final boolean toggleOnClick;
    private final float rotationCollapsed;
    private final float rotationExpanded;
    private ExpansionLayout expansionLayout;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader);
        layoutId = ta.getResourceId(R.styleable.ExpansionHeader_expansion_layout, 0);
        indicatorId = ta.getResourceId(R.styleable.ExpansionHeader_expansion_headerIndicator, 0);
        toggleOnClick = ta.getBoolean(R.styleable.ExpansionHeader_expansion_toggleOnClick, true);
        rotationCollapsed = ta.getFloat(R.styleable.ExpansionHeader_expansion_headerIndicatorRotationCollapsed, 0f);
        rotationExpanded = ta.getFloat(R.styleable.ExpansionHeader_expansion_headerIndicatorRotationExpanded, 180f);
        ta.recycle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ExpansionHeader.this.toggleOnClick && findLayout() != null) expansionLayout.toggle(true);
            }
        });
    }

    /** The layout named by app:expansion_layout, looked up in the nearest ancestor that holds it. */
    private ExpansionLayout findLayout() {
        if (expansionLayout == null && layoutId != 0) {
            for (ViewParent p = getParent(); p instanceof View && expansionLayout == null; p = p.getParent()) {
                View found = ((View) p).findViewById(layoutId);
                if (found instanceof ExpansionLayout) setExpansionLayout((ExpansionLayout) found);
            }
        }
        return expansionLayout;
    }

    private void setExpansionLayout(ExpansionLayout layout) {
        expansionLayout = layout;
        layout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                turnIndicator(expanded);
            }
        });
        turnIndicator(layout.isExpanded());
    }

    private void turnIndicator(boolean expanded) {
        View indicator = indicatorId == 0 ? null : findViewById(indicatorId);
        // The rotation is set at once here; the library's ExpansionHeader animates it.
        if (indicator != null) indicator.setRotation(expanded ? rotationExpanded : rotationCollapsed);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findLayout();
    }
}
