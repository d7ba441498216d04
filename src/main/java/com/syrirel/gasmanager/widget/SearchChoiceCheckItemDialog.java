/*
 * Shows a bottom-sheet list of CheckItem rows from which the user picks one, optionally narrowed
 * by a name search. Each text change re-filters the rows and rebuilds recode, which maps every
 * filtered row back to its index in the full items list. Clearing the text restores the full list
 * and empties recode. A row tap unchecks every item, checks the tapped one, reports its full-list
 * index and the item to the listener, then dismisses.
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

public class SearchChoiceCheckItemDialog extends BottomSheetDialog {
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
    /**
     * Assigned only in isShowSearch, and only when the sheet frame is found.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    // TopOffset
    private int topOffset = 0;
    // 是否需要搜索
    boolean isShowSearch = false;

    // 记录
    private CheckItem recordItem;

    /**
     * Header text. init shows this same text when an empty or null title is passed in.
     */
    private String title = "请选择";

    public SearchChoiceCheckItemDialog(Context context, List<CheckItem> items) {
        super(context, R.style.dialog);
        this.items = items;
        View conView = LayoutInflater.from(context).inflate(R.layout.dialog_search_check_choice, null, false);
        setContentView(conView);
        init(conView);
    }

    public SearchChoiceCheckItemDialog(Context context, List<CheckItem> items, CheckItem recordItem, String title) {
        super(context, R.style.dialog);
        this.items = items;
        this.recordItem = recordItem;
        // title is assigned before init because init reads it for the header. recordItem is read
        // later, when rows are drawn.
        this.title = title;
        View conView = LayoutInflater.from(context).inflate(R.layout.dialog_search_check_choice, null, false);
        setContentView(conView);
        init(conView);
    }

    private void init(View view) {

        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setText(TextUtils.isEmpty(title) ? "请选择" : title);
        TextView closeTv = view.findViewById(R.id.close_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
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
                // Only the keyboard's search key is consumed: it runs the search and hides the
                // keyboard. Any other action returns false, so the EditText handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    searchFun();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;
            }
        });


        itemRecycler = view.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);

        // The adapter starts on items. Later search results replace its data with lists that hold
        // the same CheckItem objects.
        mAdapter = new ChoiceAdapter(R.layout.dialog_search_choice_check_list_item, items);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        itemRecycler.setLayoutManager(manager);
        itemRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener nothing is checked or reported, but the dialog still
                // dismisses below.
                if (listener != null) {
                    // clearCheck walks the full items list, so a check on an item hidden by the
                    // current filter is cleared too.
                    clearCheck();
                    ((CheckItem) adapter.getItem(position)).setCheck(true);
                    adapter.notifyDataSetChanged();
                    if (isShowSearch) {
                        // With a search active the tapped position is a filtered row, and recode
                        // turns it into the full-list index. Example: with recode {0=1, 1=2}, a
                        // tap on row 1 reports index 2 and items.get(2). With recode empty the
                        // full list is shown, so the position already indexes items.
                        if (recode.size() > 0) {
                            listener.onChoiceSelected(recode.get(position), items.get(recode.get(position)));
                        } else {
                            listener.onChoiceSelected(position, (CheckItem) adapter.getItem(position));
                        }
                    } else {
                        listener.onChoiceSelected(position, (CheckItem) adapter.getItem(position));
                    }
                }
                dismiss();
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
     * bottom-sheet frame, if found, gets its height from getHeight and is set collapsed. The flag
     * it sets switches row taps to the recode lookup.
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
        void onChoiceSelected(int index, CheckItem item);
    }

    class ChoiceAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {

        public ChoiceAdapter(int layoutResId, List<CheckItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckItem item) {
            helper.setText(R.id.item_tv, item.getName());
            // A row is drawn as selected when its check flag is set or when it equals recordItem
            // by CheckItem.equals, so the recordItem row stays highlighted even after clearCheck.
            // setGone with true shows the check image and with false hides it.
            if (item.isCheck() || (SearchChoiceCheckItemDialog.this.recordItem != null
                    && item.equals(SearchChoiceCheckItemDialog.this.recordItem))) {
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
     * icon while text is present. The hit area is the drawable's intrinsic width to the left of
     * the right padding: with width 600, padding 20 and a 40-wide icon, any x above 540 clears.
     * Clearing then runs the text-change subscription, which restores the full list.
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
            // Returning false lets the EditText still handle the touch for focus and cursor.
            return false;
        }
    };


    /**
     * 文字监听
     *
     * @param editText
     */
    private void setEdTextChanges(final EditText editText) {
        // With text, it shows the close icon on the right and filters at once. With empty text, it
        // keeps only the search icon, puts the full items list back and empties recode so that
        // taps index items directly. Bounds are set by hand because setCompoundDrawables does not
        // size drawables itself.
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
        // Cleared first so indices from an earlier search never carry over. A blank or
        // whitespace-only key returns here and leaves the shown list as it is.
        recode.clear();
        String key = search.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (items != null && items.size() >= 1) {
            List<CheckItem> matches = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                CheckItem item = items.get(i);
                // This is a case-sensitive substring test on the name. Matches keep their original
                // order, and with items null or empty the list is left unchanged.
                if (item.getName().contains(key)) {
                    matches.add(items.get(i));
                    // matches.size() - 1 is the row this item takes in the filtered list.
                    recode.put(matches.size() - 1, i);
                }
            }
            mAdapter.setNewData(matches);
        }
    }

    /**
     * Resets the flag on every item in the full list, not just the visible rows.
     */
    private void clearCheck() {
        for (CheckItem item : items) {
            item.setCheck(false);
        }
    }
}
