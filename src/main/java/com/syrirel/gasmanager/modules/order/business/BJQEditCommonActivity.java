/*
 * Edits a single alarm-device record within an order. onCreate reads an orderAlarmInfo from the
 * intent, builds four required input rows and one optional text row inside layout1, and prefills
 * them when a record was passed. Tapping done checks the four required rows in order and stops at
 * the first empty one with a toast. Otherwise it copies all five values into the record, creating
 * one if none arrived, posts it on RxEventBus, hides the keyboard and finishes. The other
 * lifecycle overrides only wrap their super calls with NBS tracing hooks.
 */
package com.syrirel.gasmanager.modules.order.business;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.order.detail.orderAlarmInfo;
import com.syrirel.gasmanager.modules.editcommon.RightDoneActivityBase;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.view.VerticalInputViewHolder;

/**
 * 报警器修改
 */
public class BJQEditCommonActivity extends RightDoneActivityBase {

	/**
	 * Intent extra key under which callers must put a Serializable orderAlarmInfo; onCreate reads
	 * it and treats a missing extra as a new record.
	 */
	public static final String EXTRA_DATA = "extra.DATA";
	public NBSTraceUnit _nbs_trace;
	@BindView(com.luck.picture.lib.R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.done)
	TextView done;
	@BindView(com.syrirel.gasmanager.lc.R.id.layout1)
	LinearLayout layout1;

	/**
	 * Rows 1 to 4 hold, in this order, the device number, install position, brand and spec;
	 * onViewClicked validates them in the same order.
	 */
	private VerticalInputViewHolder mInputViewHolder1;
	private VerticalInputViewHolder mInputViewHolder2;
	private VerticalInputViewHolder mInputViewHolder3;
	private VerticalInputViewHolder mInputViewHolder4;
	/**
	 * Remark row; it is never validated, so an empty remark is saved as is.
	 */
	private VerticalInputViewHolder mVerticalInputViewHolder;

	/**
	 * The passed-in record is edited in place and is the same object later posted on the bus; it
	 * is null until onViewClicked creates it when no extra was given.
	 */
	private orderAlarmInfo mInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Tracing opened here is closed by activityCreateEndIns at the end of onCreate, so both
		// ends bracket the whole creation.
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout1);
		// Binding must follow setContentView so the generated binding can find toolbar, done and
		// layout1 in the inflated layout.
		ButterKnife.bind(this);

		// getSerializableExtra returns null when no extra was put, which the null checks below
		// rely on.
		mInfo = (orderAlarmInfo) getIntent().getSerializableExtra(EXTRA_DATA);

		initToolBar(toolbar, "工单处理", null);
		done.setText("完成");

		// Each createRightView call adds a row to layout1, so rows appear in call order; the
		// length filters are 30, 50, 30, 30 and 300 for the remark.
		mInputViewHolder1 = VerticalInputViewHolder
			.createRightView(layout1, "报警器号")
			.setMust(true)
			.setFilterLength(30);
		mInputViewHolder2 = VerticalInputViewHolder
			.createRightView(layout1, "安装位置")
			.setMust(true)
			.setFilterLength(50);
		mInputViewHolder3 = VerticalInputViewHolder
			.createRightView(layout1, "报警器品牌")
			.setMust(true)
			.setFilterLength(30);
		mInputViewHolder4 = VerticalInputViewHolder
			.createRightView(layout1, "报警器规格")
			.setMust(true)
			.setFilterLength(30);
		mVerticalInputViewHolder = VerticalInputViewHolder
			.createView(layout1)
			.setTitle("处理内容")
			.setFilterLength(300);

		// Prefill only for an existing record; a new one starts with empty rows.
		if (mInfo != null) {
			mInputViewHolder1.setInputText(mInfo.getAlarmNo());
			mInputViewHolder2.setInputText(mInfo.getInstallPosition());
			mInputViewHolder3.setInputText(mInfo.getAlarmBrand());
			mInputViewHolder4.setInputText(mInfo.getAlarmSpec());
			mVerticalInputViewHolder.setInputText(mInfo.getRemark());
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@OnClick(R.id.done)
	public void onViewClicked() {
		// TextUtils.isEmpty is true for null or "", so a blank row stops here and the record is
		// left untouched.
		if (TextUtils.isEmpty(mInputViewHolder1.getInputText())) {
			showToast("请输入报警器号");
			return;
		}
		if (TextUtils.isEmpty(mInputViewHolder2.getInputText())) {
			showToast("请输入报警器位置");
			return;
		}
		if (TextUtils.isEmpty(mInputViewHolder3.getInputText())) {
			showToast("请输入报警器品牌");
			return;
		}
		if (TextUtils.isEmpty(mInputViewHolder4.getInputText())) {
			showToast("请输入报警器规格");
			return;
		}

		if (mInfo == null) {
			mInfo = new orderAlarmInfo();
		}

		// Writes happen only after all four checks pass, so a rejected form never partly changes
		// the record that the caller may still hold.
		mInfo.setAlarmNo(mInputViewHolder1.getInputText());
		mInfo.setInstallPosition(mInputViewHolder2.getInputText());
		mInfo.setAlarmBrand(mInputViewHolder3.getInputText());
		mInfo.setAlarmSpec(mInputViewHolder4.getInputText());
		mInfo.setRemark(mVerticalInputViewHolder.getInputText());

		// Posting before finish lets subscribers receive the updated record while this screen
		// still exists.
		setExtraData();

		// mContext comes from the base class and is cast to Activity; the keyboard is toggled only
		// when visible, since toggling a hidden one would open it.
		if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
			KeyboardUtils.toggleSoftInput((Activity) mContext);
		}
		finish();
	}

	private void setExtraData() {
		// The record itself is the bus event, so it reaches listeners that subscribe to
		// orderAlarmInfo.
		RxEventBus.post(mInfo);
	}

	/**
	 * This override and the lifecycle ones below only add NBS instrumentation around the super
	 * call; behaviour is otherwise the base class's.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	protected void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

}
