/*
 * Shows a paged, pull-to-refresh list of messages, either of one type or, when no type was passed
 * in, of all types. Queries run on a computation thread through the message model, and results
 * come back on the main thread to onRefreshed or onLoadMore, which update the list, the paging
 * flags and the refresh widget. refresh resets the page cursor to zero while loadMore advances it,
 * and both share curPage and messageBodies. The first load waits until the fragment becomes
 * visible. Bus events for the matching type either refresh at once or mark the list stale until it
 * is next shown.
 */
package com.syrirel.gasmanager.modules.message.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.message.BaseMessageModel;
import com.syrirel.gasmanager.modules.message.MessageHelper;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.message.entities.MessageStepIdEnum;
import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.MessageStatusUpdatedEvent;
import com.syrirel.gasmanager.rxbus.event.NewMessageEvent;
import com.syrirel.gasmanager.utils.ConvertUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Built through getInstance so that the message type arrives in the arguments; several lifecycle
 * methods also call tracing hooks around their super calls.
 */
public class MessageListFragment extends BaseViewPagerFragment {

    /**
     * Argument key under which getInstance stores the type and onCreate reads it back.
     */
    private final static String MESSAGE_TYPE = "MESSAGE_TYPE";

    public NBSTraceUnit _nbs_trace;

