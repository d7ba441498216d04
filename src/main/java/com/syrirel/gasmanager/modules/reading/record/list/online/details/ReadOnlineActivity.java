/*
 * Shows one customer's meter-reading form, filled from a CustomerReadListEntity passed in the
 * launching intent, and turns the user's input into a ReadRecordEntity handed to ReadPresenter.
 * onCreate passes the intent entity straight to onLoaded, which fills the views and seeds the
 * checkResult and meterCase fields that the two choice dialogs also update. Text changes in the
 * reading and estimate fields recompute usage through checkAndSetUse. Submitting runs
 * submitOrSave, which validates and may warn, then upLoadReadData, which builds the record; the
 * presenter answers through onSubmit, onSaved or onCached. Readings are held as longs in
 * hundredths and shown or typed as decimals.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillActivity;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillPost;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadTypeEnum;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.history.ReadHistoryActivity;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfoModifyActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadContract;
import com.syrirel.gasmanager.modules.reading.read.ReadPresenter;
import com.syrirel.gasmanager.modules.reading.unreadable.UnreadableActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CustomerInfoEvent;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.RequiredTextview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("NullableProblems")
public class ReadOnlineActivity extends ReadBaseActivity implements ReadContract.View {
	/**
	 * Intent extra key under which the launcher puts the Serializable CustomerReadListEntity that
	 * onCreate reads.
	 */
	public static String DATA = "data";
	public NBSTraceUnit _nbs_trace;

	/**
	 * Holds the signature picture as an attachment, at most one entry, because each new signature
	 * or loaded record clears it before adding.
	 */
	private List<Attachment> signAttachments;
	/**
	 * The same list instance is given to mAttachmentAdapter, so adding or clearing here followed
	 * by notifyDataSetChanged is how the photo grid updates.
	 */
	private List<Attachment> mAttachments;
	private CheckAttachmentAdapter mAttachmentAdapter;
	private ReadContract.Presenter mPresenter;

	private final int MODIFY_REQUEST_CODE = 100;
	private final int UNREADABLE_REQUEST_CODE = 101;
	/**
	 * Request code for SignatureActivity; onActivityResult matches it to take the saved signature
	 * path.
	 */
	public static final int TAKE_SIGNATURE = 10003;

	/**
	 * Entity being read; set in onLoaded and assumed non-null by the menu actions, the zero toggle
	 * and the submit path.
	 */
	private CustomerReadListEntity customerReadListEntity;
	/**
	 * Null after onCreate, because onLoaded is called with no record; upLoadReadData then creates
	 * a new one.
	 */
	private ReadRecordEntity readRecordEntity;

	/**
	 * Copied from the entity in onLoaded so the ReadEvent posted after a save can name the
	 * account.
	 */
	private Long accountId;
	/**
	 * Gates the bill menu item and the switch to the bill screen after a successful submit; it
	 * keeps its default of false unless assigned elsewhere.
	 */
	boolean money;

	@BindView(R.id.name_tv)
	TextView nameTv;
	@BindView(R.id.account_code_three_tv)
	TextView accountCodeThreeTv;
	@BindView(R.id.account_code_tv)
	TextView accountCodeTv;
	@BindView(R.id.mobile_tv)
	TextView mobileTv;
	@BindView(R.id.meter_tv)
	TextView meterTv;
	@BindView(R.id.address_tv)
	TextView addressTv;
	@BindView(R.id.last_cycle_tv)
	TextView lastCycleTv;
	@BindView(R.id.balance_tv)
	TextView balanceTv;
	@BindView(R.id.last_read_time_tv)
	TextView lastReadTimeTv;
	@BindView(R.id.read_type)
	TextView readType;
	@BindView(R.id.last_go_status_tv)
	TextView lastGoStatusTv;
	@BindView(R.id.last_operation_tv)
	TextView lastOperationTv;
	@BindView(R.id.last_reading_tv)
	TextView lastReadingTv;
	@BindView(R.id.last_gas_tv)
	TextView lastGasTv;
	@BindView(R.id.kvv_execute)
	KeyValueView kvvExecute;
	@BindView(R.id.zero)
	AppCompatRadioButton zero;
	@BindView(R.id.cur_reading_tv)
	EditText readTv;
	@BindView(R.id.estimate_tv)
	EditText estimateTv;
	@BindView(R.id.dosage_tv)
	TextView dosageTv;
	@BindView(R.id.submit_btn)
	AppCompatButton submitBtn;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.meter_parent)
	LinearLayout meterParent;
	@BindView(R.id.estimate_parent)
	RelativeLayout estimateParent;
	@BindView(R.id.reading_parent)
	RelativeLayout readingParent;
	@BindView(R.id.dosage_parent)
	RelativeLayout dosageParent;
	@BindView(R.id.kvv_meter_problem)
	KeyValueView kvvMeterProblem;
	@BindView(R.id.remark_et)
	KeyValueView remarkEt;
	@BindView(R.id.last_cycle_tip)
	TextView lastCycleTip;
	@BindView(R.id.last_read_time_tip)
	TextView lastReadTimeTip;
	@BindView(R.id.read_type_tip)
	TextView readTypeTip;
	@BindView(R.id.last_go_status_tip)
	TextView lastGoStatusTip;
	@BindView(R.id.last_operation_tip)
	TextView lastOperationTip;
	@BindView(R.id.last_reading_tip)
	TextView lastReadingTip;
	@BindView(R.id.last_gas_tip)
	TextView lastGasTip;
	@BindView(R.id.dosage_tv_tip)
	TextView dosageTvTip;
	@BindView(R.id.estimate_tv_tip)
	RequiredTextview estimateTvTip;
	@BindView(R.id.cur_reading_tip)
	RequiredTextview curReadingTip;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.read_parent)
	CardView readParent;
	@BindView(R.id.sign_view)
	LinearLayout signView;
	@BindView(R.id.tv_sub_title)
	TextView tvSubTitle;
	@BindView(R.id.signature_image)
	ImageView signatureImage;
	@BindView(R.id.attach_grid)
	ExpandedGridView attachGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The NBS trace starts before super.onCreate so the whole creation is timed;
		// activityCreateEndIns closes it at the end.
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.read_layout);
		ButterKnife.bind(this);
		UserPermissions.bind(ReadOnlineActivity.this);
		// Registration lets the @Subscribe methods onEditDone and onReceiveCustomerInfoEvent
		// receive events; onDestroy unregisters.
		RxEventBus.register(this);
		mPresenter = new ReadPresenter(this, this);

		// initView must run before onLoaded, because onLoaded clears and fills mAttachments and
		// signAttachments, which initView creates.
		initView();

		Intent intent = getIntent();
		CustomerReadListEntity data = (CustomerReadListEntity) intent.getSerializableExtra(DATA);
		// Feeds the intent entity into the same callback the presenter uses, so a null extra goes
		// down the "not found" failure branch instead of crashing here.
		onLoaded(true, "", data, null);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Sets up the toolbar, the photo grid and its adapter, shows or hides the signature area,
	 * attaches decimal input watchers to the two number fields, and then wires the other listeners
	 * in initEvent.
	 */
	private void initView() {
		initToolBar(toolbar, "抄表执行", null);
		getSupportFragmentManager();
		mAttachments = new ArrayList<>();
		signAttachments = new ArrayList<>();
		mAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
		mAttachmentAdapter.setIsHandled(false);
		// Sets the adapter's limit to five photos; the pick callback below also keeps at most five
		// paths from any one pick.
		mAttachmentAdapter.setMaxCount(5);
		attachGrid.setAdapter(mAttachmentAdapter);
		attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NBSActionInstrumentation.onItemClickEnter(view, position, this);
				// An id of -1 is the cell that starts picking a new photo; clicks on other cells
				// are left to the adapter.
				if (id == -1) {
					selectAttachments(1, PathConfig.getReadAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {

						@Override
						public void onSelected(List<String> filePaths) {
							int size = filePaths.size();
							// Keeps only the first five picked paths, so picking 7 files adds
							// files 1 to 5; the check is per pick and does not count photos
							// already in the list.
							if (size > 5) {
								filePaths = filePaths.subList(0, 5);
							}
							for (String filePath : filePaths) {
								File file = new File(filePath);
								Attachment attachment = new Attachment();
								attachment.setFileName(file.getName());
								attachment.setFileUrl(filePath);
								mAttachments.add(attachment);
							}
							mAttachmentAdapter.notifyDataSetChanged();
						}
					});
				}
				NBSActionInstrumentation.onItemClickExit();
			}
		});

		// The same visibility rule runs again in onLoaded, but only when the entity has a customer
		// status.
		if (ReadConfig.isSign()) {
			signView.setVisibility(View.VISIBLE);
		} else {
			signView.setVisibility(View.GONE);
		}
		readTv.addTextChangedListener(new DecimalInputTextWatcher(readTv, 12, 2));
		estimateTv.addTextChangedListener(new DecimalInputTextWatcher(estimateTv, 12, 2, true));
		initEvent();
	}

	/**
	 * Chosen visit status as a CustomerStatus value; submitOrSave treats -1 as nothing chosen.
	 */
	private int checkResult = 1;
	/**
	 * Chosen meter condition, stored as the dialog position plus one; submitOrSave treats -1 as
	 * nothing chosen.
	 */
	private int meterCase = 1;

	/**
	 * Wires the zero-usage toggle, the visit and meter-condition dialogs, the remark editor and
	 * live usage recomputation.
	 */
	private void initEvent() {
		// Tracks the zero toggle's state separately from the radio button, because a radio
		// button's own click only ever checks it; with this flag a second click unchecks it.
		final GlobalValue globalValue = new GlobalValue();
		zero.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				boolean read = globalValue.isCheck();
				if (read) {
					if (v == zero) {
						zero.setChecked(false);
					}
					readTv.setEnabled(true);
				} else {
					if (v == zero) {
						zero.setChecked(true);
					}
					// When zero usage is on, the reading field is filled with the previous cycle
					// total, or 0 if there is none, and locked, so usage comes out as only the
					// estimate adjustment.
					Long zeroLong = customerReadListEntity.getLastCycleTotal() == null ? 0l : customerReadListEntity.getLastCycleTotal();
					readTv.setText(NumberUtils.longToStringNull(zeroLong));
					readTv.setEnabled(false);
				}
				globalValue.setCheck(!read);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// The visit list leaves out the first CustomerStatus constant, so dialog position i shows
		// values()[i + 1]; with 4 constants the dialog lists 3 items.
		final CharSequence[] visitItems = new CharSequence[CustomerStatus.values().length - 1];
		for (int i = 0; i < CustomerStatus.values().length; i++) {
			if (i != 0) {
				visitItems[i - 1] = CustomerStatus.values()[i].getComment();
			}
		}
		kvvExecute.getValueView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				new AlertDialog.Builder(mContext)
						.setTitle("到访")
						.setSingleChoiceItems(visitItems, checkResult - 1, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The chosen status is looked up from the item's comment text, not
								// from its position.
								checkResult = CustomerStatus.getValueByStr(
										visitItems[which].toString());
								kvvExecute.getValueView().setText(visitItems[which]);
								// Only the estimate status shows the estimate field; every other
								// status hides it and resets it to "0", which, through the
								// text-change subscription, also drops the adjustment from the
								// usage.
								if (checkResult == CustomerStatus.Estimate.getValue()) {
									estimateParent.setVisibility(View.VISIBLE);
								} else {
									estimateParent.setVisibility(View.GONE);
									estimateTv.setText("0");
								}
								dialog.dismiss();
							}
						})
						.setNegativeButton("取消", null)
						.show();
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		final CharSequence[] meterItems = new CharSequence[UnReadMeterStatus.values().length];
		for (int i = 0; i < UnReadMeterStatus.values().length; i++) {
			meterItems[i] = UnReadMeterStatus.values()[i].getComment();
		}
		kvvMeterProblem.getValueView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				new AlertDialog.Builder(mContext)
						.setTitle("表具情况")
						.setSingleChoiceItems(meterItems, meterCase - 1, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								meterCase = which + 1;
								kvvMeterProblem.getValueView().setText(meterItems[which]);

								dialog.dismiss();
							}
						})
						.setNegativeButton("取消", null)
						.show();
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		// Opens the shared text editor with request tag 1001 and a 250-character limit; the edited
		// text comes back through onEditDone, not through an activity result.
		remarkEt.getValueView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				EditEntity editEntity = new EditEntity();
				editEntity.setReq(1001l);
				editEntity.setTitle("输入备注");
				editEntity.setContent(remarkEt.getValueText().toString());
				editEntity.setMax(250);
				Intent intent = new Intent(mContext, EditCommonActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("extra.DATA", editEntity);
				intent.putExtras(bundle);
				startActivity(intent);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		// Recomputes usage on every edit of the reading field; RxBinding also emits the current
		// text at subscription, so usage is worked out once at startup.
		RxTextView.textChanges(readTv)
				.observeOn(AndroidSchedulers.mainThread())
				.as(this.<CharSequence>bindAutoDispose())
				.subscribe(new Consumer<CharSequence>() {
					@Override
					public void accept(CharSequence charSequence) throws Exception {
						checkAndSetUse();
					}
				});
		// The estimate field drives the same recomputation, since usage depends on both fields.
		RxTextView.textChanges(estimateTv)
				.observeOn(AndroidSchedulers.mainThread())
				.as(this.<CharSequence>bindAutoDispose())
				.subscribe(new Consumer<CharSequence>() {
					@Override
					public void accept(CharSequence charSequence) throws Exception {
						checkAndSetUse();
					}
				});
	}

	/**
	 * Returns false when usage is negative, which submitOrSave uses to block saving; it also
	 * writes the usage text that submitOrSave reads for the warning thresholds.
	 */
	private boolean checkAndSetUse() {
		// An empty reading counts as 0.
		double readLong = TextUtils.isEmpty(readTv.getText().toString().trim()) ? 0 : Double.valueOf(readTv.getText().toString().trim());
		// A lone "-" is the start of a negative adjustment being typed, so like an empty field it
		// counts as 0 instead of being parsed.
		double estimateLong = (TextUtils.isEmpty(estimateTv.getText().toString().trim())
				|| TextUtils.equals("-", estimateTv.getText().toString().trim())) ? 0 : Double.valueOf(estimateTv.getText().toString().trim());
		// The stored previous total is in hundredths, so 12000 becomes 120.0 here to match the
		// decimal text in the fields.
		double lastCycle = (customerReadListEntity != null && customerReadListEntity.getLastCycleTotal() != null) ? customerReadListEntity.getLastCycleTotal() / 100.0 : 0;
		// Example: reading 123.45, previous total 12000 and estimate -2 give 123.45 - 120.00 - 2 =
		// 1.45; with estimate -5 the result is -1.55, so usage shows "0" and false is returned.
		double dosage = readLong - lastCycle + estimateLong;
		if (dosage >= 0) {
			dosageTv.setText(NumberUtils.doubleToString(dosage));
			return true;
		} else {
			dosageTv.setText("0");
			return false;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEditDone(EditEntity editEntity) {
		// Only events tagged 1001, the tag the remark click sets, update the remark, so other
		// editor results are ignored.
		if (editEntity != null && editEntity.getReq() != null) {
			if (editEntity.getReq().equals(1001L)) {
				remarkEt.setValueText(editEntity.getContent());
			}
		}
	}

	/**
	 * Mutable holder for the zero toggle's flag, so the anonymous click listener can read and flip
	 * it.
	 */
	public class GlobalValue {
		private boolean isCheck;

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean check) {
			isCheck = check;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveCustomerInfoEvent(CustomerInfoEvent event) {
		// Applies edited contact details only when the event is for the account on screen; it
		// calls customerReadListEntity without a null check.
		if (customerReadListEntity.getAccountId().equals(event.customerInfo.getAccountId())) {
			mobileTv.setText(event.customerInfo.getMobilePhone());
			addressTv.setText(event.customerInfo.getAddress());
			meterTv.setText(event.customerInfo.getMeterNo());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_reading, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The popup menu is hidden when no entity is loaded or the reading is archived
		// (getPlaceOnFile); onLoaded calls invalidateOptionsMenu so this runs again after loading.
		if (customerReadListEntity == null) {
			menu.findItem(R.id.menu).setVisible(false);
		} else if (customerReadListEntity.getPlaceOnFile()) {
			menu.findItem(R.id.menu).setVisible(false);
		} else {
			menu.findItem(R.id.menu).setVisible(true);
			// The bill entry is offered only when money is set and the entity's free value is not
			// 3; a null free value still allows it.
			if (money && (customerReadListEntity.getFree() == null || customerReadListEntity.getFree() != 3)) {
				initPopupMenu(menu.findItem(R.id.modify), menu.findItem(R.id.bill));
			} else {
				initPopupMenu(menu.findItem(R.id.modify));
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops event delivery to this activity after it is destroyed.
		RxEventBus.unregister(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
		boolean retValue;
		int itemID = item.getItemId();
		// Each menu id opens a matching screen; every selection still goes on to the superclass,
		// which is also where the toolbar's home button is handled.
		switch (itemID) {
			case R.id.menu:
				showPopupMenu();
				break;
			case R.id.record:
				openRecords();
				break;
			case R.id.unreadable:
				openUnreadable();
				break;
			case R.id.modify:
				openModify();
				break;
			case R.id.bill:
				openBills();
				break;
			default:
				break;
		}
		retValue = super.onOptionsItemSelected(item);
		NBSActionInstrumentation.onOptionsItemSelectedExit();
		return retValue;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful unreadable report closes this form. Of the request codes this class uses,
		// only the unreadable and signature ones are handled here.
		if (requestCode == UNREADABLE_REQUEST_CODE && resultCode == RESULT_OK) {
			finish();
		} else if (requestCode == TAKE_SIGNATURE) {
			if (data == null) {
				return;
			}
			String filePath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
			// Both caches are skipped so the image is decoded from the file just written, rather
			// than reusing an earlier image cached for the same path.
			Glide.with(this)
					.load(filePath)
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(signatureImage);
			File file = new File(filePath);
			Attachment attachment = new Attachment();
			attachment.setFileName(file.getName());
			attachment.setFileUrl(filePath);
			// The new signature replaces any earlier one, so the list keeps a single attachment.
			if (signAttachments != null) {
				signAttachments.clear();
				signAttachments.add(attachment);
			}
		}
	}

	private void openUnreadable() {
		Intent intent = new Intent(this, UnreadableActivity.class);
		intent.putExtra("extra.ACCOUNT_ID", customerReadListEntity.getAccountId());
		// Sent for a result so onActivityResult can close this form when the unreadable report
		// succeeds.
		startActivityForResult(intent, UNREADABLE_REQUEST_CODE);
	}

	private void openModify() {
		// Copies the customer's identity and contact fields into a CustomerInfo for the edit
		// screen.
		Intent intent = new Intent(this, CustomerInfoModifyActivity.class);
		CustomerInfo customerInfo = new CustomerInfo();
		customerInfo.setId(customerReadListEntity.getCustomerId());
		customerInfo.setAccountCode(customerReadListEntity.getAccountCode());
		customerInfo.setAccountId(customerReadListEntity.getAccountId());
		customerInfo.setAddress(customerReadListEntity.getAdress());
		customerInfo.setName(customerReadListEntity.getCustomerName());
		customerInfo.setMobilePhone(customerReadListEntity.getMobilePhone());
		customerInfo.setTelephone(customerReadListEntity.getTelephone());
		customerInfo.setMeterNo(customerReadListEntity.getMeterNo());
		customerInfo.setMeterModelType(customerReadListEntity.getMeterModelType());

		intent.putExtra("extra.CUSTOMER_INFO", customerInfo);
		startActivityForResult(intent, MODIFY_REQUEST_CODE);
	}

	/**
	 * Opens billing from the loaded entity's reading values, as chosen from the menu.
	 */
	private void openBills() {
		Intent intent = new Intent(this, ReadBillActivity.class);
		ReadBillPost data = new ReadBillPost();
		data.setAccountId(customerReadListEntity.getAccountId());
		data.setAccountCode(customerReadListEntity.getAccountCode());
		data.setAmountTotal(customerReadListEntity.getAmountTotal());
		data.setLastPlaceOnFileTime(customerReadListEntity.getLastPlaceOnFileTime());
		data.setLastCycleTotal(customerReadListEntity.getLastCycleTotal());
		data.setAddSubAmount(customerReadListEntity.getAddSubAmount());
		intent.putExtra("data", data);
		startActivity(intent);
	}

	/**
	 * Unlike openBills, takes the reading total and adjustment from the record just submitted, so
	 * the bill uses the new reading; onSubmit calls it.
	 */
	private void openBillsForRecord() {
		Intent intent = new Intent(this, ReadBillActivity.class);
		ReadBillPost data = new ReadBillPost();
		data.setAccountId(customerReadListEntity.getAccountId());
		data.setAccountCode(customerReadListEntity.getAccountCode());
		data.setAmountTotal(readRecordEntity.getAmountTotal());
		data.setLastPlaceOnFileTime(customerReadListEntity.getLastPlaceOnFileTime());
		data.setLastCycleTotal(customerReadListEntity.getLastCycleTotal());
		data.setAddSubAmount(readRecordEntity.getAddSubAmount());
		intent.putExtra("data", data);
		startActivity(intent);
	}

	private void openRecords() {
		Intent intent = new Intent(this, ReadHistoryActivity.class);
		intent.putExtra("extra.ACCOUNT_ID", customerReadListEntity.getAccountId());
		startActivity(intent);
	}

	/**
	 * Shows the loading dialog and asks the presenter for the entity; the presenter's answer
	 * arrives through onLoaded.
	 */
	private void loadData(Long accountId) {
		showLoadingDialog();
		mPresenter.loadReadListEntity(accountId);
	}

	@Override
	public void onLoaded(boolean success, String message, CustomerReadListEntity customerReadListEntity, ReadRecordEntity readRecordEntity) {
		this.customerReadListEntity = customerReadListEntity;
		this.readRecordEntity = readRecordEntity;
		dismissLoadingDialog();
		if (!success) {
			onBaseLoadFailure(message);
		} else if (customerReadListEntity == null) {
			onBaseLoadFailure("未找到指定抄表册");
		} else {
			onBaseLoadSuccess();
			// Kept so the ReadEvent posted after saving names this account.
			accountId = customerReadListEntity.getAccountId();

			accountCodeTv.setText(customerReadListEntity.getAccountCode());
			accountCodeThreeTv.setText(StringFormatUtils.nullToString(customerReadListEntity.getThirdPartyAccountNo()));
			meterTv.setText(customerReadListEntity.getMeterNo());
			nameTv.setText(customerReadListEntity.getCustomerName());
			mobileTv.setText(customerReadListEntity.getMobilePhone());
			addressTv.setText(customerReadListEntity.getAdress());
			lastCycleTv.setText(customerReadListEntity.getLastPeriods() != null ? (customerReadListEntity.getLastPeriods() + "") : "");
			lastReadTimeTv.setText(customerReadListEntity.getLastReadMeterTime() == null ? "--" :
					DateUtils.formatDate(customerReadListEntity.getLastReadMeterTime(), "yyyy-MM-dd HH:mm"));
			readType.setText(ReadTypeEnum.getCommentByValue(customerReadListEntity.getMeterModelType()));
			lastGoStatusTv.setText(CustomerStatus.getCommentByValue(
					customerReadListEntity.getLastCustomerStatus() == null ?
							null : customerReadListEntity.getLastCustomerStatus()));
			lastOperationTv.setText(customerReadListEntity.getLastStaffName());
			lastGasTv.setText(NumberUtils.longToStringNull(customerReadListEntity.getLastCycleTotal()) + "m³");
			// Setting these texts fires the text-change subscriptions, so usage is recomputed from
			// the loaded values.
			readTv.setText(NumberUtils.longToStringNull(customerReadListEntity.getAmountTotal()));
			estimateTv.setText(NumberUtils.longToStringNull(customerReadListEntity.getAddSubAmount()));
			// Earlier visit and meter choices are restored only when the entity has a customer
			// status; without one, checkResult and meterCase keep their defaults or previous
			// values.
			if (customerReadListEntity.getCustomerStatus() != null) {
				// The chained assignment also updates the checkResult field, so submitting keeps
				// the loaded status unless the user changes it.
				int lastCustomerStatus = checkResult = customerReadListEntity.getCustomerStatus();
				kvvExecute.setValueText(CustomerStatus.getCommentByValue(lastCustomerStatus));
				if (checkResult == CustomerStatus.Estimate.getValue()) {
					estimateParent.setVisibility(View.VISIBLE);
				} else {
					estimateParent.setVisibility(View.GONE);
				}
				if (ReadConfig.isSign()) {
					signView.setVisibility(View.VISIBLE);
				} else {
					signView.setVisibility(View.GONE);
				}
				if (customerReadListEntity.getUnReadStatus() != null) {
					// The chained assignment also updates the meterCase field; the local of the
					// same name only feeds the label lookup.
					int meterCase = this.meterCase = customerReadListEntity.getUnReadStatus();
					kvvMeterProblem.setValueText(UnReadMeterStatus.getCommentByValue(meterCase));
				}
			}

			// Replaces, instead of appending, the meter photos in the list the grid adapter shows.
			mAttachments.clear();
			if (customerReadListEntity.getReadMeterPhoto() != null) {
				mAttachments.addAll(customerReadListEntity.getReadMeterPhoto());
			}
			mAttachmentAdapter.notifyDataSetChanged();
			remarkEt.setValueText(customerReadListEntity.getRemark());
			signAttachments.clear();
			List<Attachment> signPhoto = customerReadListEntity.getReadSignPhoto();
			// Only the first signature photo is used; a value starting with "http" is loaded from
			// the HTTP URL, otherwise the local file path is used.
			if (signPhoto != null && !signPhoto.isEmpty()) {
				Attachment attachment = signPhoto.get(0);
				signAttachments.add(attachment);
				if (attachment.getHttpUrl() != null && attachment.getHttpUrl().startsWith("http")) {
					Glide.with(mContext).load(attachment.getHttpUrl()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
							.placeholder(R.drawable.holder).into(signatureImage);
				} else {
					Glide.with(mContext).load(new File(attachment.getFileUrl())).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
							.placeholder(R.drawable.holder).into(signatureImage);
				}
			}
			// Archived readings are shown read-only.
			if (customerReadListEntity.getPlaceOnFile()) {
				setNoEdit();
			}
		}
		// Runs on every outcome so the menu visibility in onPrepareOptionsMenu matches the new
		// state.
		invalidateOptionsMenu();
	}

	/**
	 * Disables every input and hides the submit button; setIsHandled(true) is the opposite of the
	 * false set in initView.
	 */
	private void setNoEdit() {
		kvvExecute.setEnabled(false);
		kvvMeterProblem.setEnabled(false);
		readTv.setEnabled(false);
		estimateTv.setEnabled(false);
		zero.setEnabled(false);
		mAttachmentAdapter.setIsHandled(true);
		remarkEt.setEnabled(false);
		signatureImage.setEnabled(false);
		submitBtn.setVisibility(View.GONE);
	}

	@OnClick({R.id.mobile_tv, R.id.submit_btn, R.id.signature_image})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.signature_image:
				Intent intent = new Intent(this, SignatureActivity.class);
				intent.putExtra("isCrop", true);
				startActivityForResult(intent, TAKE_SIGNATURE);
				break;
			case R.id.mobile_tv:
				// Calls the number held in the entity, which may differ from the text shown after
				// a CustomerInfoEvent updated mobileTv.
				makeCall(customerReadListEntity.getMobilePhone());
				break;
			case R.id.submit_btn:
				submitOrSave();
				break;
		}
	}

	/**
	 * Validates in order: visit chosen, meter condition chosen, reading present, reading not below
	 * the previous total, usage not negative. It then checks the usage warning threshold for the
	 * customer type and uploads directly or after confirmation.
	 */
	private void submitOrSave() {
		if (checkResult == -1) {
			showSnackbar("请选择到访");
			return;
		}
		if (meterCase == -1) {
			showSnackbar("请选择表具情况");
			return;
		}
		if (TextUtils.isEmpty(readTv.getText())) {
			showSnackbar("请填写本次读数");
			return;
		}
		// The typed decimal becomes hundredths, so "123.45" gives 12345; with zero usage on, the
		// previous total is used unchanged.
		Long thisReading = zero.isChecked() ? (customerReadListEntity.getLastCycleTotal() == null ? 0l : customerReadListEntity.getLastCycleTotal()) : (TextUtils.isEmpty(readTv.getText()) ? 0l : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100));
		// Example: with a previous total of 12000, typing 119.99 gives 11999 and is rejected; zero
		// usage skips this check because it reuses the previous total.
		if (!zero.isChecked() && (customerReadListEntity.getLastCycleTotal() != null && thisReading < customerReadListEntity.getLastCycleTotal())) {
			showSnackbar("本期读数不能小于上期抄表读数");
			return;
		}
		// Also refreshes the usage text that the threshold checks below read.
		if (!checkAndSetUse()) {
			showSnackbar("本期用量不能小于0");
			return;
		}
		String dosage = dosageTv.getText().toString().trim();
		if (customerReadListEntity.getCustomerType() != null) {
			// Customer type 1 uses the civil threshold and type 2 the commercial one; a threshold
			// of 0 or less turns its warning off, and other types are never warned.
			if (customerReadListEntity.getCustomerType() == 1 && ReadConfig.getCivil() > 0 &&
					NumberUtils.stringToLong(dosage) >= ReadConfig.getCivil()) {
				// The warning cannot be cancelled by tapping outside; continuing uploads and
				// cancelling leaves the form as it is.
				new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
						.setTitle("当前用气量达到预警值(" + ReadConfig.getCivil() / 100l + ")!")
						.setMessage("")
						.setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								dialogInterface.dismiss();
								upLoadReadData();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
					}
				}).setCancelable(false)
						.show();
				return;
			} else if (customerReadListEntity.getCustomerType() == 2 && ReadConfig.getCommercial() > 0 &&
					NumberUtils.stringToLong(dosage) >= ReadConfig.getCommercial()) {
				new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
						.setTitle("当前用气量达到预警值(" + ReadConfig.getCommercial() / 100l + ")!")
						.setMessage("")
						.setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								dialogInterface.dismiss();
								upLoadReadData();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
					}
				}).setCancelable(false)
						.show();
				return;
			}
		}
		upLoadReadData();
	}

	private void upLoadReadData() {

		// Recomputes the reading the same way submitOrSave does, because the confirm dialog may
		// call this later.
		Long thisReading = zero.isChecked() ? (customerReadListEntity.getLastCycleTotal() == null ? 0l : customerReadListEntity.getLastCycleTotal()) : (TextUtils.isEmpty(readTv.getText()) ? 0l : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100));
		// An empty remark is stored as null.
		String realRemark = TextUtils.isEmpty(remarkEt.getValueText().toString()) ? null : remarkEt.getValueText().toString();

		if (readRecordEntity == null) {//认为是初始化手动创建的，非重新加载的
			readRecordEntity = new ReadRecordEntity();
		}
		readRecordEntity.setCustomerStatus(checkResult);
		readRecordEntity.setUnReadStatus(meterCase);
		readRecordEntity.setAmountTotal(thisReading);
		// Usage in hundredths: a reading of 12345 with a previous total of 12000 gives 345, and a
		// missing previous total counts as 0.
		readRecordEntity.setAmount(thisReading - (customerReadListEntity.getLastCycleTotal() == null ? 0 : customerReadListEntity.getLastCycleTotal()));
		// The emptiness test uses the untrimmed text while parsing uses the trimmed text; "-"
		// counts as 0 and "-2.5" becomes -250.
		readRecordEntity.setAddSubAmount((TextUtils.isEmpty(estimateTv.getText().toString())
				|| TextUtils.equals("-", estimateTv.getText().toString().trim())) ? 0 : Math.round(Double.valueOf(estimateTv.getText().toString().trim()) * 100));
		// The record keeps the same list instance the grid shows.
		readRecordEntity.setReadMeterPhoto(mAttachments);
		readRecordEntity.setRemark(realRemark);
		readRecordEntity.setReadMeterTime(System.currentTimeMillis());
		// Signature photos go into the record only when signing is enabled.
		if (ReadConfig.isSign()) {
			readRecordEntity.setReadSignPhoto(signAttachments);
		}
		readRecordEntity.setAccountCode(customerReadListEntity.getAccountCode());
		readRecordEntity.setThirdPartyAccountNo(customerReadListEntity.getThirdPartyAccountNo());
		readRecordEntity.setAccountId(customerReadListEntity.getAccountId());
		// The record takes the entity's own id.
		readRecordEntity.setId(customerReadListEntity.getId());
		readRecordEntity.setStaffId(UserManager.getInstance().getCurUser().getId());
		readRecordEntity.setCustomerId(customerReadListEntity.getCustomerId());
		readRecordEntity.setMeterNo(customerReadListEntity.getMeterNo());
		readRecordEntity.setCache(false);
		readRecordEntity.setReadStatus(ReadMeterStatus.read.getValue());
		readRecordEntity.setCustomerName(customerReadListEntity.getCustomerName());
		readRecordEntity.setAdress(customerReadListEntity.getAdress());
		readRecordEntity.setPeriods(customerReadListEntity.getPeriods());
		readRecordEntity.setMobilePhone(customerReadListEntity.getMobilePhone());
		readRecordEntity.setTelephone(customerReadListEntity.getTelephone());
		readRecordEntity.setMeterModelType(customerReadListEntity.getMeterModelType());
		readRecordEntity.setLastAmountTotal(customerReadListEntity.getLastAmountTotal());
		readRecordEntity.setLastCycleTotal(customerReadListEntity.getLastCycleTotal());
		readRecordEntity.setLastCycleAmount(customerReadListEntity.getLastCycleAmount());
		readRecordEntity.setLastPeriods(customerReadListEntity.getLastPeriods());
		readRecordEntity.setLastReadMeterTime(customerReadListEntity.getLastReadMeterTime());
		readRecordEntity.setLastCustomerStatus(customerReadListEntity.getLastCustomerStatus());
		readRecordEntity.setLastStaffName(customerReadListEntity.getLastStaffName());
		readRecordEntity.setLastPlaceOnFileTime(customerReadListEntity.getLastPlaceOnFileTime());
		readRecordEntity.setBookId(customerReadListEntity.getBookId());
		readRecordEntity.setBookName(customerReadListEntity.getBookName());
		readRecordEntity.setVillageId(customerReadListEntity.getVillageId());
		readRecordEntity.setVillageName(customerReadListEntity.getVillageName());
		readRecordEntity.setReadMeterVillageIndex(customerReadListEntity.getReadMeterVillageIndex());//本册中的位置
		readRecordEntity.setReadMeterCustomerIndex(customerReadListEntity.getReadMeterCustomerIndex());//本村中的位置
		readRecordEntity.setFree(customerReadListEntity.getFree());

		// Every new or updated record starts marked as local; the presenter then reports back
		// through onSubmit, onSaved or onCached.
		readRecordEntity.setIsUpload(ReadUploadEnum.isLocal.getValue());

		submitOrSave(readRecordEntity);
	}

	/**
	 * Shows the loading dialog, which each presenter callback except onCached dismisses.
	 */
	private void submitOrSave(ReadRecordEntity readRecordEntity) {
		showLoadingDialog();
		mPresenter.submitOrSave(readRecordEntity);
	}

	@Override
	public void onSubmit(boolean success, String message) {
		dismissLoadingDialog();
		if (success) {
			showToast("提交成功！");
			RxEventBus.post(new ReadEvent(accountId));
			if (money) {
				// A free value of 3 stops the move to billing; the form closes only when the
				// dialog is confirmed, because the early return skips the finish below.
				if (customerReadListEntity.getFree() != null && customerReadListEntity.getFree() == 3) {
					new AlertDialog.Builder(mContext)
							.setMessage("该用户是商业户\n暂不支持App端试算收款")
							.setPositiveButton("确定", (dialog, which) -> {
								dialog.dismiss();
								finish();
							}).setCancelable(false)
							.show();
					return;
				}
				openBillsForRecord();
			}
			finish();
		} else {
			showToast("提交失败," + message);
		}
	}

	@Override
	public void onSaved(boolean success, String message) {
		dismissLoadingDialog();
		if (success) {
			showToast("网络异常，稍后将为您自动上传！");
			RxEventBus.post(new ReadEvent(accountId));
			finish();
		} else {
			showToast("提交失败," + message);
		}
	}

	private void showSnackbar(CharSequence text) {
		// Anchored to the submit button; the action only dismisses the snackbar.
		Snackbar.make(submitBtn, text, Snackbar.LENGTH_SHORT)
				.setAction("知道了", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSActionInstrumentation.onClickEventEnter(v, this);
						NBSActionInstrumentation.onClickEventExit();
					}
				})
				.setActionTextColor(getResources().getColor(R.color.colorPrimary))
				.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCached(boolean success, String message) {
		if (!success) {
			if (!TextUtils.isEmpty(message)) {
				showToast(message);
			}
		}
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only reports the key press to the NBS agent; handling stays with the superclass.
		NBSActionInstrumentation.onKeyDownAction(keyCode, ReadOnlineActivity.this.getClass().getName());
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPressedRetry() {

	}

	@Override
	protected void onRestart() {
		// The NBS timing calls wrap the superclass call so the lifecycle step is measured.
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
		// Started and stopped screens are reported to the NBS state monitor before the superclass
		// runs.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
