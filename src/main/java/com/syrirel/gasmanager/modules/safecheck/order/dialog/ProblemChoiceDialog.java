/*
 * Shows a fixed-size, centred dialog that lists ProblemDispatchBean items as checkboxes and
 * reports which ones are chosen. The ids list given to the constructor is kept by reference and is
 * the live selection: each checkbox toggle adds or removes the item's id at once. idsRecord keeps
 * a copy of the ids present when the dialog was built. On the sure button the two are compared to
 * clear or set each bean's choice flag, and the selected beans go to the OnSureListener, which
 * must be set with setOnSureListener before that button does anything.
 */
package com.syrirel.gasmanager.modules.safecheck.order.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemChoiceDialog extends AlertDialog {

    private Context context;
    private List<ProblemDispatchBean> mData;
    private int topOffset = 0;
    private OnSureListener listener;

    /**
     * This is the same list object the caller passed in, so the caller sees each toggle; a fresh
     * empty list replaces it when null is passed.
     */
    private List<Long> ids;
    /**
     * Snapshot of the ids selected at construction, used on sure to find ids that have since been
     * unticked.
     */
    private List<Long> idsRecord = new ArrayList<>();

    /**
     * Chooses which rows convert enables; it stays false when the three-argument constructor is
     * used.
     */
    private boolean isHandle;

    public ProblemChoiceDialog(Context context, List<ProblemDispatchBean> mData,List<Long> ids) {
        super(context, R.style.dialog);
        this.context = context;
        this.mData = mData;
        this.ids = ids;
        if (ids == null) {
            this.ids = new ArrayList<>();
        }else {
            idsRecord.addAll(ids);
        }
    }

    public ProblemChoiceDialog(Context context, List<ProblemDispatchBean> mData, List<Long> ids, boolean isHandle) {
        super(context, R.style.dialog);
        this.context = context;
        this.mData = mData;
        this.isHandle = isHandle;
        this.ids = ids;
        if (ids == null) {
            this.ids = new ArrayList<>();
        }else {
            idsRecord.addAll(ids);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated and set before init looks up the list and the buttons inside
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_dispatch_problem_choice, null, false);
        setContentView(view);
        init(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        Display d = window.getWindowManager().getDefaultDisplay();
        // On a 1080 by 1920 display this gives a 972 by 864 pixel window.
        lp.width = (int) (d.getWidth() * 0.9);
        lp.height = (int) (d.getHeight() *0.45);          // 宽度为屏幕宽度的0.9，高度为屏幕高度的0.45
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Clearing these flags lets the dialog window take focus and work with the input method.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    private void init(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        Button sureButton = view.findViewById(R.id.sure);
        Button cancelButton = view.findViewById(R.id.cancel);

        ProblemListChoiceAdapter adapter = new ProblemListChoiceAdapter(mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the click does nothing and the dialog stays open.
                if (listener != null) {
                    // removeAll leaves only the ids that were selected at construction but are not
                    // selected now; for example, initial [1, 2] and current [2, 3] leave [1], so
                    // bean 1 gets choice false.
                    if (idsRecord != null && !idsRecord.isEmpty()) {
                        idsRecord.removeAll(ids);
                        for (Long id : idsRecord) {
                            for (ProblemDispatchBean bean : mData) {
                                if (bean.getId().equals(id)) {
                                    bean.setChoice(false);
                                }
                            }
                        }
                    }
                    // Each bean whose id is in ids is marked chosen and collected in ids order, so
                    // the example above yields beans 2 and 3.
                    List<ProblemDispatchBean> list = new ArrayList<>();
                    for (Long id : ids) {
                        for (ProblemDispatchBean bean : mData) {
                            if (bean.getId().equals(id)) {
                                bean.setChoice(true);
                                list.add(bean);
                            }
                        }
                    }
                    listener.onSureClick(ids,list);
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; toggles already written into ids stay there.
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns the display height in pixels minus topOffset, and falls back to 1920 when there is
     * no context or window manager.
     */
    private int getHeight() {
        int height = 1920;
        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(point);
                height = point.y - getTopOffset();
            }
        }
        return height;
    }


    public int getTopOffset() {
        return topOffset;
    }

    public ProblemChoiceDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSureListener {
        void onSureClick(List<Long> ids, List<ProblemDispatchBean> list);
    }

    public class ProblemListChoiceAdapter extends BaseQuickAdapter<ProblemDispatchBean, BaseViewHolder> {
        public ProblemListChoiceAdapter(List<ProblemDispatchBean> list) {
            super(R.layout.item_problem_list_choice, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder12, ProblemDispatchBean item) {
            AppCompatCheckBox checkBox = baseViewHolder12.getView(R.id.check_box);
            checkBox.setText(item.getCheckProblemName());
            // Detach the recycled row's old listener first, then reset the row, so the setChecked
            // calls here and below do not change ids while the row is bound.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(false);

            // In handle mode, only rows not yet chosen can be changed; otherwise a row also needs
            // handleState 2. For example, a row with handleState 1 that is not chosen is disabled
            // outside handle mode.
            if (isHandle) {
                if (!item.isChoice()) {
                    checkBox.setEnabled(true);
                }else {
                    checkBox.setEnabled(false);
                }
            }else {
                if(item.getHandleState() != null && item.getHandleState() == 2 && !item.isChoice()) {
                    checkBox.setEnabled(true);
                }else {
                    checkBox.setEnabled(false);
                }
            }

            // Rows in the current selection are ticked and re-enabled whatever the rule above
            // decided, so they can still be unticked.
            if(ids != null) {
                for (Long id : ids) {
                    if(id.equals(item.getId())) {
                        checkBox.setChecked(true);
                        checkBox.setEnabled(true);
                    }
                }
            }
            // Attached last so the setChecked calls made during binding do not write to ids; from
            // here on each toggle updates ids, and the contains checks prevent duplicates.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        if(!ids.contains(item.getId())) {
                            ids.add(item.getId());
                        }
                    }else {
                        if(ids.contains(item.getId())) {
                            // item.getId() is a Long, so remove(Object) is called and the id is
                            // removed by value, not by index.
                            ids.remove(item.getId());
                        }
                    }
                }
            });

        }
    }

}
