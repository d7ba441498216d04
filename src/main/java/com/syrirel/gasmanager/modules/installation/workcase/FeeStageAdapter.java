/*
 * Renders each FeeStagesBean as a row showing its progress description, its payment state, a
 * two-choice completion spinner and a finish date. Edits the user makes are written straight back
 * into the bean. The spinner adapter is built once and shared by every row. setHandled switches
 * all rows to read-only by redrawing the list: the spinner is disabled and the date is made
 * non-clickable.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.workcase.entity.FeeStagesBean;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeeStageAdapter extends BaseQuickAdapter<FeeStagesBean, BaseViewHolder> {
	private Context context;
	/**
	 * List order defines the finishState values written back to items: position 0 is 处理中 and
	 * position 1 is 已完成.
	 */
	private ArrayAdapter<String> mCompletionAdapter;
	private boolean isHandled = false;
	
	public FeeStageAdapter(Context context, int layoutResId, @Nullable List<FeeStagesBean> data) {
		super(layoutResId, data);
		this.context = context;
		List<String> stringList = new ArrayList<>();
		stringList.add("处理中");
		stringList.add("已完成");
		mCompletionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, stringList);
        mCompletionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, FeeStagesBean item) {
		helper.setText(R.id.work_case_progress, item.getPlanEvolve().getDesc());
		// Pay states 0 to 4 each get a label. Any other value leaves whatever text the recycled
		// view last held.
		switch (item.getPayState()) {
			case 0:
				helper.setText(R.id.pay_state_et, "未支付");
				break;
			case 1:
				helper.setText(R.id.pay_state_et, "支付部分");
				break;
			case 2:
				helper.setText(R.id.pay_state_et, "已支付");
				break;
			case 3:
				helper.setText(R.id.pay_state_et, "未知");
				break;
			case 4:
				helper.setText(R.id.pay_state_et, "超额支付");
				break;
			default:
				break;
		}
		
		AppCompatSpinner spinner = helper.getView(R.id.completion_spinner);
		spinner.setAdapter(mCompletionAdapter);
		spinner.setSelection(item.getFinishState());
		// A new listener is set on every bind, so a recycled spinner writes to the item it now
		// shows, not the one it showed before.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				NBSActionInstrumentation.onItemSelectedEnter(view, position, this);
				item.setFinishState(position);
				NBSActionInstrumentation.onItemSelectedExit();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			
			}
		});
		
		TextView dateTv = helper.getView(R.id.done_date_et);
		String finishDay =item.getFinishDay();
		// An empty finishDay is filled with today's date and stored in the bean, so binding a row
		// changes its data.
		if (TextUtils.isEmpty(finishDay)) {
			finishDay = DateUtils.getNowDateFormat("yyyy-MM-dd");
			item.setFinishDay(finishDay);
		}
		dateTv.setText(finishDay);
		dateTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				TimePickerDialog.showTimePicker(context, false, new TimePickerView.OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						// Updates both the row text and the bean, so the shown date and the saved
						// date stay the same.
						String formatDataString = DateUtils.getFormatDataString(date);
						helper.setText(R.id.done_date_et, formatDataString);
						item.setFinishDay(formatDataString);
					}
					
				}).show();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// Read-only mode disables the spinner, removes its background and makes the date
		// non-clickable. The date's click listener set above stays attached.
		if (isHandled) {
		    spinner.setEnabled(false);
		    spinner.setBackground(null);
		    dateTv.setClickable(false);
        }
	}
	
	public void setHandled(boolean handled) {
		isHandled = handled;
		// notifyDataSetChanged rebinds every visible row so the new flag takes effect at once.
		notifyDataSetChanged();
	}
	
}
