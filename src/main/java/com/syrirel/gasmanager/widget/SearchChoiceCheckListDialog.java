/*
 * Shows a bottom-sheet list of CheckItem rows in which the user toggles any number of items,
 * optionally narrowed by a name search. Row taps flip the check flag on CheckItem objects shared
 * by the full and filtered lists, so choices made under one filter persist when it changes. Save
 * reports the ids of every checked item, and close unchecks all of them and reports an empty list;
 * both then dismiss. Each text change re-filters by name, and empty text restores the full list.
 */
package com.syrirel.gasmanager.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.utils.KeyboardUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchChoiceCheckListDialog extends BottomSheetDialog {
    // 选择回调
    private OnChoiceSelectedListener listener;
    // 集合
    private List<CheckItem> items;
    private ChoiceAdapter mAdapter;
    // 搜索
    EditText search;
    // 搜索页布局
    View searchParent;
    RecyclerView itemRecycler;
    // 搜索后的记录
    Map<Integer, Integer> recode = new HashMap<>();
    private BottomSheetBehavior<FrameLayout> behavior;
    // TopOffset
    private int topOffset = 0;
    // 是否需要搜索
    boolean isShowSearch = false;

    /**
     * The layout must contain save_btn, close_tv, search_parent, search_con and item_recycler,
     * because init looks each one up and uses it without a null check.
     */
    public SearchChoiceCheckListDialog(Context context, List<CheckItem> items) {
        super(context, R.style.dialog);
        this.items = items;
        View conView = LayoutInflater.from(context).inflate(R.layout.dialog_search_check_list_choice, null, false);
        setContentView(conView);
        init(conView);
    }

    private void init(View view) {

        TextView closeTv = view.findViewById(R.id.close_tv);

        // Ids are collected from items rather than the adapter's current data, so checked items
        // hidden by a search are still included. The listener is called without a null check, so
        // one must be set before the user can press save.
        view.findViewById(com.syrirel.gasmanager.lc.R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                List<String> datas = new ArrayList<>();
                for (CheckItem item : items) {
                    if (item.isCheck()) {
                        datas.add(item.getId());
                    }
                }
                listener.onChoiceSelected(datas);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Close acts as a reset: every check is cleared and an empty id list is reported, again
        // without a null check on the listener.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                clearCheck();
                List<String> datas = new ArrayList<>();
                listener.onChoiceSelected(datas);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        searchParent = view.findViewById(R.id.search_parent);
        search = view.findViewById(com.syrirel.gasmanager.lc.R.id.search_con);
        // This subscription is made before mAdapter is assigned, which is why its empty-text
        // branch checks mAdapter for null.
        setEdTextChanges(search);
        search.setOnTouchListener(onTouchListener);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is consumed: it filters and hides the keyboard.
                // Other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    searchFun();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;
            }
        });


        itemRecycler = view.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);

        // The adapter starts on items. Search results replace its data with lists that hold the
        // same CheckItem objects.
        mAdapter = new ChoiceAdapter(R.layout.dialog_search_choice_check_list_item, items);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        itemRecycler.setLayoutManager(manager);
        itemRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((CheckItem) adapter.getItem(position)).setCheck(!((CheckItem) adapter.getItem(position)).isCheck());
                adapter.notifyDataSetChanged();
            }
        });
        itemRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The adapter shows this view whenever its current data is empty, including after a search
        // with no matches.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, itemRecycler, false);
        ((ImageView) emptyView.findViewById(R.id.iv_error)).setImageResource(R.drawable.none_home_place);
        TextView tvErrorHint = emptyView.findViewById(R.id.tv_error_hint);
        TextView tvErrorSubTitle = emptyView.findViewById(R.id.tv_error_sub_title);
        tvErrorHint.setText("暂无数据");
        tvErrorSubTitle.setText("");
        mAdapter.setEmptyView(emptyView);


    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Reveals the search bar and makes the sheet full height. The keyboard starts hidden, and the
     * bottom-sheet frame, if found, gets its height from getHeight and is set collapsed.
     */
    public void isShowSearch() {
        this.isShowSearch = true;
        searchParent.setVisibility(View.VISIBLE);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getHeight();
            // 初始化 behavior
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Returns the display height in pixels minus topOffset, or 1920 when there is no context or
     * WindowManager. Example: a display 2340 high with topOffset 0 gives 2340.
     */
    private int getHeight() {
        int peekHeight = 1920;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                peekHeight = point.y;
                peekHeight -= getTopOffset();
            }
        }
        return peekHeight;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnChoiceSelectedListener {
        void onChoiceSelected(List<String> data);
    }

    class ChoiceAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {

        public ChoiceAdapter(int layoutResId, List<CheckItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckItem item) {
            helper.setText(R.id.item_tv, item.getName());
            // Only the check flag drives the look here. setGone with true shows the check image
            // and with false hides it.
            if (item.isCheck()) {
                helper.setGone(R.id.image_check, true);
                helper.setTextColor(R.id.item_tv, 0xff6378A6);
            } else {
                helper.setGone(R.id.image_check, false);
                helper.setTextColor(R.id.item_tv, 0xcc000000);
            }

        }
    }

    /**
     * Clears the text when a finger lifts over the right compound drawable, which is the close
     * icon while text is present. Example: with width 600, right padding 20 and a 40-wide icon,
     * any x above 540 clears. It returns false so the EditText still handles the touch.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            EditText et = (EditText) v;
            Drawable drawable = et.getCompoundDrawables()[2];
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            if (drawable == null) {
                return false;
            }
            if (event.getX() > v.getWidth() - v.getPaddingRight() - drawable.getIntrinsicWidth()) {
                et.setText("");
            }
            return false;
        }
    };


    /**
     * 文字监听
     *
     * @param editText
     */
    private void setEdTextChanges(final EditText editText) {
        // With text, it shows the close icon and filters at once. With empty text, it keeps only
        // the search icon, restores the full items list and empties recode. Bounds are set by hand
        // because setCompoundDrawables does not size drawables itself.
        RxTextView.textChanges(editText).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.search_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (!TextUtils.isEmpty(charSequence)) {
                    Drawable closeDrawable = getContext().getResources().getDrawable(R.drawable.search_icon_close2);
                    closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
                    editText.setCompoundDrawables(drawable, null, closeDrawable, null);
                    searchFun();
                } else {
                    editText.setCompoundDrawables(drawable, null, null, null);
                    if (items != null && mAdapter != null) {
                        mAdapter.setNewData(items);
                    }
                    recode.clear();
                }
            }
        });
    }

    /**
     * 搜索
     */
    private void searchFun() {
        // A blank or whitespace-only key returns after clearing recode and leaves the shown list
        // as it is. Otherwise matching is a case-sensitive substring test on the name, in the
        // original order.
        recode.clear();
        String key = search.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (items != null && items.size() >= 1) {
            List<CheckItem> matches = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                CheckItem item = items.get(i);
                if (item.getName().contains(key)) {
                    matches.add(items.get(i));
                    recode.put(matches.size() - 1, i);
                }
            }
            mAdapter.setNewData(matches);
        }
    }

    /**
     * Called from close, it resets the flag on every item in the full list, including rows hidden
     * by a filter.
     */
    private void clearCheck() {
        for (CheckItem item : items) {
            item.setCheck(false);
        }
    }
}
