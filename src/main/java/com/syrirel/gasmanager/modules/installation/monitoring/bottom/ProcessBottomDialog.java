/*
 * Shows two read-only lists for one Fee in a bottom-sheet dialog: its fee stages with pay and
 * finish state texts, and its work progress entries, each with a grid of attachment thumbnails.
 * The constructor reads both lists from the fee, sets the inflated layout as content and calls
 * init. init wires the close text to dismiss and attaches a ChoiceAdapter and a ProcessAdapter to
 * two RecyclerViews. ProcessAdapter gives every progress row its own CopiesAdapter; tapping a
 * thumbnail opens PicPreviewActivity with all of that grid's URLs and the tapped index.
 * isShowSearch, when called, resizes the sheet from the display height and collapses it.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeStages;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.WorkProgress;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProcessBottomDialog extends BottomSheetDialog {
    /**
     * Subtracted from the screen height in getHeight; nothing shown assigns it, so it stays 0.
     */
    private int topOffset = 0;
    private BottomSheetBehavior<FrameLayout> behavior;
    private Context context;
    private Fee fee;
    private List<FeeStages> items;
    private List<WorkProgress> workProgresses;
    RecyclerView itemRecycler;
    RecyclerView proRecycler;

    /**
     * fee must be non-null. Its stage and progress lists are read once here and handed to the two
     * adapters in init.
     */
    public ProcessBottomDialog(Context context, Fee fee) {
        super(context, R.style.dialog);
        this.context = context;
        this.fee = fee;
        items = fee.getStages();
        workProgresses = fee.getProgressInfos();
        // Inflated with no parent, so the layout's root params are not applied; setContentView
        // places the view inside the sheet's container.
        View view = LayoutInflater.from(context).inflate(R.layout.process_bottom_dialog_layout, null, false);
        setContentView(view);

        init(view);
    }

    private void init(View view) {
        TextView closeTv = (TextView) view.findViewById(R.id.close_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        itemRecycler = (RecyclerView) view.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);
        proRecycler = (RecyclerView) view.findViewById(R.id.progress_recycler);

        // Stages go to item_recycler and progress entries to progress_recycler, each with its own
        // vertical LinearLayoutManager.
        mAdapter = new ChoiceAdapter(R.layout.process_bottom_dialog_item2, items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemRecycler.setLayoutManager(layoutManager);
        itemRecycler.setAdapter(mAdapter);

        processAdapter = new ProcessAdapter(R.layout.process_bottom_dialog_item, workProgresses);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        proRecycler.setLayoutManager(layoutManager2);
        proRecycler.setAdapter(processAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * design_bottom_sheet is looked up in the dialog's delegate. If it is absent, only the
     * soft-input mode changes; otherwise the sheet gets the height from getHeight and is set
     * collapsed, showing its peek height.
     */
    public void isShowSearch() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        FrameLayout searchLayout = (FrameLayout) (getDelegate().findViewById(R.id.design_bottom_sheet));
        if (searchLayout != null) {
            ((CoordinatorLayout.LayoutParams) searchLayout.getLayoutParams()).height = getHeight();
            behavior = BottomSheetBehavior.from(searchLayout);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Returns the display height minus topOffset, or the fixed 1920 when no context or window
     * manager is available.
     */
    private int getHeight() {
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Point point = new Point();
                wm.getDefaultDisplay().getSize(point);
                return point.y - getTopOffset();
            }
        }
        return 1920;
    }

    public int getTopOffset() {
        return topOffset;
    }


    private ChoiceAdapter mAdapter;

    class ChoiceAdapter extends BaseQuickAdapter<FeeStages, BaseViewHolder> {

        public ChoiceAdapter(int layoutResId, List<FeeStages> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeeStages item) {
            // The last stage hides its divider line.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setVisible(R.id.line, false);
            }
            helper.setText(R.id.project_progress, item.getPlanEvolveName() == null ? "" : item.getPlanEvolveName());
            // Pay states 0 to 4 map to the five texts below. A null state or any other value keeps
            // the default, which is the same text as state 0.
            String payText = "未支付";
            if (item.getPayState() != null) {
                switch (item.getPayState()) {
                    case 0:
                        payText = "未支付";
                        break;
                    case 1:
                        payText = "支付部分";
                        break;
                    case 2:
                        payText = "已支付";
                        break;
                    case 3:
                        payText = "未知";
                        break;
                    case 4:
                        payText = "超额支付";
                        break;
                }
            }
            // Finish state 1 shows the completed text; null, 0 or any other value shows the
            // in-progress default.
            String finishText = "处理中";
            if (item.getFinishState() != null) {
                switch (item.getFinishState()) {
                    case 0:
                        finishText = "处理中";
                        break;
                    case 1:
                        finishText = "已完成";
                        break;
                }
            }

            helper.setText(R.id.pay_situation, payText);
            helper.setText(R.id.finish_situation, finishText);
        }
    }

    private ProcessAdapter processAdapter;

    class ProcessAdapter extends BaseQuickAdapter<WorkProgress, BaseViewHolder> {

        public ProcessAdapter(int layoutResId, List<WorkProgress> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkProgress item) {
            helper.setText(R.id.finish_time, item.getFinishDay());
            helper.setText(R.id.actual_process, item.getActualProgress());

            // Each bound row gets a new CopiesAdapter over that entry's files; a null file list
            // gives an empty grid.
            helper.setAdapter(R.id.file_grid, new CopiesAdapter(context, item.getProgressFiles()));
            helper.setOnItemClickListener(R.id.file_grid, (adapterView, view, position, id) -> {
                // On a tap, the URLs of every non-null file in this grid are collected in order,
                // and the preview gets them together with the tapped position.
                ArrayList<String> thumbnails = new ArrayList<>(adapterView.getCount());
                for (int i = 0; i < adapterView.getCount(); i++) {
                    InstallFile img = (InstallFile) adapterView.getItemAtPosition(i);
                    if (img != null) {
                        thumbnails.add(img.getHttpUrl());
                    }
                }
                Intent intent = new Intent(context, PicPreviewActivity.class);
                intent.putStringArrayListExtra("extra.DATA", thumbnails);
                intent.putExtra("extra.POSITION", position);
                context.startActivity(intent);
            });
        }
    }

    /**
     * Read-only attachment grid: it inflates cells through the dialog's getLayoutInflater, shows
     * each file's thumbnail and hides the delete button.
     */
    class CopiesAdapter extends BaseAdapter {
        private Context context;
        private List<InstallFile> copes;

        public CopiesAdapter(Context context, List<InstallFile> copes) {
            this.context = context;
            this.copes = copes;
        }

        @Override
        public int getCount() {
            // Also caches the count in attachmentSize, which getView compares positions against;
            // the list view asks for the count before requesting cells.
            attachmentSize = copes == null ? 0 : copes.size();
            return attachmentSize;
        }

        @Override
        public InstallFile getItem(int position) {
            // Called only for positions below attachmentSize, so the list is non-null there.
            return copes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private int attachmentSize = 0;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles cells: a new cell is inflated and bound only when no old one is offered,
            // and its holder is kept in the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.attachment_grid_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position < attachmentSize) {
                InstallFile info = getItem(position);
                holder.thumbnailView.setVisibility(View.VISIBLE);
                holder.deleteBtn.setVisibility(View.GONE);
                holder.addBtn.setVisibility(View.GONE);
                String httpUrl = info.getHttpUrl();
                // Paths starting with "http", which includes https, load as network URLs. Anything
                // else is taken as a local file path, so /storage/a.jpg becomes a file Uri.
                if (httpUrl.startsWith("http")) {
                    Glide.with(context)
                            .load(httpUrl)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.thumbnailView);
                } else {
                    Glide.with(context)
                            .load(Uri.fromFile(new File(httpUrl)))
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.thumbnailView);
                }
            } else {
                // A position past the file list shows the add cell instead of a thumbnail.
                holder.thumbnailView.setVisibility(View.GONE);
                holder.deleteBtn.setVisibility(View.GONE);
                holder.addBtn.setVisibility(View.VISIBLE);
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
