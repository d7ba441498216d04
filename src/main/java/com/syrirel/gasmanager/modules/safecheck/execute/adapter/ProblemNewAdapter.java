/*
 * Binds each top-level Problem row of a safety-check list: a title with a guide popup, a status
 * label, "no problem" and "no such device" checkboxes, a remark box, four solve-mode radio
 * buttons, a nested detail list of children and an optional picture list. User edits write
 * straight into the Problem objects and post ProblemCheckEvent through RxEventBus. Outside
 * handlers feed results back through onReceiveCollectEvent, refreshAdapter and
 * setProblemAttachment, which find the owning row and call notifyItemChanged so convert rebinds
 * it. The mode, firstInit, checkItemState, canModify and picture fields are shared by all rows and
 * read on every bind; most setters rebind everything, but setIsHandled and clear only take effect
 * on later binds.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.contact.ExecuteCheckGuideDialog;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.PosEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemCheckEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemToPicEvent;
import com.syrirel.gasmanager.utils.MyLog;
import com.syrirel.gasmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProblemNewAdapter
        extends BaseQuickAdapter<Problem, BaseViewHolder> {
    /**
     * The same list handed to the base adapter; the lookup methods scan it and pass the loop index
     * to notifyItemChanged as the row position.
     */
    private List<Problem> data;
    /**
     * 0 expands rows by default and 1 collapses them, applied only while firstInit is true.
     */
    private int mode = 1;
    /**
     * Set true by setMode and false by onReceiveCollectEvent, so after the first collect event a
     * rebind keeps each row's current expansion unless the row is marked as having no device.
     */
    private boolean firstInit = true;
    /**
     * When 1, both checkboxes are hidden and a missing isNoProblemChecked defaults to true; when
     * 0, an unchecked row shows "未安检".
     */
    private int checkItemState = 1;
    private boolean canModify = true;
    private boolean isHandled = false;
    /**
     * When null, convert leaves the picture list of every row untouched.
     */
    private ArrayList<Problem> mPicProblems;
    private List<Attachment> mProblemAttachments;
    /**
     * The last event from onReceiveCollectEvent; it is kept, so it affects every later bind of the
     * row whose id equals its parentId, not just the next one.
     */
    private ProblemCheckEvent checkEvent;
    Activity activity;

    /**
     * The activity stays null with this constructor, while the picture list is built from the
     * activity.
     */
    public ProblemNewAdapter(int layoutResId, List<Problem> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public ProblemNewAdapter(int layoutResId, List<Problem> data, Activity activity) {
        super(layoutResId, data);
        this.data = data;
        this.activity = activity;
    }

    /**
     * @param mode 0：默认展开  1：默认收起
     */
    public void setMode(int mode) {
        // Resetting firstInit lets the new default expansion be applied again during the full
        // rebind.
        this.mode = mode;
        firstInit = true;
        notifyDataSetChanged();
    }

    /**
     * @param stage 检查项的状态
     */
    public void setTitle(int stage) {
        // The stage changes checkbox visibility and the default label text of every row, hence the
        // full rebind.
        this.checkItemState = stage;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Problem item) {
        //检查问题
        helper.setText(R.id.title_tv, item.getCustomName());
        // The views come from a recycled holder, so every bind must reset their state and
        // listeners from the item alone.
        AppCompatEditText problemEt = helper.getView(R.id.hidden_danger_et);//fot problems
        TextView hasProblemTv = helper.getView(R.id.has_problem_tv);
        AppCompatCheckBox noProblemCb = helper.getView(R.id.no_problem_cb);
        AppCompatCheckBox noDeviceCb = helper.getView(R.id.no_device_cb);
        View lineVertical = helper.getView(R.id.line_vertical);
        ImageView guideImg = helper.getView(R.id.check_guide_img);

        // Only these inputs and the radio buttons follow canModify; the no-device checkbox stays
        // enabled.
        problemEt.setEnabled(canModify);
        hasProblemTv.setEnabled(canModify);
        noProblemCb.setEnabled(canModify);

        // Detaching the listener before restoring the checked state keeps this setChecked from
        // running the handler, which would post an event and wipe the item's remarks and children.
        noProblemCb.setOnCheckedChangeListener(null);
        noProblemCb.setChecked(item.getIsSafeCheck() != null && item.getIsSafeCheck());
        // A missing flag is filled in only in stage 1, and it is written into the item itself.
        if (item.getIsNoProblemChecked() == null && checkItemState == 1) {
            item.setIsNoProblemChecked(true);
        }
        guideImg.setVisibility(item.getCheckGuide() == null ? View.GONE : View.VISIBLE);
        // The icon is hidden when there is no guide, so the toast branch only runs if the guide is
        // cleared after binding.
        guideImg.setOnClickListener(view -> {
            if (item.getCheckGuide() != null) {
                new XPopup.Builder(mContext)
                        .asCustom(new ExecuteCheckGuideDialog(mContext, item.getCustomName(),
                                item.getCheckGuide().getGuideTitle(), item.getCheckGuide().getGuideContent()))
                        .show();
            } else {
                ToastUtils.showToast("暂无指引数据");
            }
        });

        // Tapping the title opens the same guide dialog as the icon.
        helper.setOnClickListener(R.id.title_tv, view -> {
            if (item.getCheckGuide() != null) {
                new XPopup.Builder(mContext)
                        .asCustom(new ExecuteCheckGuideDialog(mContext, item.getCustomName(),
                                item.getCheckGuide().getGuideTitle(), item.getCheckGuide().getGuideContent()))
                        .show();
            } else {
                ToastUtils.showToast("暂无指引数据");
            }
        });

        noProblemCb.setVisibility(checkItemState == 1 ? View.GONE : View.VISIBLE);
        // The label is recomputed just below, so what this block leaves behind is mainly the
        // unchecked box, which then feeds that computation.
        if (checkEvent != null && checkEvent.isChecked()
                && item.getId().equals(checkEvent.getParentId())) {
            noProblemCb.setChecked(false);
            hasProblemTv.setText("有问题");
            hasProblemTv.setTextColor(Color.parseColor("#ff6363"));
            hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_pro);
        } else if (checkEvent != null && !checkEvent.isChecked()) {
            hasProblemTv.setText("无问题");
            hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_nopro);
            hasProblemTv.setTextColor(Color.parseColor("#3B8AE5"));
        }

        // Baseline label: stage 0 with the box unchecked gives "未安检", every other case gives
        // "无问题"; remarks or checked children below may still turn it into "有问题".
        hasProblemTv.setText(checkItemState == 0 && !noProblemCb.isChecked() ? "未安检" : "无问题");
        if (hasProblemTv.getText().equals("未安检")) {
            hasProblemTv.setTextColor(Color.parseColor("#949EB3"));
            hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_uncheck);
        } else if (hasProblemTv.getText().equals("无问题")) {
            hasProblemTv.setTextColor(Color.parseColor("#3B8AE5"));
            hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_nopro);
        }

        ExpansionLayout expansionLayout = helper.getView(R.id.expansionLayout);
        // A row marked as having no device always collapses; otherwise mode is applied only on the
        // first pass, so later rebinds don't undo the user's own expanding.
        if (item.getDeviceCheck() != null && item.getDeviceCheck()) {
            // Posting defers the animation until the recycled view has been laid out.
            expansionLayout.post(() -> expansionLayout.collapse(true));
        } else {
            if (mode == 0 && firstInit) {
                expansionLayout.post(() -> expansionLayout.expand(true));
            } else if (mode == 1 && firstInit) {
                expansionLayout.post(() -> expansionLayout.collapse(true));
            }
        }
        View typeHidden = helper.getView(R.id.first_layout);//first status of problems
        View solve = helper.getView(R.id.solve_view);//second status of problems

        RadioButton rb1 = helper.getView(R.id.user_fee_rb);
        RadioButton rb2 = helper.getView(R.id.user_rb);
        RadioButton rb3 = helper.getView(R.id.company_fee_rb);
        RadioButton rb4 = helper.getView(R.id.reject_rb);

        rb1.setEnabled(canModify);
        rb2.setEnabled(canModify);
        rb3.setEnabled(canModify);
        rb4.setEnabled(canModify);

        //重置监听器
        if (problemEt.getTag() instanceof TextWatcher) {
            problemEt.removeTextChangedListener((TextWatcher) problemEt.getTag());
        }
        if (item.getValueType() == 0) {//problems
            problemEt.setVisibility(View.VISIBLE);
            // The cursor is then moved to the end, so the user appends to the restored remark.
            problemEt.setText(item.getRemarks());
            CharSequence text = problemEt.getText();
            //光标移动到末尾
            if (text instanceof Spannable) {
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, text.length());
            }
            // A non-empty remark alone marks the row as having a problem.
            if (!TextUtils.isEmpty(item.getRemarks())) {
                noProblemCb.setChecked(false);
                hasProblemTv.setText("有问题");
                hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_pro);
                hasProblemTv.setTextColor(Color.parseColor("#ff6363"));
            }
        } else
            problemEt.setVisibility(View.GONE);

        //问题描述输入监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An event is only built when the item already had a remark; for example "" to "a"
                // posts nothing, while "a" to "" or "a" to "ab" posts one carrying the item's id
                // and parentId.
                ProblemCheckEvent event = null;
                //如果原来有数据
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    event = new ProblemCheckEvent();
                    event.setId(item.getId());
                    event.setParentId(item.getParentId());
                }
                // The remark is stored before the label is decided, so the item always matches
                // what is in the box.
                item.setRemarks(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    item.setIsNoProblemChecked(true);
                    noProblemCb.setChecked(false);
                    hasProblemTv.setText("有问题");
                    hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_pro);
                    hasProblemTv.setTextColor(Color.parseColor("#ff6363"));
                } else {
                    // With an empty box the label falls back by stage: 1 gives "无问题", any other
                    // stage gives "未安检", each with its matching colour and background.
                    hasProblemTv.setText(checkItemState == 1 ? "无问题" : "未安检");
                    hasProblemTv.setTextColor(Color.parseColor("#181818"));
                    if (hasProblemTv.getText().equals("未安检")) {
                        hasProblemTv.setTextColor(Color.parseColor("#949EB3"));
                        hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_uncheck);
                    } else if (hasProblemTv.getText().equals("无问题")) {
                        hasProblemTv.setTextColor(Color.parseColor("#3B8AE5"));
                        hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_nopro);
                    }
                }
                if (event != null) {
                    RxEventBus.post(event);
                }
            }
        };

        problemEt.addTextChangedListener(watcher);
        // The tag holds the watcher so the next bind of this view can remove it.
        problemEt.setTag(watcher);
        //监听软键盘收起
        if (problemEt.getTag(R.id.hidden_danger_et) == null) {
            problemEt.setTag(R.id.hidden_danger_et, Boolean.TRUE);
            problemEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    problemEt.getWindowVisibleDisplayFrame(r);
                    int screenHeight = problemEt.getRootView().getHeight();
                    // A gap of at most 200 px between the root height and the visible bottom is
                    // taken as keyboard closed; for example a root of 2000 with a visible bottom
                    // of 1950 gives 50, so focus is cleared, while a bottom of 1200 gives 800 and
                    // nothing happens.
                    if (screenHeight - r.bottom <= 200) {
                        problemEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // Losing focus posts a type 4 PosEvent with the current adapter
                                // position, except for the row at position 0.
                                if (!hasFocus && helper.getAdapterPosition() != 0) {
                                    PosEvent event = new PosEvent();
                                    event.setType(4);
                                    event.setPos(helper.getAdapterPosition());
                                    RxEventBus.post(event);
                                }
                            }
                        });
                        // This runs on every layout pass while the keyboard is closed, so the box
                        // cannot keep focus without the keyboard.
                        problemEt.clearFocus();
                    }
                }
            });
        }

        if (item.getValueType() == 0) {
            problemEt.setVisibility(View.VISIBLE);
            typeHidden.setVisibility(View.GONE);
        } else {
            problemEt.setVisibility(View.GONE);
            typeHidden.setVisibility(View.VISIBLE);
        }

        // The solve panel shows only for remark rows whose solveMode is 5; in every other case
        // checkProblemSolve is overwritten with solveMode on each bind, for example solveMode 2
        // becomes 2 and checks rb2 below.
        if (item.getValueType() == 0 && item.getSolveMode() != null
                && item.getSolveMode() == 5) {
            solve.setVisibility(View.VISIBLE);

        } else {
            solve.setVisibility(View.GONE);
            item.setCheckProblemSolve(item.getSolveMode());
        }

        //解决方式监听
        CompoundButton.OnCheckedChangeListener freeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecks are ignored, so clearing the buttons programmatically never posts
                // events.
                if (!isChecked)
                    return;
                // The event is posted before the item is updated, then the chosen button maps to
                // codes 1 to 4 and the other three are unchecked by hand.
                ProblemCheckEvent event = new ProblemCheckEvent();
                event.setId(item.getId());
                event.setParentId(item.getParentId());
                RxEventBus.post(event);
                switch (buttonView.getId()) {
                    case R.id.user_fee_rb:
                        item.setCheckProblemSolve(1);
                        rb2.setChecked(false);
                        rb3.setChecked(false);
                        rb4.setChecked(false);
                        break;
                    case R.id.user_rb:
                        item.setCheckProblemSolve(2);
                        rb1.setChecked(false);
                        rb3.setChecked(false);
                        rb4.setChecked(false);
                        break;
                    case R.id.company_fee_rb:
                        item.setCheckProblemSolve(3);
                        rb1.setChecked(false);
                        rb2.setChecked(false);
                        rb4.setChecked(false);
                        break;
                    case R.id.reject_rb:
                        item.setCheckProblemSolve(4);
                        rb1.setChecked(false);
                        rb2.setChecked(false);
                        rb3.setChecked(false);
                        break;
                    default:
                        break;
                }
            }
        };
        // The listeners are attached before the saved choice is restored below, so a restore that
        // changes a button's state runs freeListener and posts an event while binding.
        rb1.setOnCheckedChangeListener(freeListener);
        rb2.setOnCheckedChangeListener(freeListener);
        rb3.setOnCheckedChangeListener(freeListener);
        rb4.setOnCheckedChangeListener(freeListener);

        //解决方式回显
        if (item.getCheckProblemSolve() != null) {
            switch (item.getCheckProblemSolve()) {
                case 1:
                    rb1.setChecked(true);
                    break;
                case 2:
                    rb2.setChecked(true);
                    break;
                case 3:
                    rb3.setChecked(true);
                    break;
                case 4:
                    rb4.setChecked(true);
                    break;
                default:
                    break;
            }
        } else {
            // Unchecking goes through freeListener but returns early, so a null choice posts
            // nothing.
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb3.setChecked(false);
            rb4.setChecked(false);
        }

        // The children list is iterated without a null check here and in both checkbox handlers,
        // so each item is expected to carry a list.
        List<Problem> childrenList = item.getChildren();
        RecyclerView dRecyclerView = helper.getView(R.id.detail_recycler);
        // The old adapter is detached before a fresh one is built for this item.
        dRecyclerView.setAdapter(null);
        // Counts the checked children for DetailNewAdapter; any single checked child forces the
        // row to "有问题" and clears the no-problem box.
        int position = 0;
        for (Problem problem : childrenList) {
            if (problem.getChecked() != null && problem.getChecked()) {
                position++;
                noProblemCb.setChecked(false);
                hasProblemTv.setText("有问题");
                hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_pro);
                hasProblemTv.setTextColor(Color.parseColor("#ff6363"));
            }
        }
        DetailNewAdapter sAdapter = new DetailNewAdapter(R.layout.item_check_problem_detail_new, childrenList,
                position, item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dRecyclerView.setLayoutManager(linearLayoutManager);
        dRecyclerView.setAdapter(sAdapter);
        // The detail adapter gets the current canModify after it has been attached.
        sAdapter.setCanModify(canModify);

        //图文列表
        if (mPicProblems != null) {
            // Serialises the whole item to the log on every bind of every row.
            MyLog.ii("item的id=" + new Gson().toJson(item));
            RecyclerView picRecyclerView = helper.getView(R.id.pic_recycler);
            picRecyclerView.setAdapter(null);
            List<Problem> items = new ArrayList<>();

            // Picture problems are matched by structure: with grandchildren, a picture problem's
            // id must equal a grandchild id; for a leaf child, its parentId must equal the child's
            // parentId; for a row without children, its id must equal the row's id.
            for (Problem problem : mPicProblems) {
                //父项是否包含子项，子项是否包含子项
                if (item.getChildren() != null && item.getChildren().size() > 0) {
                    for (Problem child : item.getChildren()) {
                        if (child.getChildren() != null && child.getChildren().size() > 0) {
                            for (Problem grandson : child.getChildren()) {
                                if (Objects.equals(problem.getId(), grandson.getId())) {
                                    items.add(problem);
                                }
                            }
                        } else {
                            if (Objects.equals(problem.getParentId(), child.getParentId())) {
                                items.add(problem);
                            }
                        }
                    }
                } else {
                    if (Objects.equals(problem.getId(), item.getId())) {
                        items.add(problem);
                    }
                }
            }
            // The activity is cast to BaseActivity for the picture adapter.
            PicAdapterNew adapter = new PicAdapterNew((BaseActivity) activity, items, mProblemAttachments, item.getId());
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            picRecyclerView.setLayoutManager(manager);
            picRecyclerView.setAdapter(adapter);
            // isHandled is read here, so setIsHandled only shows on rows bound afterwards.
            adapter.setIsHandled(isHandled);
        }

        // Attached after every programmatic setChecked in this bind, so only the user's taps and
        // the handlers below trigger it.
        noProblemCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The event carries refreshHead, which makes refreshAdapter match the row by its
                // own id.
                item.setIsSafeCheck(isChecked);
                ProblemCheckEvent event = new ProblemCheckEvent();
                event.setId(item.getId());
                event.setRefreshHead(true);
                event.setParentId(item.getParentId());
                RxEventBus.post(event);
                // Checking clears every other answer: the no-device flag, the solve choice, the
                // remark and each child's and grandchild's checked flag and remarks.
                if (isChecked) {
                    item.setIsNoProblemChecked(true);
                    item.setDeviceCheck(false);
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    // Unchecking the no-device box and clearing the text both run their own
                    // handlers, which set the label, so the "无问题" label is written after them to
                    // win.
                    noDeviceCb.setChecked(false);
                    item.setCheckProblemSolve(item.getSolveMode());
                    Objects.requireNonNull(problemEt.getText()).clear();
                    hasProblemTv.setText("无问题");
                    hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_nopro);
                    hasProblemTv.setTextColor(Color.parseColor("#3B8AE5"));
                    for (Problem child : childrenList) {
                        child.setChecked(false);
                        child.setRemarks("");
                        for (Problem grandson : child.getChildren()) {
                            grandson.setChecked(false);
                            grandson.setRemarks("");
                        }
                    }
                    // The detail list is refreshed to show the cleared children.
                    sAdapter.notifyDataSetChanged();
                } else {
                    // Unchecking only resets the label; cleared data is not restored.
                    hasProblemTv.setText("未安检");
                    hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_uncheck);
                    hasProblemTv.setTextColor(Color.parseColor("#949EB3"));
                }
            }
        });
        //无此设备
        noDeviceCb.setVisibility((checkItemState == 1 || item.getIsDeviceItem() == null || item.getIsDeviceItem() != 1)
                ? View.GONE : View.VISIBLE);
        lineVertical.setVisibility((checkItemState == 1 || item.getIsDeviceItem() == null || item.getIsDeviceItem() != 1)
                ? View.GONE : View.VISIBLE);
        noDeviceCb.setOnCheckedChangeListener(null);
        noDeviceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking stores the flag and posts a refreshHead event; unchecking the
                // no-problem box next runs that handler first, so "无此设备" is written last.
                item.setDeviceCheck(isChecked);
                ProblemCheckEvent event = new ProblemCheckEvent();
                event.setId(item.getId());
                event.setRefreshHead(true);
                event.setParentId(item.getParentId());
                RxEventBus.post(event);
                if (isChecked) {
                    item.setIsSafeCheck(false);
                    noProblemCb.setChecked(false);
                    // The panel collapses and is disabled after layout, so it cannot be opened
                    // while the device is marked absent.
                    expansionLayout.post(() -> {
                        expansionLayout.collapse(true);
                        expansionLayout.setEnabled(false);
                    });
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    item.setCheckProblemSolve(item.getSolveMode());
                    Objects.requireNonNull(problemEt.getText()).clear();
                    hasProblemTv.setText("无此设备");
                    hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_pro);
                    hasProblemTv.setTextColor(Color.parseColor("#ff6363"));
                    for (Problem child : childrenList) {
                        child.setChecked(false);
                        child.setRemarks("");
                        for (Problem grandson : child.getChildren()) {
                            grandson.setChecked(false);
                            grandson.setRemarks("");
                        }
                    }
                    sAdapter.notifyDataSetChanged();
                } else {
                    // Unchecking re-enables the panel and the no-problem box and resets the label
                    // to "未安检".
                    noProblemCb.setEnabled(true);
                    expansionLayout.setEnabled(true);
                    hasProblemTv.setText("未安检");
                    hasProblemTv.setBackgroundResource(R.drawable.guide_round_stroke_bg_uncheck);
                    hasProblemTv.setTextColor(Color.parseColor("#949EB3"));
                }
            }
        });
        // The handler is already attached, so restoring a state that differs from the recycled box
        // runs it: true clears the row's data and posts an event, false resets the label.
        if (item.getDeviceCheck() != null) {
            noDeviceCb.setChecked(item.getDeviceCheck());
        }
    }

    public void onReceiveCollectEvent(ProblemCheckEvent event) {
        // Any collect event ends the default expansion pass for all later binds.
        firstInit = false;
        checkEvent = event;
        // Every row whose id equals the event's parentId is rebound, using an empty-string
        // payload.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(event.getParentId())) {
                notifyItemChanged(i, "");
            }
        }
    }

    /**
     * Rebinds only the first matching row; events without refreshHead on rows with children match
     * a grandchild id, and leaf children are not searched.
     */
    public void refreshAdapter(ProblemCheckEvent event) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChildren() != null && data.get(i).getChildren().size() > 0 && !event.isRefreshHead()) {
                for (Problem child : data.get(i).getChildren()) {
                    if (child.getChildren() != null && child.getChildren().size() > 0) {
                        for (Problem grandson : child.getChildren()) {
                            if (Objects.equals(grandson.getId(), event.getId())) {
                                notifyItemChanged(i, "");
                                return;
                            }
                        }
                    }
                }
            } else {
                // Rows without children, and any event with refreshHead set, match on the row's
                // own id; for example a checkbox event for row 12 rebinds row 12.
                if (Objects.equals(data.get(i).getId(), event.getId())) {
                    notifyItemChanged(i, "");
                    return;
                }
            }
        }
    }

    /**
     * No rebind is triggered; the value reaches picture adapters built afterwards.
     */
    public void setIsHandled(boolean Handled) {
        this.isHandled = Handled;
    }

    /**
     * Stores the attachments and rebinds only the first row that owns the event's problem.
     */
    public void setProblemAttachment(ProblemToPicEvent event, List<Attachment> problemAttachments) {
        this.mProblemAttachments = problemAttachments;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChildren() != null && data.get(i).getChildren().size() > 0) {
                for (Problem child : data.get(i).getChildren()) {
                    if (child.getChildren() != null && child.getChildren().size() > 0) {
                        for (Problem grandson : child.getChildren()) {
                            // Grandchildren match on id and leaf children on parentId, the same
                            // rule convert uses to collect picture problems.
                            if (grandson.getId().longValue() == event.getId()) {
                                notifyItemChanged(i, "");
                                return;
                            }
                        }
                    } else {
                        if (child.getParentId().longValue() == event.getParentId()) {
                            notifyItemChanged(i, "");
                            return;
                        }
                    }
                }
            } else {
                if (data.get(i).getId().longValue() == event.getId()) {
                    notifyItemChanged(i, "");
                    return;
                }
            }
        }
    }

    /**
     * Nothing is rebound, so rows already bound keep their picture list until convert runs again.
     */
    public void clear() {
        mPicProblems = null;
        mProblemAttachments = null;
    }

    public void setPicAttach(long attachId, ArrayList<Problem> picProblems, List<Attachment> problemAttachments) {
        // Sameness is judged by comparing Gson JSON of both lists; identical content returns early
        // unless attachId is 1314.
        if (mPicProblems != null) {
            if (new Gson().toJson(mPicProblems).equals(new Gson().toJson(picProblems))
                    && new Gson().toJson(mProblemAttachments).equals(new Gson().toJson(problemAttachments))) {
                if (attachId != 1314)
                    return;
            }
            mPicProblems = picProblems;
            mProblemAttachments = problemAttachments;
            // A null or empty list is stored but triggers no rebind.
            if (picProblems != null && picProblems.size() > 0) {
                notifyDataSetChanged();
            }
        } else {
            mPicProblems = picProblems;
            mProblemAttachments = problemAttachments;
            if (picProblems != null && picProblems.size() > 0) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Every row is rebound so all inputs, the detail list included, pick up the new editability.
     */
    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
        notifyDataSetChanged();
    }
}
