/*
 * Shows one paged, pull-to-refresh list of order records inside a pager and opens a detail screen
 * for a tapped record. A refresh takes the filter from the host OrderManageActivity, resets it to
 * page 1 and hands it to the presenter; onRefreshed then replaces the rows. loadMore advances the
 * same filter's page, and onLoadMore appends to the same row list. isLoaded, enableLoadMore and
 * noMoreData outlive the view, so a recreated view restores its footer state, and a false isLoaded
 * makes the next visible moment reload. A tap resolves the record's install id to order ids
 * through RetrofitService before launching a detail activity.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.list.OrderIdEntity;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspOItem;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.order.MissionTypeEnum;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.OrderManageStateEnum;
import com.syrirel.gasmanager.modules.order.SystemSourceEnum;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.adapter.OrderManageListAdapter;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterEntity;
import com.syrirel.gasmanager.modules.order.shopping.OrderShoppingActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class OrderManageListFragment extends BaseViewPagerFragment implements OrderManageListContract.View {
	public NBSTraceUnit _nbs_trace;
	@BindView(R.id.order_recycle_view)
	RecyclerView orderRecycleView;
	@BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
	SmartRefreshLayout smartRefresh;
	/**
	 * Argument key under which newInstance stores the state enum and onCreate reads it back.
	 */
	private final String Key_State = "STATE_KEY";
	private final String IS_SELECTING = "IS_SELECTING";
	private final String INSTALL_FILTER = "INSTALL_FILTER";
	/**
	 * Request code for detail screens started for a result; onActivityResult reloads only when
	 * this code returns with RESULT_OK.
	 */
	private final int detail_request_code = 100;
	Unbinder unbinder;
	/**
	 * Filter and paging request shared by refresh and load-more: refreshData replaces it with the
	 * activity's filter, and loadMore advances its page in place.
	 */
	private OrderManageFilterEntity listReqO;
	/**
	 * Rows of the current result: a refresh swaps in a new list and load-more appends to it, so it
	 * is null until the first successful refresh.
	 */
	private List<OrderManageBean> orderListItems;
	private OrderManageListContract.Presenter mPresenter;
	/**
	 * False until a refresh result arrives, and set back to false when a reload is wanted while
	 * the page is hidden, so the next visible change calls autoRefresh.
	 */
	private boolean isLoaded;
	private boolean enableLoadMore;
	private boolean noMoreData;
	private String emptyTip = "当前数据为空";
	/**
	 * Rows per page. With a server total of 40, pages 1 to 3 bring the held rows to 15, 30 and 40,
	 * and only the third sets noMoreData.
	 */
	private final int pageSize = 15;
	private OrderManageStateEnum orderManageStateEnum;
	private boolean mIsMissionType;
	private OrderManageListAdapter orderAdapter;

	/**
	 * The state travels in the arguments bundle, which the framework keeps across recreation;
	 * onCreate reads it without a null check, so instances must come from here.
	 */
	public static OrderManageListFragment newInstance(OrderManageStateEnum orderManageStateEnum) {
		OrderManageListFragment orderManageListFragment = new OrderManageListFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(orderManageListFragment.Key_State, orderManageStateEnum);
		orderManageListFragment.setArguments(bundle);
		return orderManageListFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		// Starts with a filter that has only a page size, so loadMore has a request even before
		// the first refresh.
		listReqO = new OrderManageFilterEntity();
		listReqO.setPageSize(pageSize);
		orderManageStateEnum = (OrderManageStateEnum) getArguments().getSerializable(Key_State);
		mPresenter = new OrderManageListPresenter(getContext(), this);
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
				"com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListFragment", container);
		View view = inflater.inflate(R.layout.order_list_fragment, container, false);
		unbinder = ButterKnife.bind(this, view);
		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		manager.setOrientation(RecyclerView.VERTICAL);
		orderRecycleView.setLayoutManager(manager);
		// orderListItems is null on first creation. On a recreated view it is the list kept from
		// earlier results, so those rows show again before the new refresh returns.
		orderAdapter = new OrderManageListAdapter(orderListItems);

		orderAdapter.bindToRecyclerView(orderRecycleView);
		orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				OrderManageBean orderManageBean = (OrderManageBean) adapter.getItem(position);
				// Only records whose mission state maps to something other than NULL and Waite
				// have details; every other record shows a toast instead.
				if (OrderManageStateEnum.getType(orderManageBean.getMissionState()) != OrderManageStateEnum.NULL && OrderManageStateEnum.getType(orderManageBean.getMissionState()) != OrderManageStateEnum.Waite) {
					getOrderId(orderManageBean);
				} else {
					showToast("暂无详情!");
				}
			}
		});
		// The empty view stays disabled until a result has arrived, so a blank list does not read
		// as having no data while the first load runs.
		View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, orderRecycleView, false);
		TextView errorHint = emptyView.findViewById(R.id.tv_error_hint);
		TextView errorSubTitle = emptyView.findViewById(R.id.tv_error_sub_title);
		errorHint.setText("暂无数据~");
		errorSubTitle.setText("");
		orderAdapter.setEmptyView(emptyView);
		if (!isLoaded) {
			orderAdapter.isUseEmpty(false);
		}
		smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				loadMore();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				refreshData();
			}
		});
		// Restores the footer state kept in fields, then starts a refresh, which reaches
		// refreshData through the listener above.
		smartRefresh.setEnableLoadMore(enableLoadMore);
		smartRefresh.setNoMoreData(noMoreData);
		smartRefresh.autoRefresh();
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
				"com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListFragment");
		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A detail screen returning RESULT_OK reloads now if this page is on screen; otherwise the
		// page is marked stale for onFragmentVisibleChanged.
		if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
			if (isVisible() && getUserVisibleHint()) {
				smartRefresh.autoRefresh();
			} else {
				isLoaded = false;
			}
		}
	}

	@Override
	protected void onFragmentVisibleChanged(boolean visible) {
		super.onFragmentVisibleChanged(visible);
		if (visible) {
			if (!isLoaded) {
				smartRefresh.autoRefresh();
			}
		}
	}

	/**
	 * Lets the host request a reload, with the same rule as onActivityResult: reload now if
	 * visible, else mark stale.
	 */
	public void autoRefresh() {
		if (isVisible() && getUserVisibleHint()) {
			smartRefresh.autoRefresh();
		} else {
			isLoaded = false;
		}
	}

	private void refreshData() {
		// Requires the host to be OrderManageActivity, and falls back to an empty filter when it
		// returns null.
		listReqO = ((OrderManageActivity) getActivity()).getFilter();
		if (listReqO == null) {
			listReqO = new OrderManageFilterEntity();
		}
		listReqO.setPage(1);
		listReqO.setPageSize(pageSize);
		// Org id comes from the current session user, or is null when no user is signed in.
		listReqO.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
		refresh();
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
				"com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListFragment");
		super.onResume();
		// Reloads from page 1 with the activity's current filter, the same as a pull-to-refresh.
		refreshData();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
				"com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListFragment");
	}

	private void refresh() {
		// Hides a showing empty view while the request runs; onRefreshed turns it back on.
		if (orderAdapter.getEmptyViewCount() == 1) {
			orderAdapter.isUseEmpty(false);
		}
		mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<OrderManageBean>>() {
			@Override
			public void onSignOut() {
				super.onSignOut();
			}

			@Override
			public void onSuccess(ResponsePage<OrderManageBean> result) {
				onRefreshed(true, null, result);
			}

			@Override
			public void onFailed(String msg) {
				onRefreshed(false, msg, null);
			}
		});
	}

	@Override
	public void onRefreshed(boolean success, String errorCodeEnum, ResponsePage responsePage) {
		// Failure and an empty page both turn load-more off and mark no more data. Otherwise more
		// pages remain while the held rows are fewer than the server total, e.g. 15 of 40.
		isLoaded = true;
		if (!success) {
			enableLoadMore = false;
			noMoreData = true;
			emptyTip = "加载失败，请重试。";
		} else {
			orderListItems = responsePage == null ? null : responsePage.getData();
			if (orderListItems == null || orderListItems.isEmpty()) {
				enableLoadMore = false;
				noMoreData = true;
				emptyTip = "当前数据为空";
			} else {
				enableLoadMore = true;
				noMoreData = orderListItems.size() >= responsePage.getTotal();
			}
		}
		// smartRefresh is null once the view is unbound, so a late result only updates the fields,
		// and the next view picks them up.
		if (smartRefresh != null) {
			if (!success) {
				showToast(errorCodeEnum);
			}
			orderAdapter.isUseEmpty(true);
			orderAdapter.setNewData(orderListItems);
			smartRefresh.setEnableLoadMore(enableLoadMore);
			smartRefresh.setNoMoreData(noMoreData);
			// The refresh is reported as successful only when a page object arrived.
			smartRefresh.finishRefresh(responsePage != null);
		}
	}

	private void loadMore() {
		// Starting this fallback filter at -1 makes the increment below request page 0.
		if (listReqO == null) {
			listReqO = new OrderManageFilterEntity();
			listReqO.setPage(-1);
			listReqO.setPageSize(pageSize);
		}
		// Advances the shared filter in place; after a refresh at page 1 this asks for page 2.
		listReqO.setPage(listReqO.getPage() + 1);
		mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<OrderManageBean>>() {
			@Override
			public void onSignOut() {
				// Sign-out goes through onFailed, so it rolls the page number back like any failed
				// load.
				onFailed("未登录");
			}

			@Override
			public void onSuccess(ResponsePage<OrderManageBean> result) {
				onLoadMore(true, null, result);
			}

			@Override
			public void onFailed(String msg) {
				onLoadMore(false, msg, null);
			}
		});
	}

	@Override
	public void onLoadMore(boolean success, String errorCodeEnum, ResponsePage responsePage) {
		int delayMillis = 0;
		if (!success) {
			// Rolls the page back so the next pull asks for the same page; a failed page 3 leaves
			// page 2. The footer closes after one second and stays open for a retry.
			listReqO.setPage(listReqO.getPage() - 1);
			delayMillis = 1000;
			noMoreData = false;
		} else {
			List<OrderManageBean> data = responsePage.getData();
			if (data == null) {
				noMoreData = true;
			} else {
				// Appends into orderListItems, the list last handed to the adapter, before
				// redrawing; a null data list ends paging.
				orderListItems.addAll(data);
				noMoreData = orderListItems.size() >= responsePage.getTotal();
			}
		}
		if (smartRefresh != null) {
			if (!success) {
				showToast(errorCodeEnum);
			}
			orderAdapter.notifyDataSetChanged();
			smartRefresh.finishLoadMore(delayMillis, success, noMoreData);
		}
	}

	/**
	 * Picks a detail activity by the record's mission type code, with OrderBusinessActivity for
	 * any other code. It starts the screen for a result, so a RESULT_OK return reloads the list.
	 */
	private void openOrderDetail(OrderListRspOItem orderListRspOItem) {
		if (orderListRspOItem == null)
			return;
		Intent intent = null;
		MissionTypeEnum missionTypeEnum = MissionTypeEnum.getType(orderListRspOItem.getMissionTypeCode());
		switch (missionTypeEnum) {
			case BGXK:
			case XZXK:
			case ZGXK:
				intent = new Intent(getContext(), OrderSurveyActivity.class);
				break;
			case BGSG:
			case XZSG:
			case ZGSG:
				intent = new Intent(getContext(), OrderWorkCaseActivity.class);
				break;
			case SNAZ:
				intent = new Intent(getContext(), OrderIndoorActivity.class);
				break;
			case QFTQ:
				intent = new Intent(getContext(), OrderConnectGasActivity.class);
				break;
			case AJ:
				intent = new Intent(getContext(), OrderNewSafeCheckActivity.class);
				break;
			case BX:
				intent = new Intent(getContext(), OrderRepairsActivity.class);
				break;
			case CNRZ:
				intent = new Intent(getContext(), OrderHeatingActivity.class);
				break;
			default:
				intent = new Intent(getContext(), OrderBusinessActivity.class);
				break;
		}
		OrderExtraGoblin goblin = new OrderExtraGoblin();
		goblin.setTaskDetailId(orderListRspOItem.getTaskDetailId());
		goblin.setOrderId(orderListRspOItem.getOrderId());
		intent.putExtra("EXTRA_GOBLIN", goblin);
		startActivityForResult(intent, detail_request_code);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound views; each binding may be unbound only once, since a second call
		// throws.
		unbinder.unbind();
	}

	/**
	 * Chooses the detail activity first, then looks up the order ids recorded for this install id
	 * and passes both to lookOrderDetail.
	 */
	protected void getOrderId(OrderManageBean orderManage) {
		Class<?> mClazz;

		// Records from the business system source open OrderShoppingActivity whatever their
		// mission type.
		if (orderManage.getSystemSource() != null && orderManage.getSystemSource() == SystemSourceEnum.BUSINESS.getValue()) {
			mClazz =  OrderShoppingActivity.class;
		} else {

			switch (MissionTypeInternalCodeEnum.getType(orderManage.getMissionType())) {
				case BGXK:
				case ZGXK:
				case XZXK:
					mClazz = OrderSurveyActivity.class;
					break;
				case BGSG:
				case ZGSG:
				case XZSG:
					mClazz = OrderWorkCaseActivity.class;
					break;
				case QFTQ:
					mClazz = OrderConnectGasActivity.class;
					break;
				case SNAZ:
					mClazz = OrderIndoorActivity.class;
					break;

				case AJ:
					mClazz = OrderNewSafeCheckActivity.class;
					break;
				case BX:
					mClazz = OrderRepairsActivity.class;
					break;
				case CNRZ:
					mClazz = OrderHeatingActivity.class;
					break;
				default:
					mClazz = OrderBusinessActivity.class;
					// For mission types not matched above, mIsMissionType is set by comparing the
					// type with one fixed id. It is sent to the detail screen as the
					// missionTypeCode extra.
					mIsMissionType = orderManage.getMissionType().toString().equals("1022689256763000014");

			}
		}
		((BaseActivity) getActivity()).showLoadingDialog();
		// Results are observed on the main thread because both callbacks touch the host's dialog
		// and one may start an activity. The loading dialog is dismissed on success and failure
		// alike.
		RetrofitService.getInstance(getActivity())
				.queryIdByInstall(orderManage.getId())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiResultSubscriber<List<OrderIdEntity>>() {

					@Override
					public void onSuccess(List<OrderIdEntity> orderIdEntityList) {
						((BaseActivity) getActivity()).dismissLoadingDialog();
						lookOrderDetail(orderIdEntityList, mClazz);
					}

					@Override
					public void onFailed(String msg) {
						((BaseActivity) getActivity()).dismissLoadingDialog();
					}
				});
	}

	/**
	 * With no records it shows a toast; with one it opens that record directly; with several it
	 * lets the user pick a worker first, marking leaders in the list.
	 */
	protected void lookOrderDetail(final List<OrderIdEntity> orderInfoEntityList, Class<?> classDialog) {
		Intent intent;
		if (orderInfoEntityList == null || orderInfoEntityList.size() < 1) {
			((BaseActivity) getActivity()).showToast("无工单处理记录");
			return;
		}
		intent = new Intent(getActivity(), classDialog);
		intent.putExtra("missionTypeCode", mIsMissionType);
		intent.putExtra("FROM", 0x270F);

		final OrderExtraGoblin orderExtraGoblin = new OrderExtraGoblin();
		if (orderInfoEntityList.size() == 1) {
			orderExtraGoblin.setOrderId(orderInfoEntityList.get(0).getId());
			intent.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
			// This start and the one in the dialog carry no request code, so returning from them
			// skips onActivityResult, though onResume still reloads.
			getActivity().startActivity(intent);
		} else {
			String[] names = new String[orderInfoEntityList.size()];
			for (int i = 0; i < orderInfoEntityList.size(); i++) {
				if (orderInfoEntityList.get(i).isLeader()) {
					names[i] = orderInfoEntityList.get(i).getWorkerName() + "(负责人)";
				} else {
					names[i] = orderInfoEntityList.get(i).getWorkerName();
				}
			}
			// No item is preselected (-1); picking one sets that record's id on the shared extra,
			// starts the screen and closes the dialog.
			new AlertDialog.Builder(getActivity()).setTitle("选择要查看的工单人员").setSingleChoiceItems(
					names, -1, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							orderExtraGoblin.setOrderId(
									orderInfoEntityList.get(which).getId());
							intent.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
							getActivity().startActivity(intent);
							dialog.cancel();
						}
					}).show();
		}
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
		super.onPause();
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
				"com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(),
				"com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}
