/*
 * Shows a list of integers in a bottom sheet, and its close icon dismisses the sheet. The list
 * comes in through the one-argument constructor and is also stored in the arguments, so
 * onCreateView can use the field or, after recreation, the arguments. onCreateView inflates the
 * layout, binds the views, wires the close icon and then builds the adapter through setData. Each
 * later step uses the bound views, so that order must hold. onDestroyView releases the bindings,
 * and the lifecycle overrides wrap their super calls in NBS tracing calls.
 */
package com.syrirel.gasmanager.modules.installation.reject.bottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;
import com.syrirel.gasmanager.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RejectBottomFragment extends BaseFullBottomSheetFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.close_image)
    ImageView closeImage;
    @BindView(R.id.reply_total)
    TextView replyTotal;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.bottom_list)
    RecyclerView bottomList;
    /**
     * Set in onCreateView and used once in onDestroyView; the generated binding throws
     * IllegalStateException if unbind runs a second time.
     */
    Unbinder unbinder;
    /**
     * Null after the no-arg constructor until onCreateView fills it from the arguments. Either way
     * it is the same list the adapter shows.
     */
    List<Integer> listData;
    private Adapter adapter;

    /**
     * Used when the framework recreates the sheet (rotation, process restore); onCreateView reads
     * the list back from the arguments.
     */
    public RejectBottomFragment() {
    }

    /**
     * The list is held by reference and is only read in onCreateView, where it is handed to the
     * adapter. A copy is kept in the arguments Bundle for a recreated sheet.
     */
    public RejectBottomFragment(List<Integer> list) {
        listData = list;
        Bundle arguments = new Bundle();
        // putIntegerArrayList needs an ArrayList, so any List is copied into one; a null list
        // makes this copy throw NullPointerException.
        arguments.putIntegerArrayList("list", new ArrayList<>(list));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.reject.bottom.RejectBottomFragment", container);
        View contentView = inflater.inflate(R.layout.fragment_reject_bottomsheet,
                container, false);
        // Must run before initView and setData: until it does, closeImage and bottomList are null
        // and both methods would throw.
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        if (listData == null) {
            // Recreated through the no-arg constructor: the list comes back from the arguments.
            listData = getArguments().getIntegerArrayList("list");
        }
        setData(listData);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.reject.bottom.RejectBottomFragment");
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, closeImage, replyTotal, topLine and bottomList are null, so nothing may
        // touch them once the view is destroyed.
        unbinder.unbind();
    }

    private void initView() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Dismissing the sheet removes its view, which leads to onDestroyView and the
                // unbind.
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Builds a fresh adapter and layout manager on each call, so a later call replaces the whole
     * list instead of adding to it. It needs bottomList bound, so it only works between
     * onCreateView and onDestroyView.
     */
    public void setData(List<Integer> data) {
        adapter = new Adapter(data);

        bottomList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        bottomList.setItemAnimator(new DefaultItemAnimator());
        bottomList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning true consumes the long press, so no further long-click handling runs
                // for the row.
                return true;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the framework's own creation work falls inside
        // the traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.reject.bottom.RejectBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.reject.bottom.RejectBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.reject.bottom.RejectBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.reject.bottom.RejectBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Inflates fragment_reject_item for each Integer and keeps the same list reference in mdata as
     * the base adapter holds.
     */
    class Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        protected List<Integer> mdata;

        public Adapter(List<Integer> data) {
            super(R.layout.fragment_reject_item, data);
            mdata = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, Integer bean) {

        }
    }
}
