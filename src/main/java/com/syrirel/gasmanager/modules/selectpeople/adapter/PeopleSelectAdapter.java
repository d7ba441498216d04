/*
 * Lists people as labelled checkboxes, optionally colouring each match of a search mark inside the
 * name. It keeps their select flags in step with a chosen list shared with the caller. Each bind
 * restores the box from the item's flag, and a check or uncheck updates the flag and the list and
 * hands the list to the people-chose listener. In single choice, checking first clears the flags
 * of the selected type 1 entries already in the chosen list, posts a full refresh and empties the
 * list before adding the new entry.
 */
package com.syrirel.gasmanager.modules.selectpeople.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.selectpeople.LevelItemEntity;
import com.syrirel.gasmanager.modules.selectpeople.common.OnNextClickListener;
import com.syrirel.gasmanager.modules.selectpeople.common.OnPeopleChoseListener;

import java.util.ArrayList;
import java.util.List;

public class PeopleSelectAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private OnPeopleChoseListener listener;

    private OnNextClickListener nextListener;
    private ArrayList<MultiItemEntity> choseWorkers;
    private boolean isSingleChoose = false;


    private List<MultiItemEntity> workers;
    /**
     * Fixed at construction: when true, names are drawn through setMarkText with the current mark.
     */
    private boolean isNeedColor=false;

    /**
     * Takes effect on rows bound afterwards; rows already shown keep their old highlight until
     * rebound.
     */
    public void setMark(String mark) {
        this.mark = mark;
    }

    private String mark="";

    public PeopleSelectAdapter(List<MultiItemEntity> workers, ArrayList<MultiItemEntity> choseWorkers, boolean isNeedColor) {
        super(R.layout.item_choose_people_department_new2, workers);
        this.workers = workers;
        this.choseWorkers = choseWorkers;
        this.isNeedColor=isNeedColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        final LevelItemEntity levelItemEntity = (LevelItemEntity) entity;
        final AppCompatCheckBox cb = helper.getView(R.id.select_img);
        if(isNeedColor){
            setMarkText(cb,levelItemEntity.getName(),mark);
        }else {
            cb.setText(levelItemEntity.getName());
        }
        //先置空，防止复用的问题
        cb.setOnCheckedChangeListener(null);
        // A null flag counts as unselected.
        if (levelItemEntity.getSelect() != null && levelItemEntity.getSelect()) {
            cb.setChecked(true);

        } else {
            cb.setChecked(false);
        }
        if (levelItemEntity.isNotClick()) {
            cb.setEnabled(false);
        } else {
            cb.setEnabled(true);
        }

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (isSingleChoose) {
                        // Earlier selections are found through the chosen list rather than the
                        // data list, and each type 1 entry there with its flag set is cleared.
                        for (MultiItemEntity i : choseWorkers) {
                            if (i instanceof LevelItemEntity) {
                                LevelItemEntity lv1 = (LevelItemEntity) i;
                                if (lv1.getType() == 1 && lv1.getSelect() != null && lv1.getSelect()) {
                                    lv1.setSelect(false);
                                }
                            }
                        }
                        // The posted refresh runs after this callback returns, by which time the
                        // new entry's flag is set, so that entry redraws as checked and the
                        // cleared ones as unchecked.
                        handler.sendEmptyMessage(0);
                        choseWorkers.clear();

                    }
                    levelItemEntity.setSelect(true);
                    choseWorkers.add(levelItemEntity);
                } else {
                    levelItemEntity.setSelect(false);
                    // Removing an entry that is not in the list leaves the list unchanged.
                    choseWorkers.remove(levelItemEntity);
                }

                if (listener != null) {
                    listener.OnPeopleChose(choseWorkers);
                }
            }
        });
    }


    /**
     * Bound to the looper of the thread that built the adapter; each message rebinds every row.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            notifyDataSetChanged();
            return true;
        }
    });

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    public void setOnPeopleChoseListener(OnPeopleChoseListener listener) {
        this.listener = listener;
    }

    public void setOnNextClickListener(OnNextClickListener nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Colours every non-overlapping occurrence of the mark, searching again from the end of each
     * match. Example: text abab with mark ab gets spans at 0 to 2 and 2 to 4, while text aaa with
     * mark aa gets only 0 to 2. If either string is null or empty, or there is no match, the plain
     * text is set.
     */
    public void setMarkText(TextView tv, String text, String mark_text) {

        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(mark_text)) {
            if (text.contains(mark_text)) {
                SpannableString spannableString = new SpannableString(text);
                //循环修改字符的颜色
                int index = text.indexOf(mark_text);
                while (index != -1) {
                    // A new span object is made for each match, because setting the same span
                    // instance again on a Spannable moves it instead of adding a second one.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2e90eb"));
                    spannableString.setSpan(colorSpan, index, index + mark_text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    index = text.indexOf(mark_text, index + mark_text.length());
                }
                tv.setText(spannableString);
            } else {
                tv.setText(text);
            }
        } else {
            tv.setText(text);
        }


    }

}