    /**
     * Renders one MessageBody per row: a type label joined with a step description, a type icon, a
     * relative or absolute receive time, a read status, and the content.
     */
    class MyAdapter extends BaseQuickAdapter<MessageBody, BaseViewHolder> {
        /**
         * Time-of-day format used for messages older than five minutes but under a day; the day
         * format below covers messages seven days old or more.
         */
        private final SimpleDateFormat hoursDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        private final SimpleDateFormat dayDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        public MyAdapter(List<MessageBody> data) {
            super(com.syrirel.gasmanager.R.layout.message_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MessageBody item) {
            // These defaults stay in place for any enum value the switch does not list.
            String typeText = "未知";
            int typeDrawable = com.syrirel.gasmanager.R.drawable.image_type_unknow;
            MessageTypeEnum messageTypeEnum = MessageTypeEnum.getMsgType(item.getMessageType());
            switch (messageTypeEnum) {
                case BX:
                    typeText = "报修";
                    typeDrawable = com.syrirel.gasmanager.R.drawable.message_repair_small;
                    break;
                case BZ:
                    typeText = "报装";
                    typeDrawable = com.syrirel.gasmanager.R.drawable.message_install_small;
                    break;
                case GD:
                    typeText = "工单";
                    typeDrawable = com.syrirel.gasmanager.R.drawable.message_order_small;
                    break;
                case SP:
                    typeText = "审批";
                    typeDrawable = com.syrirel.gasmanager.R.drawable.message_approval_small;
                    break;
                case CB:
                    typeText = "抄表";
                    typeDrawable = com.syrirel.gasmanager.R.drawable.message_reading_small;
                    break;
                case BJ:
                    typeText = "设备";
                    typeDrawable = com.syrirel.gasmanager.R.drawable.message_device_small;
                    break;
                case AJ:
                    typeText = "安检";
                    typeDrawable = com.syrirel.gasmanager.R.drawable.message_check_small;
                    break;
            }
            // The step description is appended directly after the type label, with no separator.
            holder.setText(com.syrirel.gasmanager.R.id.message_type_icon, typeText + MessageStepIdEnum.getCommentByValue(item.getStep()));
            holder.setImageResource(com.syrirel.gasmanager.R.id.type_iv, typeDrawable);
            // Elapsed minutes use integer division, so 299,999 ms counts as 4 minutes; a receive
            // time in the future gives a negative value and also lands in the first branch.
            long during = System.currentTimeMillis() - item.getRecevTime();
            long intervalMin = during / 60000;
            String formatedStr;
            // Example: 3 minutes gives the fixed recent label; 600 minutes gives days 0 and a time
            // of day; 2,880 minutes gives days 2 and the count plus a suffix; 10,080 minutes or
            // more gives a calendar date.
            if (intervalMin <= 5) {
                formatedStr = "刚刚";
            } else {
                long days = intervalMin / 24 / 60;
                if (days < 1) {
                    formatedStr = hoursDateFormat.format(item.getRecevTime());
                } else if (days < 7) {
                    formatedStr = days + "天前";
                } else {
                    formatedStr = dayDateFormat.format(item.getRecevTime());
                }
            }
            holder.setText(com.syrirel.gasmanager.R.id.message_time, formatedStr);
            // Status 1 gets the first label in grey; every other status value gets the second
            // label in the primary colour.
            if (item.getStatus() == 1) {
                holder.setText(com.syrirel.gasmanager.R.id.message_status, "已读");
                holder.setTextColor(com.syrirel.gasmanager.R.id.message_status, getResources().getColor(com.syrirel.gasmanager.R.color.text_grey_color));
            } else {
                holder.setText(com.syrirel.gasmanager.R.id.message_status, "未读");
                holder.setTextColor(com.syrirel.gasmanager.R.id.message_status, getResources().getColor(com.syrirel.gasmanager.R.color.new_colorPrimary));
            }
            holder.setText(com.syrirel.gasmanager.R.id.message_name, item.getContent());
        }

        /**
         * Parses a message text into four display strings: name plus two spaces plus phone,
         * address, approval result, and the reason segment. The text is split on the full-width
         * comma. For four of the labels, the value is the piece between the first and second ASCII
         * colon, so a value containing its own colon is cut short; the reason segment is kept
         * whole, label included. A later matching segment overwrites an earlier one. Without a
         * full-width comma every field stays empty and the first result is just two spaces; info
         * must not be null.
         */
        private String[] getInfoString(String info) {
            String[] results = new String[4];
            String wuyeyunxinzhanghao = "";
            String address = "";
            String shenpiresult = "";
            String yuanyu = "";
            String phonenum = "";
            if (info.contains("，")) {
                String[] infos = info.split("，");
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].contains("地址:")) {
                        String[] arr = infos[i].split(":");
                        if (arr.length > 1) {
                            address = arr[1];
                        }
                    }
                    if (infos[i].contains("用户姓名:")) {
                        String[] arr = infos[i].split(":");
                        if (arr.length > 1) {
                            wuyeyunxinzhanghao = arr[1];
                        }
                    }
                    if (infos[i].contains("联系电话:")) {
                        String[] arr = infos[i].split(":");
                        if (arr.length > 1) {
                            phonenum = arr[1];
                        }
                    }
                    if (infos[i].contains("审批结果:")) {
                        String[] arr = infos[i].split(":");
                        if (arr.length > 1) {
                            shenpiresult = arr[1];
                        }
                    }
                    if (infos[i].contains("原因:")) {
                        yuanyu = infos[i];
                    }
                }
            }
            results[0] = wuyeyunxinzhanghao + "  " + phonenum;
            results[1] = address;
            results[2] = shenpiresult;
            results[3] = yuanyu;
            return results;
        }
    }

    /**
     * Factory that stores the type in the arguments; passing null makes the fragment query every
     * type.
     */
    public static MessageListFragment getInstance(MessageTypeEnum messageType) {
        MessageListFragment messageListFragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MESSAGE_TYPE, messageType);
        messageListFragment.setArguments(bundle);
        return messageListFragment;
    }

    /**
     * Set by the view binding in onCreateView and nulled on unbind, so both views are null between
     * onDestroyView and the next onCreateView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private MessageTypeEnum messageType;
    Unbinder unbinder;
    /**
     * List shown by the adapter; replaced on refresh, appended to on load more, and kept across
     * view recreation.
     */
    private List<MessageBody> messageBodies;
    private MyAdapter adapter;
    private final int pageSize = 20;
    /**
     * Page cursor shared by refresh and loadMore, created lazily on the worker thread.
     */
    private RequestPage curPage;
    /**
     * Paging flags are kept in fields as well as on the widget, so onCreateView can reapply them
     * to a new view.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;
    /**
     * False until the first result arrives, and reset by bus events while hidden so that the next
     * visibility change triggers a reload.
     */
    private boolean isLoaded = false;
    /**
     * Created lazily on first use, by either the click handler or a query.
     */
    private BaseMessageModel messageModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A missing argument bundle leaves messageType null, which is the same as the all-types
        // case.
        messageType = bundle == null ? null : (MessageTypeEnum) bundle.get(MESSAGE_TYPE);
        // Registration lasts until onDestroy, so events can arrive while there is no view; the
        // handlers then only clear isLoaded, because isVisible is false without a view.
        RxEventBus.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.message.ui.MessageListFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.message_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds an 8 dp gap below every row.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0,
                        ConvertUtils.dp2px(getContext(), 8));
            }
        });
        // The adapter starts with whatever list survived from a previous view, which is null
        // before the first load.
        adapter = new MyAdapter(messageBodies);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen when MessageHelper returns an intent, and marks the
                // message read either way.
                MessageBody msg = (MessageBody) adapter.getItem(position);
                Intent msgIntent = MessageHelper.getMessageIntent(getContext(), msg);
                if (msgIntent != null) {
                    startActivity(msgIntent);
                }
                if (messageModel == null) {
                    messageModel = new BaseMessageModel(getContext());
                }
                messageModel.markHasRead(msg);
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout, recyclerView, false);
        ImageView errorIv = emptyView.findViewById(com.syrirel.gasmanager.R.id.iv_error);
        errorIv.setImageResource(com.syrirel.gasmanager.R.drawable.none_message);
        TextView hintTv = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView subTitle = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        hintTv.setText("没有消息");
        subTitle.setText("");
        adapter.setEmptyView(emptyView);
        // Hides the empty view until a first result arrives, so a blank list is not shown as empty
        // while loading.
        if (!isLoaded) {
            adapter.isUseEmpty(false);
        }

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Reapplies the stored paging state to the new widget.
        smartRefresh.setEnableLoadMore(this.enableLoadMore);
        smartRefresh.setNoMoreData(this.noMoreData);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.message.ui.MessageListFragment");
        return view;
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        // Only the first visible moment after creation, or after a stale mark, triggers a load;
        // autoRefresh calls back into onRefresh and so into refresh.
        if (isVisible && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; async results that arrive later see smartRefresh as null and
        // skip the UI update.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageUpdatedEvent(MessageStatusUpdatedEvent updatedEvent) {
        // A fragment showing all types accepts every event; a typed one ignores events for other
        // types.
        if (messageType != null && messageType != updatedEvent.getMessageType()) {
            return;
        }
        if (isVisible()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNewMessage(NewMessageEvent event) {
        // The new message's raw type is mapped through MessageTypeEnum before the comparison.
        if (this.messageType != null && !(this.messageType.equals(MessageTypeEnum.getMsgType(event.getNewMessage().getMessageType())))) {
            return;
        }
        if (isVisible()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    /**
     * Handles a refresh result on the main thread. Failure keeps the previous list but turns off
     * load more; success replaces the list. Example with total 45: a first page of 20 gives
     * noMoreData false, since 20 < 45.
     */
    private void onRefreshed(boolean succ, String msg, ResponsePage<MessageBody> responsePage) {
        isLoaded = true;
        if (!succ) {
            enableLoadMore = false;
            noMoreData = true;
        } else {
            messageBodies = responsePage == null ? null : responsePage.getData();
            if (messageBodies == null || messageBodies.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
            } else {
                enableLoadMore = true;
                noMoreData = messageBodies.size() >= responsePage.getTotal();
            }
        }
        // The state set above is saved even without a view, so the next onCreateView restores it.
        if (smartRefresh == null) {
            return;
        }
        // Re-enables the empty view now that a real result exists.
        adapter.isUseEmpty(true);
        adapter.setNewData(messageBodies);
        adapter.notifyDataSetChanged();
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        smartRefresh.finishRefresh(succ);
        if (!succ) {
            showToast(msg);
        }
    }

    private void refresh() {
        // The empty view stays hidden while the request runs.
        adapter.isUseEmpty(false);
        Flowable.create(new FlowableOnSubscribe<ResponsePage<MessageBody>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<MessageBody>> e) throws Exception {
                // Runs on a computation thread; the cursor is reset to page 0 so that a later load
                // more continues from page 1.
                if (curPage == null) {
                    curPage = new RequestPage(0, pageSize);
                } else {
                    curPage.setPage(0);
                    curPage.setPageSize(pageSize);
                }
                if (messageModel == null) {
                    messageModel = new BaseMessageModel(getContext());
                }
                // A null type means an untyped query across every type.
                if (messageType == null) {
                    e.onNext(messageModel.queryMessage(curPage.getPage(), curPage.getPageSize()));
                } else {
                    e.onNext(messageModel.queryMessage(messageType, curPage.getPage(), curPage.getPageSize()));
                }
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ResponsePage<MessageBody>>() {
                    @Override
                    public void onNext(ResponsePage<MessageBody> responsePage) {
                        onRefreshed(true, "加载成功", responsePage);
                    }

                    @Override
                    public void onFailed(String message) {
                        onRefreshed(false, message, null);
                    }
                });
    }

    /**
     * On failure, steps the page back so the next attempt asks for the same page again, and delays
     * closing the footer by 1000 ms. On success, appends the new items: with page size 20 and
     * total 45, the list grows to 20, then 40, then 45, and noMoreData turns true at 45 >= 45.
     */
    private void onLoadMore(boolean succ, String msg, ResponsePage<MessageBody> responsePage) {
        int delayMills = 0;
        if (!succ) {
            delayMills = 1000;
            curPage.setPage(curPage.getPage() - 1);
            noMoreData = false;
        } else {
            List<MessageBody> moreMessages = responsePage == null ? null : responsePage.getData();
            if (moreMessages == null || moreMessages.isEmpty()) {
                noMoreData = true;
            } else {
                messageBodies.addAll(moreMessages);
                noMoreData = messageBodies.size() >= responsePage.getTotal();
            }
        }
        if (smartRefresh == null) {
            return;
        }
        if (!succ) {
            showToast(msg);
        }
        // finishLoadMore receives the saved noMoreData, so the footer shows the end state once
        // everything is loaded.
        adapter.notifyDataSetChanged();
        smartRefresh.finishLoadMore(delayMills, succ, noMoreData);
    }

    private void loadMore() {

        Flowable.create(new FlowableOnSubscribe<ResponsePage<MessageBody>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<MessageBody>> e) throws Exception {
                // Advances the cursor before the query; a null cursor starts at page 0.
                if (curPage == null) {
                    curPage = new RequestPage(0, pageSize);
                } else {
                    curPage.setPage(curPage.getPage() + 1);
                }
                if (messageModel == null) {
                    messageModel = new BaseMessageModel(getContext());
                }
                if (messageType == null) {
                    e.onNext(messageModel.queryMessage(curPage.getPage(), curPage.getPageSize()));
                } else {
                    e.onNext(messageModel.queryMessage(messageType, curPage.getPage(), curPage.getPageSize()));
                }
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ResponsePage<MessageBody>>() {
                    @Override
                    public void onNext(ResponsePage<MessageBody> responsePage) {
                        onLoadMore(true, "加载成功", responsePage);
                    }

                    @Override
                    public void onFailed(String message) {
                        onLoadMore(false, message, null);
                    }
                });
    }

    @Override
    public void onPause() {
        // Tracing hooks wrap the lifecycle calls here and below; they do not touch list state.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.message.ui.MessageListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.message.ui.MessageListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.message.ui.MessageListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.message.ui.MessageListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
