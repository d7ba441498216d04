/*
 * Shows a fee's payment stages and work-progress records in a full-height bottom sheet, where each
 * progress row holds a grid of file thumbnails that opens a picture preview. The fee is passed to
 * the constructor and also stored as JSON in the arguments. onCreateView inflates the layout and
 * binds the views, then init builds a StageAdapter over the stages and a ProcessAdapter over the
 * progress list. ProcessAdapter creates a CopiesAdapter for each row's files, and the grid's click
 * handler gathers the file URLs into a preview intent. The remaining lifecycle overrides wrap
 * their base calls in tracing calls.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeStages;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.WorkProgress;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProcessBottomFragment extends BaseFullBottomSheetFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Set in onCreateView and released in onDestroyView. The two calls must stay paired, since
     * unbinding the same binding twice throws.
     */
    Unbinder unbinder;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.stages_list)
    ListViewForScrollView stagesList;
    @BindView(R.id.process_list)
    ListViewForScrollView processList;
    /**
     * Non-null once init has run. After the no-arg constructor it stays null until init restores
     * it from the arguments.
     */
    private Fee fee;
    private List<FeeStages> mData;
    private StageAdapter stageAdapter;
    private ProcessAdapter processAdapter;
    /**
     * StageAdapter and ProcessAdapter inflate rows with it, and ProcessAdapter passes it on to
     * each CopiesAdapter for image loading and to the preview intent.
     */
    private Context context;
    private List<WorkProgress> workProgresses;

    /**
     * Used when the framework recreates the sheet (rotation, process restore); init reads the fee
     * back from the arguments.
     */
    public ProcessBottomFragment() {
    }

    /**
     * Reads the stage and progress lists once. Either may be null; both adapters count a null list
     * as zero rows. The fee is also kept in the arguments Bundle for a recreated sheet.
     */
    public ProcessBottomFragment(Context context, Fee fee) {
        this.context = context;
        this.fee = fee;
        // Precondition: fee is non-null, because getStages is called on it directly.
        mData = fee.getStages();
        workProgresses = fee.getProgressInfos();
        Bundle arguments = new Bundle();
        arguments.putString("fee", new Gson().toJson(fee));
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end tracing calls bracket the inflate, bind and init steps, so those steps
        // fall inside the traced span.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomFragment", container);
        // attachToRoot is false, so the view is returned unattached for the fragment machinery to
        // place.
        View view = inflater.inflate(R.layout.bottomsheet_monitoring_process, container, false);
        // Binding must come before init, because init calls setAdapter on the bound list fields.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomFragment");
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base teardown. A later onCreateView binds afresh and
        // builds new adapters through init.
        unbinder.unbind();
    }

    private void init() {
        if (fee == null) {
            // Recreated through the no-arg constructor: the fee comes back from the arguments.
            context = getContext();
            // Precondition: the arguments hold the fee JSON written by the two-argument
            // constructor.
            fee = new Gson().fromJson(getArguments().getString("fee"), Fee.class);
            mData = fee.getStages();
            workProgresses = fee.getProgressInfos();
        }

        // Every new view gets fresh adapters built from the lists captured in the constructor (or
        // read back above).
        stageAdapter = new StageAdapter(context, mData);
        stagesList.setAdapter(stageAdapter);

        processAdapter = new ProcessAdapter(context, workProgresses);
        processList.setAdapter(processAdapter);

    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the base onCreate and ends after it, so the base work falls inside
        // the span.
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
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * One row per fee stage, showing the plan name, a pay-state label and a finish-state label.
     * getCount treats a null list as zero rows, so getView is never asked for a row of a null
     * list.
     */
    public class StageAdapter extends BaseAdapter {
        Context context;
        List<FeeStages> mList;

        public StageAdapter(Context context, List<FeeStages> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is none to recycle. The holder is stored as the
            // view's tag, so recycled rows skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bottom_stages, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            StageAdapter.ViewHolder viewHolder = (StageAdapter.ViewHolder) convertView.getTag();
            FeeStages attachmentEntity = mList.get(position);
            if (attachmentEntity != null) {

                // A null plan name becomes an empty string, which also overwrites any text left
                // from a recycled row.
                viewHolder.projectType.setText(attachmentEntity.getPlanEvolveName() == null ? "" : attachmentEntity.getPlanEvolveName());
                // A null pay state gets the same label as state 0 and as any value outside 0 to 4,
                // so each row shows one of five labels.
                if (attachmentEntity.getPayState() == null) {
                    viewHolder.payStatus.setText("未支付");
                } else {
                    // getPayState returns a reference type that switch unboxes, which is why the
                    // null check has to come first.
                    switch (attachmentEntity.getPayState()) {
                        case 0:
                            viewHolder.payStatus.setText("未支付");
                            break;
                        case 1:
                            viewHolder.payStatus.setText("支付部分");
                            break;
                        case 2:
                            viewHolder.payStatus.setText("已支付");
                            break;
                        case 3:
                            viewHolder.payStatus.setText("未知");
                            break;
                        case 4:
                            viewHolder.payStatus.setText("超额支付");
                            break;
                        default:
                            viewHolder.payStatus.setText("未支付");
                            break;
                    }
                }
                // Finish state has two labels: state 1 gets its own, while null, 0 and every other
                // value share the label of state 0.
                if (attachmentEntity.getFinishState() == null) {
                    viewHolder.finishStatus.setText("处理中");
                } else {
                    switch (attachmentEntity.getFinishState()) {
                        case 0:
                            viewHolder.finishStatus.setText("处理中");
                            break;
                        case 1:
                            viewHolder.finishStatus.setText("已完成");
                            break;
                        default:
                            viewHolder.finishStatus.setText("处理中");
                            break;
                    }
                }

            }
            return convertView;
        }


        /**
         * Looks up the row's three TextViews once, when the row is first inflated.
         */
        class ViewHolder {
            @BindView(R.id.project_type)
            TextView projectType;
            /**
             * This id comes from com.syrirel.gasmanager.lc.R, not the app's R. The binding class
             * looks up the same id, so the two must stay in step.
             */
            @BindView(com.syrirel.gasmanager.lc.R.id.pay_status)
            TextView payStatus;
            @BindView(R.id.finish_status)
            TextView finishStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * One row per work-progress record, showing its progress text, finish day and a grid of its
     * files. As in StageAdapter, a null list counts as zero rows.
     */
    public class ProcessAdapter extends BaseAdapter {
        Context context;
        List<WorkProgress> mList;

        public ProcessAdapter(Context context, List<WorkProgress> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bottom_peocess, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ProcessAdapter.ViewHolder viewHolder = (ProcessAdapter.ViewHolder) convertView.getTag();
            WorkProgress entity = mList.get(position);
            if (entity != null) {
                // Both values go straight to setText; a null value shows as empty text.
                viewHolder.actualProcess.setText(entity.getActualProgress());
                viewHolder.finishTime.setText(entity.getFinishDay());
                // A new CopiesAdapter is built on every bind, recycled rows included, so the grid
                // shows this entry's files and not those of the row's previous entry.
                CopiesAdapter copiesAdapter = new CopiesAdapter(context,entity.getProgressFiles());
                viewHolder.fileGrid.setAdapter(copiesAdapter);
                // The listener is also replaced on each bind. It reads the files back through the
                // grid's adapter, not from the entity.
                viewHolder.fileGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        NBSActionInstrumentation.onItemClickEnter(view, position, this);
                        // Collects the URL of each non-null file in grid order. The tapped
                        // position is passed alongside the list as the extra.POSITION value.
                        ArrayList<String> urls = new ArrayList<>(parent.getCount());
                        for (int i = 0; i < parent.getCount(); i++) {
                            InstallFile file = (InstallFile) parent.getItemAtPosition(i);
                            if (file != null) {
                                urls.add(file.getHttpUrl());
                            }
                        }
                        Intent intent = new Intent(context, PicPreviewActivity.class);
                        intent.putStringArrayListExtra("extra.DATA", urls);
                        intent.putExtra("extra.POSITION", position);
                        // This is the fragment's startActivity, reachable because ProcessAdapter
                        // is an inner class; context is used only to build the intent.
                        startActivity(intent);
                        NBSActionInstrumentation.onItemClickExit();
                    }
                });

            }
            return convertView;
        }


        class ViewHolder {
            @BindView(R.id.actual_process)
            TextView actualProcess;
            @BindView(R.id.finish_time)
            TextView finishTime;
            @BindView(R.id.file_grid)
            ExpandedGridView fileGrid;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Thumbnail grid for one progress record's files. getCount stores the size in attachmentSize,
     * and getView compares each position against it, so getView relies on getCount having run
     * first.
     */
    class CopiesAdapter extends BaseAdapter {
        private Context context;
        private List<InstallFile> copes;

        /**
         * Cached file count, written only by getCount.
         */
        private int attachmentSize = 0;

        public CopiesAdapter(Context context, List<InstallFile> copes) {
            this.context = context;
            this.copes = copes;
        }

        @Override
        public int getCount() {
            // A null file list yields 0, so the grid shows no cells.
            attachmentSize = copes == null ? 0 : copes.size();
            return attachmentSize;
        }

        @Override
        public InstallFile getItem(int position) {

            // There is no null guard here. The method is reached only for positions below
            // getCount, which is 0 for a null list.
            return copes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // Inflates through the fragment's getLayoutInflater rather than the stored
                // context.
                convertView = getLayoutInflater().inflate(R.layout.attachment_grid_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();

            if (position < attachmentSize) {
                final InstallFile file = getItem(position);
                viewHolder.thumbnailView.setVisibility(View.VISIBLE);
                // Delete and add controls are hidden on file cells, so the grid offers no delete
                // or add action here.
                viewHolder.deleteBtn.setVisibility(View.GONE);
                viewHolder.addBtn.setVisibility(View.GONE);
                String url = file.getHttpUrl();
                // Any string that starts with "http", https included, is loaded as a network URL.
                // Anything else is turned into a file Uri from a local path, for example a storage
                // path becomes a file Uri.
                if (url.startsWith("http")) {
                    // skipMemoryCache(false) keeps the memory cache in use, while
                    // DiskCacheStrategy.NONE stores nothing on disk. A thumbnail is therefore
                    // fetched again once it leaves the memory cache.
                    Glide.with(context)
                            .load(url)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(viewHolder.thumbnailView);
                } else {
                    Glide.with(context)
                            .load(Uri.fromFile(new File(url)))
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(viewHolder.thumbnailView);

                }


            } else {
                viewHolder.thumbnailView.setVisibility(View.GONE);
                viewHolder.deleteBtn.setVisibility(View.GONE);
                viewHolder.addBtn.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.thumbnail_view)
            ImageView thumbnailView;
            @BindView(R.id.delete_btn)
            ImageView deleteBtn;
            @BindView(R.id.add_btn)
            LinearLayout addBtn;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
