/*
 * Shows the reject detail screen: a pull-to-refresh list of rows, a hidden bottom reply bar, and a
 * sheet opened by tapping a row. The list is backed by the Integers 0 to 49. The reply bar's
 * visibility is the shared state: a row's reply control shows the bar with the keyboard, while
 * scrolling, tapping a row and pull-to-refresh each hide both if it is showing. A window layout
 * listener scrolls outParent so the bar stays above the keyboard. Refresh and load-more finish
 * after fixed delays on background threads, and the lifecycle overrides wrap their super calls in
 * NBS instrumentation hooks.
 */
package com.syrirel.gasmanager.modules.installation.reject;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.reject.bottom.RejectBottomFragment;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.ImageViewPlus;

import java.util.ArrayList;
import java.util.List;

public class RejectActivity extends BaseActivity implements RejectContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(com.syrirel.gasmanager.R.id.title)
    RelativeLayout title;
    @BindView(com.syrirel.gasmanager.R.id.send_edit)
    EditText sendEdit;
    @BindView(com.syrirel.gasmanager.R.id.send)
    Button send;
    @BindView(com.syrirel.gasmanager.R.id.bottom_relative)
    RelativeLayout bottomRelative;
    @BindView(com.syrirel.gasmanager.R.id.reject_list)
    ListView rejectList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(com.syrirel.gasmanager.R.id.out_parent)
    RelativeLayout outParent;
    private RejectAdapter rejectAdapter;
    private List<Integer> rejectData = new ArrayList<>();
    FragmentTransaction transition;
    FragmentManager fragmentManager;
    RejectBottomFragment bottomFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_reject);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Sets the title and caches the support FragmentManager, which the row click later uses to
     * show the sheet. It also installs the refresh and load-more listener.
     */
    private void initView() {
        titleName.setText("驳回详情");
        fragmentManager = getSupportFragmentManager();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                //模拟加载事件
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Load-more waits 1000 ms on a new thread, then asks the layout to
                            // finish after another 1000 ms, so the footer spins for about 2
                            // seconds in total; nothing is added to rejectData.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        smartRefresh.finishLoadMore(1000, true, false);//延迟1000ms结束加载：加载成功，仍有更多数据
                    }
                }).start();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh first closes the reply bar and keyboard, the same step the scroll and
                // row-click handlers take.
                if (bottomRelative.getVisibility() == View.VISIBLE) {
                    KeyboardUtils.hideSoftInput(RejectActivity.this, sendEdit);
                    bottomRelative.setVisibility(View.GONE);
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Refresh waits 1000 ms on a new thread, then reports success without
                            // reloading the list contents.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        smartRefresh.finishRefresh(true);//刷新成功
                    }
                }).start();
            }
        });

    }

    /**
     * Fills rejectData with 0 to 49 and attaches the adapter on the first call. Because it appends
     * rather than clearing, any further call would add 50 more entries before
     * notifyDataSetChanged.
     */
    private void initData() {
        for (int i = 0; i < 50; i++) {
            rejectData.add(i);
        }
        // The adapter reads rejectData directly, so the list only has to be populated before
        // setAdapter; the else branch just refreshes an adapter that is already attached.
        if (rejectAdapter == null) {
            rejectAdapter = new RejectAdapter();
            rejectList.setAdapter(rejectAdapter);
        } else {
            rejectAdapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {

        // Any scroll state change, including the return to idle, hides the reply bar and keyboard
        // if they are showing.
        rejectList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (bottomRelative.getVisibility() == View.VISIBLE) {
                    KeyboardUtils.hideSoftInput(RejectActivity.this, sendEdit);
                    bottomRelative.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        rejectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The NBS enter and exit calls wrap the handler body for click tracking and must
                // stay paired.
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (bottomRelative.getVisibility() == View.VISIBLE) {
                    KeyboardUtils.hideSoftInput(RejectActivity.this, sendEdit);
                    bottomRelative.setVisibility(View.GONE);
                }
                // Each tap builds a new sheet and hands it the whole rejectData list, not the
                // tapped position; "dialog" is the tag under which FragmentManager holds it.
                bottomFragment = new RejectBottomFragment(rejectData);
                bottomFragment.show(fragmentManager, "dialog");
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        sendEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recolors the send button after every edit: colorPrimary while the text has at
                // least one character, and text_color_gery once it is empty again, for example
                // after deleting the last character.
                if (!TextUtils.isEmpty(editable.toString())) {
                    send.setTextColor(getResources().getColor(com.syrirel.gasmanager.R.color.colorPrimary));
                } else {
                    send.setTextColor(getResources().getColor(com.syrirel.gasmanager.R.color.text_color_gery));
                }
            }
        });
        // Keeps bottomRelative visible within outParent while the keyboard is open. It needs the
        // bound views and stays active for the rest of the activity's life.
        controlKeyboardLayout(outParent, bottomRelative);
    }

    /**
     * One row per Integer in rejectData; the item is the Integer itself and the id is its
     * position.
     */
    class RejectAdapter extends BaseAdapter {
        /**
         * The last value computed by getCount; nothing else in the adapter reads it.
         */
        private int count = 0;

        @Override
        public int getCount() {
            // A null list counts as zero rows instead of throwing.
            count = rejectData == null ? 0 : rejectData.size();
            return count;
        }

        @Override
        public Object getItem(int i) {
            return rejectData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycles rows. A fresh row is inflated and its ViewHolder stored as the view tag, while
         * a recycled row's holder is read back from that tag. No value from rejectData is written
         * into the row, so every row shows the layout's own content.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = getLayoutInflater().inflate(com.syrirel.gasmanager.R.layout.reject_item, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The listener is set on every call, replacing the one left from the row's previous
            // position. It shows the bar before requesting focus, because a view that is not
            // visible cannot take focus. It then opens the keyboard, and the layout listener
            // scrolls the bar into view.
            holder.reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    bottomRelative.setVisibility(View.VISIBLE);
                    sendEdit.setFocusable(true);
                    sendEdit.setFocusableInTouchMode(true);
                    sendEdit.requestFocus();
                    KeyboardUtils.showSoftInput(RejectActivity.this, sendEdit);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return view;
        }

        /**
         * Holds one row's views; its constructor calls ButterKnife.bind, which fills these fields
         * through the holder's binding class.
         */
        class ViewHolder {
            @BindView(com.syrirel.gasmanager.R.id.parent)
            RelativeLayout parent;
            @BindView(com.syrirel.gasmanager.R.id.number_text)
            TextView numberText;
            @BindView(com.syrirel.gasmanager.R.id.number)
            TextView number;
            @BindView(com.syrirel.gasmanager.R.id.step_text)
            TextView stepText;
            @BindView(com.syrirel.gasmanager.R.id.step)
            TextView step;
            @BindView(com.syrirel.gasmanager.R.id.head1)
            ImageViewPlus head1;
            @BindView(com.syrirel.gasmanager.R.id.name1)
            TextView name1;
            @BindView(com.syrirel.gasmanager.R.id.date1)
            TextView date1;
            @BindView(com.syrirel.gasmanager.R.id.reply)
            TextView reply;
            @BindView(com.syrirel.gasmanager.R.id.content1)
            TextView content1;
            @BindView(com.syrirel.gasmanager.R.id.head2)
            ImageViewPlus head2;
            @BindView(com.syrirel.gasmanager.R.id.name2)
            TextView name2;
            @BindView(com.syrirel.gasmanager.R.id.date2)
            TextView date2;
            @BindView(com.syrirel.gasmanager.R.id.content2)
            TextView content2;
            @BindView(com.syrirel.gasmanager.R.id.reply_parent2)
            LinearLayout replyParent2;
            @BindView(com.syrirel.gasmanager.R.id.head3)
            ImageViewPlus head3;
            @BindView(com.syrirel.gasmanager.R.id.name3)
            TextView name3;
            @BindView(com.syrirel.gasmanager.R.id.date3)
            TextView date3;
            @BindView(com.syrirel.gasmanager.R.id.content3)
            TextView content3;
            @BindView(com.syrirel.gasmanager.R.id.reply_parent3)
            LinearLayout replyParent3;
            @BindView(com.syrirel.gasmanager.R.id.other_reply)
            TextView otherReply;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Receives both clicks wired by the binding class; the back button finishes the activity.
     */
    @OnClick({R.id.back_btn, com.syrirel.gasmanager.R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case com.syrirel.gasmanager.R.id.send:
                break;
        }
    }

    /**
     * Registers a listener that runs after every layout pass of root's view tree and is never
     * removed. It treats the keyboard as open when more than 200 raw pixels of the root view lie
     * below the visible frame. In that case it scrolls root's content up so scrollToView's bottom
     * lines up with the frame; otherwise it resets the scroll.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // 获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);

                        // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView()
                                .getHeight() - rect.bottom;

                        // 若不可视区域高度大于200，则键盘显示
                        if (rootInvisibleHeight > 200) {
                            // For example, with a 1920 px root view and rect.bottom at 1100, 820
                            // px are hidden, so the keyboard counts as open. With the bar at
                            // window y 1700, height 120 and rect.top 60, the scroll is 1700 + 120
                            // - 1100 - 60 = 660.
                            int[] location = new int[2];
                            // 获取scrollToView在窗体的坐标
                            scrollToView.getLocationInWindow(location);

                            // 计算root滚动高度，使scrollToView在可见区域
                            int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom - rect.top;
                            // scrollTo moves root's content, not root's bounds; a positive y
                            // shifts the children upward.
                            root.scrollTo(0, srollHeight);
                        } else {
                            // 键盘隐藏
                            root.scrollTo(0, 0);
                        }
                    }
                });
    }
    //进行按键事件的统计
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns super's result, so key handling is otherwise unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadDone(List<RejectEntity> data) {

    }

    /**
     * Each lifecycle override calls an NBS hook, then super, then an end hook. onStart and onStop
     * report to the application state monitor instead, and onStop has no end hook.
     */
    @Override
    protected void onRestart() {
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
