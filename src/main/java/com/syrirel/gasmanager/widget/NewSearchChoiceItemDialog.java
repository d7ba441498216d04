/*
 * Bottom-sheet list of strings from which the user picks one; the choice is reported through
 * OnChoiceSelectedListener with its index in the original list. After isShowSearch, a search box
 * filters the list. Every text change and the keyboard's search action run searchFun, which
 * replaces the adapter data with the matches and records in recode where each shown row came from.
 * The click handler uses recode to turn a row position back into the original index. Clearing the
 * text, by typing or with the delete icon, restores the full list and empties recode.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.KeyboardUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSearchChoiceItemDialog extends BottomSheetDialog {

    /**
     * Maps a row position in the filtered list to that item's index in items; it is empty while
     * the full list is shown.
     */
    Map<Integer,Integer> recode = new HashMap<>();

    EditText search;
    View searchParent;
    RecyclerView itemRecycler;
    private OnChoiceSelectedListener listener;
    private List<String> items;
    private ChoiceAdapter mAdapter;
    /**
     * Stays 0 within this class, so getHeight returns the full display height.
     */
    private int topOffset = 0;
    /**
     * Set by isShowSearch; the click handler consults recode only when this is true.
     */
    boolean isShowSearch = false;

    public NewSearchChoiceItemDialog(@NonNull Context context, List<String> items) {
        super(context,R.style.dialog);
        this.items = items;

        View v =  LayoutInflater.from(context).inflate(R.layout.dialog_new_search_choice,null,false);
        setContentView(v);
        init(v);
    }

    private void init(View v) {
        searchParent = v.findViewById(R.id.search_parent);
        search = v.findViewById(com.syrirel.gasmanager.lc.R.id.search_con);
        // Subscribed before mAdapter exists. RxTextView emits the current text on subscribe, and
        // that empty text lands in the empty branch, which is why that branch checks mAdapter for
        // null.
        setEdTextChanges(search);
        //设置搜索框右侧删除图标的点击监听
        search.setOnTouchListener(onTouchListener);
        //设置搜素框监听
        search.setOnEditorActionListener((textView, actionId, event) -> {
            // Runs the search explicitly and hides the keyboard, then returns true so the action
            // is not handled further.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchFun();
                KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                return true;
            }
            return false;
        });
        itemRecycler = v.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);

        mAdapter = new ChoiceAdapter(R.layout.dialog_search_new_choice_item,items);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        itemRecycler.setLayoutManager(manager);

        itemRecycler.setAdapter(mAdapter);

        // The position refers to the list currently shown. For example, items
        // ["apple","banana","grape"] filtered by "ap" show ["apple","grape"] with recode {0:0,
        // 1:2}, so tapping row 1 reports (2, "grape"). Without a filter, the position already
        // equals the original index. The dialog closes after any tap, whether or not a listener is
        // set.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(listener != null){
                if(isShowSearch){
                    if(recode.size() > 0) {
                        listener.onChoiceSelected(recode.get(position), items.get(recode.get(position)));
                    }else {
                        listener.onChoiceSelected(position, (String) adapter.getItem(position));
                    }
                }else {
                    listener.onChoiceSelected(position, (String) adapter.getItem(position));
                }
            }
            dismiss();
        });
        itemRecycler.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));

        // Shown when the adapter has no rows, for example when no item matches the query.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, itemRecycler, false);
        ImageView ivError = emptyView.findViewById(R.id.iv_error);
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
     * Switches to search mode: it shows the search bar, keeps the keyboard hidden when the window
     * appears, and makes the sheet as tall as the display minus topOffset, starting collapsed. If
     * the sheet container is not found, only the mode flag and the bar's visibility change.
     */
    public  void isShowSearch( ){
        isShowSearch = true;
        searchParent.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        FrameLayout bottomSheet = (FrameLayout) getDelegate()
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            params.height = getHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    /**
     * Returns 1920 when there is no context or window manager. Otherwise it returns the display
     * height minus topOffset; for example, a 2340-pixel display gives 2340 while topOffset is 0.
     */
    private int getHeight() {
        if (getContext() == null) {
            return 1920;
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (wm == null) {
            return 1920;
        }
        wm.getDefaultDisplay().getSize(point);
        return point.y - getTopOffset();
    }

    public int getTopOffset() {
        return topOffset;
    }

    private BottomSheetBehavior<FrameLayout> behavior;

    public void setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnChoiceSelectedListener {
        void onChoiceSelected(int pos, String value);
    }

    class ChoiceAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        public ChoiceAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }
        //绑定条目数据

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Registering item_tv as a child click target is what sends taps to the
            // OnItemChildClickListener set in init.
            helper.setText(R.id.item_tv,item);
            helper.addOnClickListener(R.id.item_tv);
        }
    }
    //监听文本变化
    private void setEdTextChanges(EditText editText){
        RxTextView.textChanges(editText)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Non-empty text shows the delete icon on the right and filters at once;
                        // empty text removes the icon and restores the full list.
                        if(!TextUtils.isEmpty(charSequence)) {
                            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_delete);
                            //设置Drawable显示的边界
                            int width = drawable.getMinimumWidth();
                            int height = drawable.getMinimumHeight();
                            // setCompoundDrawables draws the drawable at the bounds it has, so the
                            // bounds are set to the drawable's minimum size first.
                            drawable.setBounds(0, 0, width, height);
                            editText.setCompoundDrawables(null, null, drawable, null);
                            searchFun();
                        }else {
                            editText.setCompoundDrawables(null, null,null, null);
                            if(items!=null&& mAdapter!=null){
                                mAdapter.setNewData(items);
                            }
                            recode.clear();
                        }
                    }
                });
    }

    // 监听删除图标是否被点击
    View.OnTouchListener onTouchListener = (v, event) -> {
        EditText et = (EditText) v;
        //getCompoundDrawables得到一个长度为4的数组，分别表示左上右下四张图片
        Drawable drawable =  et.getCompoundDrawables()[2];
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        //假如没有图片，不再处理
        if (drawable == null)
            return false;
        //点击位置 x 坐标大于（控件宽 - 内边距 - 图标宽），说明点到了删除图标
        if (event.getX() > v.getWidth()
                - v.getPaddingRight()
                - drawable.getIntrinsicWidth()) {
            et.setText("");
        }
        // Returns false so the EditText still handles the touch normally.
        return false;
    };
    //执行搜索
    private void searchFun(){
        // A query that is blank after trim restores the full list and clears recode.
        // Matching is a case-sensitive substring test.
        recode.clear();
        List<String> list = new ArrayList<>();
        String text = search.getText().toString();
        text = text.trim();
        if(!TextUtils.isEmpty(text)) {
            // A non-blank query with null or empty items leaves the adapter unchanged.
            if (items != null && items.size() >= 1) {
                for (int i = 0; i < items.size(); i++) {
                    if(items.get(i).contains(text)){
                        list.add(items.get(i));
                        // The key is the match's position in the new list, and the value is its
                        // original index.
                        recode.put(list.size()-1,i);
                    }
                }
                mAdapter.setNewData(list);
            }
        }else if(items != null && mAdapter != null){
            mAdapter.setNewData(items);
        }
    }
}
