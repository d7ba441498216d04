/*
 * Extends RecyclerView with an optional placeholder shown while the adapter has no items. The
 * placeholder sits in a FrameLayout that is never added as a child, so this view measures, lays
 * out and draws it by hand. An AdapterDataObserver attached in setAdapter rechecks the item count
 * on every change notification and toggles the wrapper's visibility. Both setEmptyView and
 * setAdapter run that check at once, so the state is correct before any change arrives.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;

public class RecyclerViewForEmpty extends RecyclerView {


    /**
     * Null until the first setEmptyView call. While it is null, the measure, layout, draw, show,
     * hide and message paths all skip it.
     */
    private FrameLayout mEmptyLayout;


    private AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (mEmptyLayout == null) return;
            Adapter adapter = getAdapter();
            // A missing adapter and an empty one are treated differently: with no adapter the
            // placeholder is hidden, and with zero items it is shown.
            if (adapter != null) {
                if (adapter.getItemCount() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            } else {
                hideEmptyView();
            }
        }

        // Every range callback goes to onChanged, because only the total count matters and not
        // which items changed.
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };


    public RecyclerViewForEmpty(Context context) {
        super(context);
    }

    public RecyclerViewForEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForEmpty(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mEmptyLayout != null) {
            if (mEmptyLayout.getVisibility() == VISIBLE)
                mEmptyLayout.measure(widthSpec, heightSpec);
            else {
                // A hidden placeholder is measured as 0x0, while a visible one gets the same specs
                // as the list itself.
                mEmptyLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mEmptyLayout != null) {
            // Placed in this view's own coordinates, covering its full bounds including the
            // padding.
            mEmptyLayout.layout(0, 0, right - left, bottom - top);
        }
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (mEmptyLayout != null) {
            // Drawn before super.onDraw, so the list's own drawing, such as item decorations,
            // lands on top of it.
            mEmptyLayout.draw(canvas);
        }
        super.onDraw(canvas);
    }


    public void setEmptyView(@LayoutRes int empty,@NonNull ViewGroup parent) {
        // parent is used only to build layout parameters during inflation. attachToRoot is false,
        // so nothing is added to parent.
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(empty, parent, false));
    }

    public void setEmptyView(@LayoutRes int empty) {
        setEmptyView(empty,this);
    }

    public void setEmptyView() {
        setEmptyView(R.layout.no_data_layout);
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }


    public void setEmptyView(View view) {
        if (mEmptyLayout == null) {
            // The wrapper and its layout parameters are created only once. Later calls keep the
            // first view's width and height and only swap the content.
            mEmptyLayout = new FrameLayout(view.getContext());
            LayoutParams  params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                params.width = lp.width;
                params.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(params);
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(view);
        // Evaluated at once, so a placeholder set while the adapter is already empty appears
        // without waiting for a change.
        observer.onChanged();
    }



    public void showEmptyView() {
        if (mEmptyLayout != null) {
            if (mEmptyLayout.getVisibility() != VISIBLE) {
                mEmptyLayout.setVisibility(VISIBLE);
            }
        }
    }

    public void hideEmptyView() {
        if (mEmptyLayout != null) {
            if (mEmptyLayout.getVisibility() == VISIBLE) {
                // Only a VISIBLE placeholder is hidden, so one that was set INVISIBLE elsewhere
                // stays INVISIBLE.
                mEmptyLayout.setVisibility(GONE);
            }
        }
    }



    public void setEmptyMsg(CharSequence msg) {
        if (mEmptyLayout == null) return;
        // Looks for a TextView with id tips inside the placeholder and does nothing if there is
        // none.
        TextView tv = (TextView) mEmptyLayout.findViewById(R.id.tips);
        if (tv != null) {
            tv.setText(msg);
        }
    }


    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is removed from the old adapter first, so that adapter's later changes no
        // longer toggle this placeholder.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        observer.onChanged();
    }



}
