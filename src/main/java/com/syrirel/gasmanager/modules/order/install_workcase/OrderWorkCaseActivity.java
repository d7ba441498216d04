/*
 * Shows one installation work order and lets the assigned worker fill it in, save it, submit it,
 * forward it or reject it. OrderWorkCasePresenter loads the order and reports back through the
 * View callbacks. onLoadDone stores the OrderEntity, hides the editing sections for non-leaders
 * and hands the WorkCaseEntity to initWorkCaseData, which builds one form fragment per configured
 * flow step and fills the material, payment-stage and progress lists. All step fragments share
 * that one WorkCaseEntity, and onFormClickListener moves its formIndex and currentFlow before
 * asking the presenter to save. Before any save, submit or forward, setWorkCaseData pulls the data
 * back from the forms and lists into the entity and rebuilds allFiles, the file list sent with it.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.money.Stages;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseProgressAdapter;
import com.syrirel.gasmanager.modules.installation.workcase.entity.AddOrUpdateWorkProgressBean;
import com.syrirel.gasmanager.modules.installation.workcase.entity.InstallWorkConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.InstallWorkFlowConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum.OperationTypeEnum;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum.WorkCaseStepEnum;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myinterface.FragmentInterface;
import com.syrirel.gasmanager.modules.installation.workcase.material.MaterialFinishActivity;
import com.syrirel.gasmanager.modules.installation.workcase.material.MaterialOrdersActivity;
import com.syrirel.gasmanager.modules.installation.workcase.paywas.PayWaysWorkCaseAdapter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.install_workcase.material.MaterialOrderFinishActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.material.MaterialProjectActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.OrderSingleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderWorkCaseActivity extends OrderActivityBase implements OrderWorkCaseContract.View {
	/**
	 * Extra key under which the MaterialDetailsFilter is passed to the material screens opened
	 * from the menu.
	 */
	public static final String DETAIL_ID = "detail_id";
	public NBSTraceUnit _nbs_trace;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_sub_title)
	TextView tvSubTitle;
	@BindView(R.id.can_construct)
	KeyValueView canConstruct;
	@BindView(R.id.save_btn)
	Button saveBtn;
	@BindView(R.id.reason_layout)
	KeyValueView reasonLayout;
	@BindView(R.id.bottom_parent)
	LinearLayout bottomParent;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.headerIndicator)
	AppCompatImageView headerIndicator;
	@BindView(R.id.headerIndicator1)
	AppCompatImageView headerIndicator1;
	@BindView(R.id.order_charge_tv)
	TextView orderChargeTv;
	@BindView(R.id.expansionLayout)
	ExpansionLayout expansionLayout;
	@BindView(R.id.material_grid)
	ExpandedGridView materialGrid;
	@BindView(R.id.pay_ways_rv)
	RecyclerView payWaysRv;
	@BindView(R.id.pay_practical)
	TextView payPractical;
	@BindView(R.id.work_case_progress_recycler)
	RecyclerView workCaseProgressRecycler;
	@BindView(R.id.add_progress_tv)
	TextView addProgressTv;
	@BindView(R.id.add_progress_view)
	LinearLayout addProgressView;
	@BindView(R.id.expansionLayout1)
	ExpansionLayout expansionLayout1;
	@BindView(R.id.work_case_content)
	LinearLayout workCaseContent;
	@BindView(R.id.submit_btn)
	Button submitBtn;
	@BindView(R.id.submit_parent)
	RelativeLayout submitParent;
	@BindView(R.id.save_parent)
	RelativeLayout saveParent;
	@BindView(R.id.loading_frame)
	LoadingFrame loadingFrame;
	@BindView(R.id.meter_info)
	FrameLayout meterInfo;
	@BindView(R.id.footer_layout)
	LinearLayout footerLayout;
	@BindView(R.id.work_case_parent)
	LinearLayout workCaseParent;
	@BindView(R.id.done_view)
	LinearLayout doneView;
	/**
	 * Request code checked in onActivityResult; an OK result for it also closes this screen with
	 * RESULT_OK.
	 */
	private final int FLOW_REQUEST_CODE = 105;
	/**
	 * Maximum number of progress entries the user may add. It starts at 10 and is replaced by
	 * onLoadConfigDone when the presenter supplies a non-null value.
	 */
	private Integer progressNumber = 10;
	private OrderWorkCasePresenter mPresenter;
	private FileAdapter mMaterialAdapter;
	private List<InstallFile> mMaterialFiles = new ArrayList<>();
	private PayWaysWorkCaseAdapter mStageAdapter;
	/**
	 * Upload list that setWorkCaseData rebuilds on every save, submit or forward. It holds every
	 * step's files plus the material and progress files.
	 */
	private List<InstallFile> allFiles = new ArrayList<>();
	private List<Stages> mStages = new ArrayList<>();
	private WorkCaseProgressAdapter mProgressAdapter;
	private List<AddOrUpdateWorkProgressBean> mProgress = new ArrayList<>();
	/**
	 * True when the order is shown read-only. initWorkCaseData sets it when the screen was opened
	 * with FROM_VALUE or when the order state is non-zero. It locks the lists and forms and picks
	 * which popup menu is built.
	 */
	private boolean isHandled;
	/**
	 * Cleared by onLoadDone when the order's leader flag is not TRUE. Non-leaders skip the
	 * isCanSubmit check in setPost.
	 */
	private boolean isLeader = true;
	private OrderEntity orderWorkCaseData;
	private OrderExtraGoblin extraGoblin;
	/**
	 * Step fragments in the order of the configured flow list. A fragment's position here is its
	 * formIndex, so the index arithmetic in onFormClickListener depends on this order.
	 */
	private List<FragmentInterface> fragmentList = new ArrayList<>();
	private FragmentManager manager = getSupportFragmentManager();
	/**
	 * Single transaction opened when the activity is constructed. createItem queues every step
	 * fragment on it and commits it once.
	 */
	private FragmentTransaction transaction = manager.beginTransaction();
	/**
	 * Work info shared by reference with every step fragment. The fragments read it on refresh and
	 * write into it on syncData.
	 */
	private WorkCaseEntity mWorkCaseEntity;
	private boolean mIsMyOrder;
	private OrderCommonHeadFragment headInformation;
	private MeterMoreFragment meterMoreFragment;
	/**
	 * These four flags gate the contact, material, accounting and change-info items in the popup
	 * menu. They are package-visible and start as false.
	 */
	boolean contract;//联系人
	boolean material;//材料详情
	boolean debit;//记账
	boolean changeInfo;//变更信息
	private boolean isDisplay;//是否显示表，true显示
	private boolean isMust;//是否必须，true必须
	/**
	 * Value of the FROM extra. It is compared with FROM_VALUE to choose read-only mode and which
	 * material screens open.
	 */
	private int form;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Tracing brackets the whole creation: it starts before super.onCreate and ends after
		// initViews.
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_workcase);
		// The views must be bound before initViews, which reads them.
		ButterKnife.bind(this);
		UserPermissions.bind(this);
		initViews();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	private void initViews() {
		getImmersiveStatusBarFitView();
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Both header fragments are declared in the layout, so they exist after setContentView and
		// are looked up rather than created.
		headInformation = (OrderCommonHeadFragment) fragmentManager.findFragmentById(R.id.head_information);
		meterMoreFragment = (MeterMoreFragment) fragmentManager.findFragmentById(R.id.meter_information);

		initToolBar(toolbar, "工单处理", null);

		mPresenter = new OrderWorkCasePresenter(this, this);
		// Retry requests the same order again with the stored extraGoblin.
		loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
			@Override
			public void onClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view, this);
				mPresenter.loadOrderWorkCaseData(extraGoblin);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		//来源标识
		form = getIntent().getIntExtra("FROM", 0);
		// Defaults to false. It decides whether the change-info item appears and which source
		// value is sent to that page.
		mIsMyOrder = getIntent().getBooleanExtra("isMyOrder", false);

		// Without the EXTRA_GOBLIN extra there is no order to load, so the screen finishes; the
		// adapter setup below still runs before it closes.
		extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
		if (extraGoblin != null) {
			loadingFrame.startLoading();
			mPresenter.loadOrderWorkCaseData(extraGoblin);
		} else {
			finish();
		}

		// The adapters wrap the field lists directly, so later code changes those lists in place
		// and only calls notifyDataSetChanged.
		mMaterialAdapter = new FileAdapter(this, mMaterialFiles);
		materialGrid.setAdapter(mMaterialAdapter);

		mStageAdapter = new PayWaysWorkCaseAdapter(mStages);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		payWaysRv.setLayoutManager(linearLayoutManager);
		payWaysRv.setAdapter(mStageAdapter);
		payWaysRv.setNestedScrollingEnabled(false);

		mProgressAdapter = new WorkCaseProgressAdapter(this, R.layout.item_order_workcase_progress, mProgress);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		workCaseProgressRecycler.setLayoutManager(layoutManager);
		// The adapter is bound to the RecyclerView first so that setEmptyView can inflate the
		// empty layout into it.
		mProgressAdapter.bindToRecyclerView(workCaseProgressRecycler);
		mProgressAdapter.setEmptyView(R.layout.empty_workcase_layout);
		mProgressAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
		workCaseProgressRecycler.setAdapter(mProgressAdapter);
		workCaseProgressRecycler.setNestedScrollingEnabled(false);
		initListeners();
	}

	private void initListeners() {
		materialGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NBSActionInstrumentation.onItemClickEnter(view, position, this);
				// The grid item that reports id -1 acts as the add button; clicks on other items
				// do nothing here.
				if (id == -1) {
					selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
						@Override
						public void onSelected(List<String> result) {
							// Each picked path becomes an InstallFile named after its last path
							// segment. For example, "/storage/pics/a.jpg" gets the name "a.jpg"
							// and keeps the full path as its url.
							for (String url : result) {
								File imageFile = new File(url);
								InstallFile file = new InstallFile();
								file.setFileName(imageFile.getName());
								file.setFileUrl(url);
								mMaterialFiles.add(file);
							}
							mMaterialAdapter.notifyDataSetChanged();
						}
					});
				}
				NBSActionInstrumentation.onItemClickExit();
			}
		});
		mProgressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				int viewId = view.getId();
				// Only the delete button is handled. The entry is removed by its adapter position
				// and the counter is redrawn, so 4 entries against a limit of 10 becomes 3 against
				// 10.
				if (viewId == R.id.delete_btn) {
					mProgress.remove(position);
					mProgressAdapter.notifyDataSetChanged();
					addProgressTv.setText(getString(R.string.work_add_progress, mProgress.size(), progressNumber));
				}
			}
		});
	}

	/**
	 * --------------------------Menu----------------------------------------------------
	 **/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.install_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Before any data arrives the "more" item is hidden, but the full popup list below is
		// still built.
		if (orderWorkCaseData == null) {
			menu.findItem(R.id.more).setVisible(false);
		} else {
			// A handled order gets a reduced popup with no reject or forward. Leaders see the
			// record item plus the items their flags allow; other users see only the record.
			if (isHandled) {
				menu.findItem(R.id.more).setVisible(true);
				if (orderWorkCaseData.getLeader() != null && orderWorkCaseData.getLeader()) {
					List<MenuItem> list = new ArrayList<>();
					list.add(menu.findItem(R.id.record_detail));
					if (material) {
						list.add(menu.findItem(R.id.material_detail));
					}
					if (debit) {
						list.add(menu.findItem(R.id.project_finish));
					}
					if (changeInfo && mIsMyOrder) {//我的工单来的才展示完善信息
						list.add(menu.findItem(R.id.modify_view));
					}
					MenuItem[] items = list.toArray(new MenuItem[list.size()]);
					initPopupMenu(items);
				} else {
					initPopupMenu(menu.findItem(R.id.record_detail));
				}
				// Returns here so the unhandled list below is not built.
				return super.onPrepareOptionsMenu(menu);
			} else {
				menu.findItem(R.id.more).setVisible(true);
			}
		}
		// Used for unhandled orders or when nothing has loaded yet: reject and forward come first,
		// then the record and the flag-gated items.
		List<MenuItem> list = new ArrayList<>();
		list.add(menu.findItem(R.id.reject));
		list.add(menu.findItem(R.id.circle));
		list.add(menu.findItem(R.id.record_detail));
		if (contract) {
			list.add(menu.findItem(R.id.contact_view));
		}
		if (material) {
			list.add(menu.findItem(R.id.material_detail));
		}
		if (debit) {
			list.add(menu.findItem(R.id.project_finish));
		}
		if (changeInfo && mIsMyOrder) {//我的工单来的才展示更改信息
			list.add(menu.findItem(R.id.modify_view));
		}
		MenuItem[] items = list.toArray(new MenuItem[list.size()]);
		initPopupMenu(items);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
		int id = item.getItemId();
		switch (id) {
			// Each branch does its action, then falls through to super.onOptionsItemSelected,
			// whose value is returned.
			case R.id.reject:
				reject();
				break;
			case R.id.circle:
				circle();
				break;
			case R.id.record_detail:
				record();
				break;
			case R.id.contact_view://联系人
				// The contact page receives the account code, the account id as a string, and
				// source "4".
				Map<String, Object> map = new HashMap<>();
				map.put("accountNo", orderWorkCaseData.getAccountCode());
				map.put("accountId", "" + orderWorkCaseData.getAccountId());
				map.put("source", "4");
				PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), map);
				break;
			case R.id.material_detail:
				// The order id is set as both the order id and the form id, together with fixed
				// values resources 1 and form 0.
				MaterialDetailsFilter materialDetailsPostO = new MaterialDetailsFilter();
				materialDetailsPostO.setOrderId(orderWorkCaseData.getId());
				materialDetailsPostO.setFormId(orderWorkCaseData.getId());//此时id为formId
				materialDetailsPostO.setResources(1);
				materialDetailsPostO.setForm(0);
				Intent intent;
				// FROM_VALUE opens MaterialOrdersActivity; any other source opens
				// MaterialProjectActivity.
				if (form == FROM_VALUE) {
					intent = new Intent(getContext(), MaterialOrdersActivity.class);
				} else {
					intent = new Intent(getContext(), MaterialProjectActivity.class);
				}
				intent.putExtra(DETAIL_ID, materialDetailsPostO);
				startActivity(intent);
				break;
			case R.id.project_finish:
				// Builds the same filter as material_detail; only the target screens differ.
				MaterialDetailsFilter materialDetailsPostO2 = new MaterialDetailsFilter();
				materialDetailsPostO2.setOrderId(orderWorkCaseData.getId());
				materialDetailsPostO2.setFormId(orderWorkCaseData.getId());//此时id为formId
				materialDetailsPostO2.setResources(1);
				materialDetailsPostO2.setForm(0);
				Intent intent2;
				if (form == FROM_VALUE) {
					intent2 = new Intent(getContext(), MaterialFinishActivity.class);
				} else {
					intent2 = new Intent(getContext(), MaterialOrderFinishActivity.class);
				}
				intent2.putExtra(DETAIL_ID, materialDetailsPostO2);
				startActivity(intent2);
				break;
			case R.id.modify_view://变更信息
				// Change-info needs a linked account code. Without one, a toast is shown and no
				// page opens.
				if (TextUtils.isEmpty(orderWorkCaseData.getAccountCode())) {
					showToast("工单未关联用户");
					break;
				}
				Map<String, Object> map2 = new HashMap<>();
				map2.put("accountNo", orderWorkCaseData.getAccountCode());
				map2.put("source", mIsMyOrder ? 1 : 0);//我的工单来的，传1
				PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), map2);
				break;
			case R.id.more:
				// Opens the popup built in onPrepareOptionsMenu.
				showPopupMenu();
				break;
		}
		boolean handled = super.onOptionsItemSelected(item);
		NBSActionInstrumentation.onOptionsItemSelectedExit();
		return handled;
	}

	@Override
	public void onLoadDone(boolean success, String msg, final OrderEntity data) {
		// There are three outcomes. A failure shows the error state with retry. A success without
		// data or workInfo shows a toast and the plain success state, leaving orderWorkCaseData
		// unchanged. Full data builds the screen.
		dismissLoadingDialog();
		if (!success) {
			showToast(msg);
			loadingFrame.onLoadError();
		} else if (data == null || data.getWorkInfo() == null) {
			showToast("未找到工单数据");
			loadingFrame.onLoadSuccess();
		} else {
			orderWorkCaseData = data;
			headInformation.initData(orderWorkCaseData);

			// A null leader flag counts as not leader, the same as FALSE.
			if (!Boolean.TRUE.equals(orderWorkCaseData.getLeader())) {
				//不是负责人，隐藏底部按钮和隐藏办理阶段
				orderChargeTv.setText(getString(R.string.order_worker));
				workCaseContent.setVisibility(View.GONE);
				workCaseParent.setVisibility(View.GONE);
				doneView.setVisibility(View.GONE);
				footerLayout.setVisibility(View.GONE);
				meterInfo.setVisibility(View.GONE);
				isLeader = false;
			}
			if (!Boolean.TRUE.equals(orderWorkCaseData.getAllowSubmit())) {
				// The footer is also hidden whenever submitting is not allowed, whatever the
				// leader flag says.
				footerLayout.setVisibility(View.GONE);
			}
			initWorkCaseData(data.getWorkInfo());
			loadingFrame.onLoadSuccess();
		}
		// The menu is rebuilt in every case so onPrepareOptionsMenu sees the current
		// orderWorkCaseData and isHandled.
		invalidateOptionsMenu();
	}

	@Override
	public void onLoadConfigDone(Integer progressNumber) {
		// A null value keeps the previous limit, which is 10 by default.
		if (progressNumber != null) {
			this.progressNumber = progressNumber;
		}

		// The counter shows 0 as the current count here, for example 0 against 8 when the config
		// returns 8.
		addProgressTv.setText(getString(R.string.work_add_progress, 0, this.progressNumber));
	}

	@Override
	protected void onPressedRetry() {
		// onLoadDone dismisses this dialog when the reload answers.
		showLoadingDialog();
		mPresenter.loadOrderWorkCaseData(extraGoblin);
	}

	@Override
	public void onSaveDone(boolean success, String msg) {
		dismissLoadingDialog();
		showToast(msg, Gravity.CENTER);
	}

	@Override
	public void onSubmitDone(boolean success, String msg) {
		dismissLoadingDialog();
		showToast(msg, Gravity.CENTER);
		// Only a successful submit returns RESULT_OK and closes the screen; a failure keeps the
		// screen open with the entered data.
		if (success) {
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * Forms are refreshed whether or not the save succeeded. A failed save restores the step the
	 * entity had before the request.
	 */
	@Override
	public void onSaveFormDone(boolean success, String msg) {
		dismissLoadingDialog();
		if (!success) {
			showToast(msg, Gravity.CENTER);
			mWorkCaseEntity.setFormIndex(mLastFormIndex);
			mWorkCaseEntity.setCurrentFlow(mLastCurrentFlow);
		}
		// Each form redraws from the shared entity, so after a failure the forms show the restored
		// step.
		setFormRefresh();
	}

	/**
	 * 创建表单
	 */
	private void createItem() {
		// There is nothing to build before initWorkCaseData stores the entity.
		if (mWorkCaseEntity == null) {
			return;
		}
		InstallWorkConfig workConfig = mWorkCaseEntity.getWorkConfig();
		if (mWorkCaseEntity.getWorkConfig() != null) {
			List<InstallWorkFlowConfig> flowList = workConfig.getFlowList();
			if (flowList != null && !workConfig.getFlowList().isEmpty()) {
				flowList = workConfig.getFlowList();
				// Each known flow code gets a new container with that step's fixed id and a new
				// fragment queued into it. Null entries and unknown codes are skipped, so
				// fragmentList follows the config order, not the enum order.
				for (int i = 0; i < flowList.size(); i++) {
					InstallWorkFlowConfig installWorkFlowConfig = flowList.get(i);
					if (installWorkFlowConfig != null) {
						if (WorkCaseStepEnum.FLOW_HEARING.getValue().equals(installWorkFlowConfig.getFlowCode())) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							LinearLayout linearLayout1 = new LinearLayout(mContext);
							linearLayout1.setLayoutParams(params);
							linearLayout1.setId(R.id.work_case_1);
							workCaseContent.addView(linearLayout1);
							ReviewFragment f = ReviewFragment.newInstance();
							fragmentList.add(f);
							transaction.add(R.id.work_case_1, f);
						} else if (WorkCaseStepEnum.FLOW_DISCLOSURE.getValue().equals(installWorkFlowConfig.getFlowCode())) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							LinearLayout linearLayout1 = new LinearLayout(mContext);
							linearLayout1.setLayoutParams(params);
							linearLayout1.setId(R.id.work_case_2);
							workCaseContent.addView(linearLayout1);
							TechnicalFragment f = TechnicalFragment.newInstance();
							fragmentList.add(f);
							transaction.add(R.id.work_case_2, f);
						} else if (WorkCaseStepEnum.FLOW_BURIED.getValue().equals(installWorkFlowConfig.getFlowCode())) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							LinearLayout linearLayout1 = new LinearLayout(mContext);
							linearLayout1.setLayoutParams(params);
							linearLayout1.setId(R.id.work_case_3);
							workCaseContent.addView(linearLayout1);
							BuriedFragment f = BuriedFragment.newInstance();
							fragmentList.add(f);
							transaction.add(R.id.work_case_3, f);
						} else if (WorkCaseStepEnum.FLOW_STAND.getValue().equals(installWorkFlowConfig.getFlowCode())) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							LinearLayout linearLayout1 = new LinearLayout(mContext);
							linearLayout1.setLayoutParams(params);
							linearLayout1.setId(R.id.work_case_4);
							workCaseContent.addView(linearLayout1);
							StandFragment f = StandFragment.newInstance();
							fragmentList.add(f);
							transaction.add(R.id.work_case_4, f);
						} else if (WorkCaseStepEnum.FLOW_TOUCH.getValue().equals(installWorkFlowConfig.getFlowCode())) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							LinearLayout linearLayout1 = new LinearLayout(mContext);
							linearLayout1.setLayoutParams(params);
							linearLayout1.setId(R.id.work_case_5);
							workCaseContent.addView(linearLayout1);
							TouchFragment f = TouchFragment.newInstance();
							fragmentList.add(f);
							transaction.add(R.id.work_case_5, f);
						} else if (WorkCaseStepEnum.FLOW_CIVIL.getValue().equals(installWorkFlowConfig.getFlowCode())) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							LinearLayout linearLayout1 = new LinearLayout(mContext);
							linearLayout1.setLayoutParams(params);
							linearLayout1.setId(R.id.work_case_6);
							workCaseContent.addView(linearLayout1);
							CivilFragment f = CivilFragment.newInstance();
							fragmentList.add(f);
							transaction.add(R.id.work_case_6, f);
						} else if (WorkCaseStepEnum.FLOW_STEEL.getValue().equals(installWorkFlowConfig.getFlowCode())) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							LinearLayout linearLayout1 = new LinearLayout(mContext);
							linearLayout1.setLayoutParams(params);
							linearLayout1.setId(R.id.work_case_7);
							workCaseContent.addView(linearLayout1);
							SteelFragment f = SteelFragment.newInstance();
							fragmentList.add(f);
							transaction.add(R.id.work_case_7, f);
						}
					}
				}
			}
			// formIndex is derived from currentFlow. An empty flow means the first step and
			// FLOW_OVER means the last index; otherwise it is the index of the matching fragment.
			// For example, three steps with FLOW_OVER give formIndex 2.
			if (fragmentList != null && !fragmentList.isEmpty()) {
				if (TextUtils.isEmpty(mWorkCaseEntity.getCurrentFlow())) {
					//默认第一步
					mWorkCaseEntity.setCurrentFlow(fragmentList.get(0).getMyStep());
				} else {
					// Both sides are trimmed, so a padded value still counts as finished.
					if (!TextUtils.equals(WorkCaseStepEnum.FLOW_OVER.getValue().trim(), mWorkCaseEntity.getCurrentFlow().trim())) {
						for (int i = 0; i < fragmentList.size(); i++) {
							FragmentInterface fragmentInterface = fragmentList.get(i);
							// If no fragment matches, formIndex keeps its earlier value.
							if (mWorkCaseEntity.getCurrentFlow().equals(fragmentInterface.getMyStep())) {
								//如果当前步骤不是结束，给formIndex一个值
								mWorkCaseEntity.setFormIndex(i);
								break;
							}
						}
					} else {
						mWorkCaseEntity.setFormIndex(fragmentList.size() - 1);
					}
				}
				// Every fragment gets the same entity, its own position and the shared listener;
				// these positions are what onFormClickListener receives back.
				for (int i = 0; i < fragmentList.size(); i++) {
					FragmentInterface fragmentInterface = fragmentList.get(i);
					fragmentInterface.setPostEntity(mWorkCaseEntity);
					fragmentInterface.setFormIndex(i);
					fragmentInterface.setOnFormClickListener(onFormClickListener);
				}
				// Committing while allowing state loss means a load that finishes after the state
				// was saved does not throw. With no fragments, the transaction is left
				// uncommitted.
				transaction.commitAllowingStateLoss();
			}
		}
	}

	/**
	 * Snapshot of formIndex and currentFlow taken before each form action, so that onSaveFormDone
	 * can roll back a failed save.
	 */
	private int mLastFormIndex;
	private String mLastCurrentFlow;

	FragmentInterface.OnFormClickListener onFormClickListener = new FragmentInterface.OnFormClickListener() {
		@Override
		public void onFormClickListener(String state, int formIndex, int operateType) {
			mLastFormIndex = mWorkCaseEntity.getFormIndex();
			mLastCurrentFlow = mWorkCaseEntity.getCurrentFlow();
			mWorkCaseEntity.setOperateFlow(state);
			mWorkCaseEntity.setOperateType(operateType);
			// UP moves back one step. For example, formIndex 2 becomes 1 and currentFlow becomes
			// fragment 1's step.
			if (OperationTypeEnum.UP.getValue() == operateType) {
				formIndex--;
				mWorkCaseEntity.setFormIndex(formIndex);
				mWorkCaseEntity.setCurrentFlow(fragmentList.get(formIndex).getMyStep());
			}
			// DONE moves forward, and stepping past the last form sets FLOW_OVER. For example,
			// with 4 forms, DONE on formIndex 3 gives 4, which is >= 4.
			if (OperationTypeEnum.DONE.getValue() == operateType) {
				formIndex++;
				mWorkCaseEntity.setFormIndex(formIndex);
				if (formIndex >= fragmentList.size()) {
					//已经结束了
					mWorkCaseEntity.setCurrentFlow(WorkCaseStepEnum.FLOW_OVER.getValue());
				} else {
					mWorkCaseEntity.setCurrentFlow(fragmentList.get(formIndex).getMyStep());
				}
			}
			// NEW_EDIT only changes which step is current and redraws; nothing is sent to the
			// server.
			if (OperationTypeEnum.NEW_EDIT.getValue() == operateType) {
				mWorkCaseEntity.setFormIndex(formIndex);
				mWorkCaseEntity.setCurrentFlow(fragmentList.get(formIndex).getMyStep());
				setFormRefresh();
				return;
			}
			showLoadingDialog();
			// allFiles is evaluated before setWorkCaseData runs, but both are the same list
			// object, which setWorkCaseData clears and refills, so the presenter receives the
			// fresh files.
			mPresenter.saveWorkCaseForm(allFiles, setWorkCaseData());
		}
	};


	/**
	 * 遍历刷新所有表单
	 */
	private void setFormRefresh() {
		// Each form redraws itself from the shared entity.
		if (fragmentList != null && !fragmentList.isEmpty()) {
			for (FragmentInterface formNum : fragmentList) {
				formNum.refresh();
			}
		}
	}

	/**
	 * 遍历同步数据
	 */
	private void setFormSync() {
		// Each form writes its inputs into the shared entity; setWorkCaseData calls this before it
		// collects the files.
		if (fragmentList != null && !fragmentList.isEmpty()) {
			for (FragmentInterface formNum : fragmentList) {
				formNum.syncData();
			}
		}
	}

	/**
	 * 遍历表单设置是否处理
	 */
	private void setFormIsHandle(boolean isHandle) {
		// Passes the read-only flag to every form so each can lock its own inputs.
		if (fragmentList != null && !fragmentList.isEmpty()) {
			for (FragmentInterface formNum : fragmentList) {
				formNum.setIsHandle(isHandle);
			}
		}
	}

	/**
	 * Stops at the first form whose required check fails; with no forms it passes.
	 */
	private boolean checkFormRequiredSucceed() {
		if (fragmentList != null && !fragmentList.isEmpty()) {
			for (FragmentInterface formNum : fragmentList) {
				if (!formNum.checkRequiredSucceed()) {
					return false;
				}
			}
		}
		return true;
	}

	/*设置工单数据*/
	private void initWorkCaseData(WorkCaseEntity caseEntity) {
		// The entity is stored before createItem, which returns early while it is null.
		mWorkCaseEntity = caseEntity;
		createItem();
		setFooterView(mWorkCaseEntity.getBaseEntity());
		// isHandled is set here, after the forms exist; the forms receive it through setCantModify
		// below.
		if (form == FROM_VALUE) {
			isHandled = true;
		} else {
			isHandled = orderWorkCaseData.getOrderState() != 0;
		}

		// A null or empty list from the server leaves the local list untouched, so a reload with
		// no files keeps the earlier entries.
		List<InstallFile> materialFiles = caseEntity.getFinishProjectFiles();
		if (materialFiles != null && materialFiles.size() > 0) {
			mMaterialFiles.clear();
			mMaterialFiles.addAll(materialFiles);
			mMaterialAdapter.notifyDataSetChanged();
		}

		List<Stages> stages = caseEntity.getStages();
		if (stages != null && stages.size() > 0) {
			mStages.clear();
			mStages.addAll(stages);
			mStageAdapter.notifyDataSetChanged();
		}

		List<AddOrUpdateWorkProgressBean> progressBeen = mWorkCaseEntity.getProgress();
		if (progressBeen != null && progressBeen.size() > 0) {
			// For example, 3 progress entries and a limit of 10 give the resource the arguments 3
			// and 10.
			addProgressTv.setText(getString(R.string.work_add_progress, progressBeen.size(), progressNumber));

			mProgress.clear();
			mProgress.addAll(progressBeen);
			mProgressAdapter.notifyDataSetChanged();
		}
		// The total paid amount is formatted with NumberUtils.longToString.
		payPractical.setText("累计实际付款金额:" + NumberUtils.longToString(caseEntity.getTotalPay()));

		meterMoreFragment.initData(mWorkCaseEntity.getMeterInfo(), orderWorkCaseData.getAddress());//表信息

		// Locking happens after the lists are filled so the adapters draw the loaded data in
		// read-only mode.
		if (isHandled) {
			setCantModify();
		}
		//设置表信息显示与必填
		if (Boolean.TRUE.equals(orderWorkCaseData.getLeader())) {
			// Only leaders get the meter visibility and required rules; for other users meterInfo
			// stays hidden from onLoadDone.
			setMeterMoreFragment();
		}
	}

	private void setMeterMoreFragment() {
		if (mWorkCaseEntity.getWorkConfig() != null) {
			InstallWorkConfig config = mWorkCaseEntity.getWorkConfig();
			if (config.getMeterConfig() != null) {
				MeterConfig mConfig = config.getMeterConfig();
				// A config flag counts as set only when it equals 1; null or any other value means
				// false. For example, editable 1 with required null gives a shown but optional
				// meter section.
				isDisplay = mConfig.getEditable() != null && mConfig.getEditable() == 1;
				if (isDisplay) {
					meterInfo.setVisibility(View.VISIBLE);
				} else {
					meterInfo.setVisibility(View.GONE);
				}
				isMust = mConfig.getRequired() != null && mConfig.getRequired() == 1;

				boolean isCanAdd = mConfig.getMultiple() != null && mConfig.getMultiple() == 1;

				// Hands the read-only flag and the required and multiple rules to the meter
				// fragment.
				meterMoreFragment.setStatus(isHandled, 0, isMust, isCanAdd);
			}
		}
	}

	private void setCantModify() {
		// Locks both adapters, hides the add-progress and bottom buttons, disables the result
		// chooser, and tells each form.
		mMaterialAdapter.setIsHandled(true);
		mProgressAdapter.setHandled(true);
		addProgressView.setVisibility(View.GONE);
		bottomParent.setVisibility(View.GONE);
		canConstruct.setEnabled(false);
		setFormIsHandle(isHandled);
	}

	private WorkCaseEntity setWorkCaseData() {
		// The local lists are set on the entity before the forms sync.
		mWorkCaseEntity.setFinishProjectFiles(mMaterialFiles);
		mWorkCaseEntity.setProgress(mProgress);
		setFormSync();//调用 每个表单同步数据
		// allFiles is cleared first so that repeated saves do not pile up duplicates. The order is
		// review, technical, buried, civil, stand, steel, touch, material, then progress files.
		allFiles.clear();
		if (mWorkCaseEntity.getReviewFiles() != null) {
			allFiles.addAll(mWorkCaseEntity.getReviewFiles());
		}
		if (mWorkCaseEntity.getTechnicalFiles() != null) {
			allFiles.addAll(mWorkCaseEntity.getTechnicalFiles());
		}
		if (mWorkCaseEntity.getBuriedFiles() != null) {
			allFiles.addAll(mWorkCaseEntity.getBuriedFiles());
		}
		if (mWorkCaseEntity.getCivilFiles() != null) {
			allFiles.addAll(mWorkCaseEntity.getCivilFiles());
		}
		if (mWorkCaseEntity.getStandFiles() != null) {
			allFiles.addAll(mWorkCaseEntity.getStandFiles());
		}
		if (mWorkCaseEntity.getSteelFiles() != null) {
			allFiles.addAll(mWorkCaseEntity.getSteelFiles());
		}
		if (mWorkCaseEntity.getTouchFiles() != null) {
			allFiles.addAll(mWorkCaseEntity.getTouchFiles());
		}
		if (mMaterialFiles != null) {
			allFiles.addAll(mMaterialFiles);
		}
		if (mProgress != null) {
			for (AddOrUpdateWorkProgressBean progressBean : mProgress) {
				List<InstallFile> files = progressBean.getProgressFiles();
				if (files != null) {
					allFiles.addAll(files);
				}
			}
		}
		// The meter list is read from the meter fragment into the entity; setPost's meter check
		// reads it after this call.
		mWorkCaseEntity.setMeterInfo(meterMoreFragment.getMeters());
		return mWorkCaseEntity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A child screen opened with FLOW_REQUEST_CODE that returns OK closes this screen too,
		// passing RESULT_OK upward.
		if (requestCode == FLOW_REQUEST_CODE && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * --------------------------onClick----------------------------------------------------
	 **/
	@OnClick({R.id.add_progress_view, R.id.can_construct, R.id.save_btn, R.id.submit_btn, R.id.reason_layout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.add_progress_view:
				// With the default limit of 10 and 10 entries already added, a toast is shown
				// instead.
				if (mProgress.size() < progressNumber) {
					// The new entry's title is the current time in milliseconds as a string.
					String title = String.valueOf(System.currentTimeMillis());
					AddOrUpdateWorkProgressBean progressBean = new AddOrUpdateWorkProgressBean();
					progressBean.setFileTitle(title);
					mProgress.add(progressBean);
					mProgressAdapter.notifyDataSetChanged();
					addProgressTv.setText(getString(R.string.work_add_progress, mProgress.size(), progressNumber));
				} else {
					showToast("最多可以添加" + progressNumber + "条实际进度！");
				}
				break;
			case R.id.can_construct:
				// choose is shared with setFooterView. Index 0 means success and hides the reason,
				// 1 means terminate and shows it, and 2 means back, leaving the reason's
				// visibility unchanged.
				OrderSingleDialog dialog1 = new OrderSingleDialog(this, Arrays.asList(this.choose));
				dialog1.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
					@Override
					public void onChoiceSelected(int index) {
						dialog1.dismiss();
						canConstruct.setValueText(choose[index]);
						if (index == 0) {
							mWorkCaseEntity.setResult(TaskResultEnum.Success.getValue());
							reasonLayout.setVisibility(View.GONE);
						} else if (index == 1) {
							mWorkCaseEntity.setResult(TaskResultEnum.Terminate.getValue());
							reasonLayout.setVisibility(View.VISIBLE);
						} else if (index == 2) {
							mWorkCaseEntity.setResult(TaskResultEnum.Back.getValue());
						}
					}
				});
				dialog1.show();
				break;
			case R.id.save_btn:
				setPost(false);
				break;
			case R.id.submit_btn:
				setPost(true);
				break;
			case R.id.reason_layout:
				// The reason picker writes its choice into reasonLayout's value view.
				showCantDialog(mWorkCaseEntity.getBaseEntity(), reasonLayout.getValueView());
				break;
		}
	}

	private void setPost(boolean isSubmit) {
		// The sync runs before any check, so even a rejected submit leaves the form input and
		// meter info in mWorkCaseEntity and allFiles rebuilt.
		WorkCaseEntity workCaseEntity = setWorkCaseData();
		if (workCaseEntity == null) {
			return;
		}
		// The step and required-field checks apply only to leaders who submit; saves and
		// non-leader submits skip them.
		if (isSubmit && isLeader) {
			if (!isCanSubmit()) {
				return;
			}
		}

		// The operate-user fields are cleared before sending.
		workCaseEntity.setOperateUserId(null);
		workCaseEntity.setOperateUserName(null);
		final OrderSubmitOrFlowEntity postEntity = new OrderSubmitOrFlowEntity();
		postEntity.setWorkInfo(workCaseEntity);
		postEntity.setDealContent("已处理");
		postEntity.setOrderId(extraGoblin.getOrderId());
		postEntity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
		if (isSubmit) {
			// Deal type 1 marks a submit; a save uses 3, set further down.
			postEntity.setDealType(1);
			// The meter rule applies only when the meter section is shown and required: at least
			// one meter must exist and its address check must pass.
			if (isDisplay && isMust) {
				if (mWorkCaseEntity.getMeterInfo() == null || mWorkCaseEntity.getMeterInfo().isEmpty()) {
					showToast("表具信息为空");
					return;
				}
				if (!meterMoreFragment.checkAddress()) {
					return;
				}
			}
			// Leaders who are allowed to submit confirm in ConstructionDialog first, and the
			// request goes out only on confirm; everyone else submits directly.
			if (Boolean.TRUE.equals(orderWorkCaseData.getAllowSubmit()) && Boolean.TRUE.equals(orderWorkCaseData.getLeader())) {
				ConstructionDialog dialog = new ConstructionDialog(mContext, workCaseEntity.getBaseEntity());
				dialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
					@Override
					public void onClickEnsure(InstallBase installBase) {
						showLoadingDialog();
						mPresenter.submit(allFiles, postEntity);
					}
				});
				dialog.show(getSupportFragmentManager(), "dialog");
			} else {
				showLoadingDialog();
				mPresenter.submit(allFiles, postEntity);
			}
		} else {
			// A save skips the submit checks and the confirmation dialog.
			postEntity.setDealType(3);
			showLoadingDialog();
			mPresenter.submit(allFiles, postEntity);
		}
	}

	/**
	 * With submitType 2, the work must be at FLOW_OVER, and a toast is shown otherwise. Any other
	 * or null submitType runs every form's required check. Without a work config, the submit
	 * passes.
	 */
	private boolean isCanSubmit() {
		if (mWorkCaseEntity.getWorkConfig() != null) {
			InstallWorkConfig workConfig = mWorkCaseEntity.getWorkConfig();
			if (workConfig.getSubmitType() != null && workConfig.getSubmitType() == 2) {
				//当步骤结束时 才能提交
				if (!WorkCaseStepEnum.FLOW_OVER.getValue().equals(mWorkCaseEntity.getCurrentFlow())) {
					showToast("请完成最后一步才能提交");
				}
				return WorkCaseStepEnum.FLOW_OVER.getValue().equals(mWorkCaseEntity.getCurrentFlow());
			} else {
				//遍历所有表单的必填项
				return checkFormRequiredSucceed();
			}
		}
		return true;
	}

	private void setFooterView(InstallBase installBase) {
		// A null result returns early, leaving the chooser text and the entity result unset.
		Integer result = installBase.getResult();
		if (result == null) {
			return;
		}
		if (result == TaskResultEnum.Success.getValue()) {
			canConstruct.setValueText(choose[0]);
			reasonLayout.setVisibility(View.GONE);
		} else if (result == TaskResultEnum.Terminate.getValue()) {
			canConstruct.setValueText(choose[1]);
			reasonLayout.setVisibility(View.VISIBLE);
		} else if (result == TaskResultEnum.Back.getValue()) {
			canConstruct.setValueText(choose[2]);
		} else {
			// An unknown value is shown as the first choice and hides the reason.
			canConstruct.setValueText(choose[0]);
			reasonLayout.setVisibility(View.GONE);
		}
		// Whenever the first choice is shown, the entity result becomes Success, so unknown codes
		// are saved as Success.
		if (TextUtils.equals(canConstruct.getValueText(), choose[0])) {
			mWorkCaseEntity.setResult(TaskResultEnum.Success.getValue());
		}
		// The reason text is filled only for Terminate.
		if (result == TaskResultEnum.Terminate.getValue()) {
			reasonLayout.setValueText(getReasonByValue(installBase));
		}
	}

	private void reject() {
		// The reject dialog receives only the order id.
		showRejectDialog(extraGoblin.getOrderId());
	}

	private void circle() {
		// The forward entity carries the order id, the current worker id and freshly synced work
		// info, using the same sync as a save.
		OrderSubmitOrFlowEntity entity = new OrderSubmitOrFlowEntity();
		entity.setOrderId(extraGoblin.getOrderId());
		entity.setWorkerId(orderWorkCaseData.getWorkerId());
		entity.setWorkInfo(setWorkCaseData());
		showCircleDialog(entity);
	}

	private void record() {
		// Shows the order's deal records in a dialog.
		RecordDialog dialog = new RecordDialog(mContext, R.style.dialog, orderWorkCaseData.getDealRecord());
		dialog.show();
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent keyEvent) {
		// Key events are reported to tracing, then handled as usual.
		NBSActionInstrumentation.onKeyDownAction(i, this.getClass().getName());
		return super.onKeyDown(i, keyEvent);
	}

	@Override
	protected void onRestart() {
		// The restart is bracketed by tracing calls around super.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	protected void onStart() {
		// The state monitor is told before super runs; the end hook follows it.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		// The state monitor is told the activity stopped before super runs.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
