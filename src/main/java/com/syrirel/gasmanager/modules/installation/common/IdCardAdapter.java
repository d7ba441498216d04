/*
 * Shows the front and back of an ID card as grid cells; each cell holds either a picked image or a
 * button to pick one. getCount sizes the grid from the shared file list, and getView recycles
 * cells and hands each to ViewHolder.bind. bind chooses between thumbnail and add button and
 * attaches the click handlers. Picking an image through the host activity or fragment writes a new
 * InstallFile into the list at that cell's position and refreshes the grid. Tapping a thumbnail
 * opens a preview of every picture in the list, and setIsHandled switches cells to display-only
 * with picking turned off.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IdCardAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference: the pick handlers call set on this list, so the caller's list changes too
     * and must support set.
     */
    private List<InstallFile> mInstallFiles;

    /**
     * List size cached by each getCount call; getItem and getItemId compare positions against this
     * cached value.
     */
    private int attachmentSize = 0;
    /**
     * When true, cells are display-only: getCount adds no add cells, the add image is hidden, the
     * _no drawables are used and the pick listeners are removed.
     */
    private boolean isHandled;
    private int addPic = 0;
    /**
     * Once the list holds this many entries, getCount adds no empty add cells.
     */
    private int maxCount = 2;

    /**
     * When null, picking goes through mContext cast to BaseActivity; otherwise through this
     * fragment.
     */
    private BaseFragment baseFragment;


    /**
     * Without a fragment, the add handlers cast mContext to BaseActivity, so it must be one for
     * picking to work.
     */
    public IdCardAdapter(Context context, List<InstallFile> installFile) {
        mContext = context;
        mInstallFiles = installFile;
    }

    public IdCardAdapter(Context context, List<InstallFile> installFile, BaseFragment baseFragment) {
        mContext = context;
        mInstallFiles = installFile;
        this.baseFragment = baseFragment;
    }

    /**
     * With maxCount 2 and isHandled false: an empty or null list gives 0 + 2 = 2 cells, one entry
     * gives 1 + 1 = 2, and two entries give 2. With isHandled true the count is just the list
     * size.
     */
    @Override
    public int getCount() {
        attachmentSize = mInstallFiles == null ? 0 : mInstallFiles.size();
        if(attachmentSize == 1){
            return (isHandled || (maxCount > 0 && attachmentSize >= maxCount)) ? attachmentSize : attachmentSize + 1;
        }else{
            return (isHandled || (maxCount > 0 && attachmentSize >= maxCount)) ? attachmentSize : attachmentSize + 2;
        }
    }

    @Override
    public InstallFile getItem(int position) {
        // Positions at or beyond the cached size are add cells, so they have no item and return
        // null.
        return position < attachmentSize ? mInstallFiles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // -1 marks an add cell that has no backing item.
        return position < attachmentSize ? position : -1;
    }

    private int getPositionByItem(InstallFile installFile) {
        // Found through the list's equality check; returns -1 once the file is no longer in the
        // list, for example after its slot was replaced by a new pick.
        return mInstallFiles.contains(installFile) ? mInstallFiles.indexOf(installFile) : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;

        // The holder is stored in the view tag, so the ButterKnife lookups run once per inflated
        // cell and recycled cells reuse them.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.id_cad_grid_item, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.bind(position);
        return convertView;
    }


    /**
     * Views of one grid cell plus the file last shown in it. A recycled cell is rebound to
     * whatever position getView passes next.
     */
    class ViewHolder {
        @BindView(R.id.file_view)
        LinearLayout fileView;
        @BindView(R.id.file_name)
        TextView fileName;
        @BindView(R.id.thumbnail_view)
        ImageView thumbnailView;
        @BindView(R.id.add_btn)
        LinearLayout addBtn;
        @BindView(R.id.delete_btn)
        ImageView deleteBtn;
        @BindView(R.id.add_image_btn)
        ImageView addImageBtn;

        /**
         * Read by the thumbnail click handler when the click happens, so it always refers to the
         * cell's most recent bind.
         */
        private InstallFile mInstallFile;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(final int position) {

            // Position 0 gets the front-side drawable and 1 the back-side one; in display-only
            // mode the block below replaces these with the _no variants.
            if(position == 0){
                addBtn.setBackgroundResource( R.drawable.id_card_front);
            }else if(position == 1){
                addBtn.setBackgroundResource( R.drawable.id_card_back);
            }


            // Display-only cells show a plain side label, while editable cells show a prompt to
            // upload that side.
            if (isHandled) {
                addImageBtn.setVisibility(View.GONE);
               if(position == 0){
                   addBtn.setBackgroundResource( R.drawable.id_card_front_no);
                   fileName.setText("身份证正面");
               }else if(position == 1){
                   addBtn.setBackgroundResource( R.drawable.id_card_back_no);
                   fileName.setText("身份证反面");
               }
            } else {
                addImageBtn.setVisibility(View.VISIBLE);
                if(position == 0){
                    fileName.setText("请上传身份证正面");
                }else if(position == 1){
                    fileName.setText("请上传身份证反面");
                }
            }

                // A null list, a position past its end, or a null slot all show the add button. A
                // two-slot list holding nulls therefore renders as two empty pickers.
                if (mInstallFiles == null || position >= mInstallFiles.size() || mInstallFiles.get(position) == null) {
                    fileView.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.GONE);
                    addBtn.setVisibility(View.VISIBLE);
                } else {
                    fileView.setVisibility(View.VISIBLE);
                    mInstallFile = mInstallFiles.get(position);
                    addBtn.setVisibility(View.GONE);

                    String httpUrl = mInstallFile.getHttpUrl();
                    String fileUrl = mInstallFile.getFileUrl();

                    // The thumbnail loads from httpUrl only when it starts with "http", otherwise
                    // from fileUrl. With neither, the side's placeholder drawable loads, and
                    // unless isHandled the cell falls back to the add button.
                    if (FileUtils.isPic(mInstallFile.getFileName())) {
                        thumbnailView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
                            Glide.with(mContext).load(httpUrl).centerCrop().placeholder(R.drawable.id_card_front_no).into(thumbnailView);
                        } else if(!TextUtils.isEmpty(fileUrl)){
                            Glide.with(mContext).load(fileUrl).centerCrop().placeholder(R.drawable.id_card_front_no).into(thumbnailView);
                        }else{
                            if(position == 0){
                                Glide.with(mContext).load( R.drawable.id_card_front_no).diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbnailView);
                            }else if(position == 1){
                                Glide.with(mContext).load( R.drawable.id_card_back_no).diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbnailView);
                            }
                            if (!isHandled) {
                                fileView.setVisibility(View.GONE);
                                addBtn.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // Non-picture files never show their content: the side's placeholder is
                        // loaded, and in editable mode the add button replaces the file view.
                        if(position == 0){
                            Glide.with(mContext).load( R.drawable.id_card_front_no).diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbnailView);
                        }else if(position == 1){
                            Glide.with(mContext).load( R.drawable.id_card_back_no).diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbnailView);
                        }

                        if (!isHandled) {
                            fileView.setVisibility(View.GONE);
                            addBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    // Only cells that hold a file get this listener.
                    fileView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stops if the shown file has left the list since this cell was bound.
                            int fPosition = getPositionByItem(mInstallFile);
                            if (fPosition == -1) {
                                return;
                            }
                            // Collects every non-null picture in the list, taking httpUrl when it
                            // is non-empty and fileUrl otherwise. picUrls and picFiles grow
                            // together, so an index in picFiles is the same index in picUrls.
                            ArrayList<String> picUrls = new ArrayList<>();
                            ArrayList<InstallFile> picFiles = new ArrayList<>();
                            for (InstallFile temp : mInstallFiles) {
                                if (temp != null && FileUtils.isPic(temp.getFileName())) {
                                    picFiles.add(temp);

                                    if (!TextUtils.isEmpty(temp.getHttpUrl())) {
                                        picUrls.add(temp.getHttpUrl());
                                    } else {
                                        picUrls.add(temp.getFileUrl());
                                    }
                                }
                            }

                            Intent intent = new Intent(mContext, PicPreviewActivity.class);
                            intent.putStringArrayListExtra("extra.DATA", picUrls);
                            // Start index in the preview: for example, if only the back image is a
                            // picture, it is entry 0 even though it sits at list position 1.
                            intent.putExtra("extra.POSITION", picFiles.indexOf(mInstallFile));
                            mContext.startActivity(intent);
                        }
                    });
                }


            // Listeners are cleared explicitly because a recycled cell may still carry ones from
            // an earlier editable bind.
            if (isHandled) {
                addBtn.setOnClickListener(null);
                addImageBtn.setOnClickListener(null);
            } else {
                // position is captured from this bind, and the pick callback replaces the list
                // slot at that position.
                addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (baseFragment == null) {
                            ((BaseActivity) mContext).selectAttachments(3, 0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> filePath) {

                                    for(String str:filePath){
                                        File file = new File(str);
                                        InstallFile installFile = new InstallFile();
                                        installFile.setFileName(file.getName());
                                        installFile.setFileUrl(str);
                                        installFile.setHttpUrl(str);
                                        // A new pick is marked not uploaded and uses the local
                                        // path for both URLs. A path that does not start with
                                        // "http" therefore loads through fileUrl in bind.
                                        installFile.setFileUploadSuccess(false);

                                        // The slot is replaced only when the list has exactly two
                                        // entries; with any other size the picked paths are
                                        // dropped and only a redraw happens. If several paths
                                        // arrive, each overwrites the same slot, so the last one
                                        // stays.
                                        if(mInstallFiles != null && mInstallFiles.size() == 2){
                                            mInstallFiles.set(position,installFile);
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            // The fragment's picker takes one argument fewer than the activity's;
                            // the result handling is the same.
                            baseFragment.selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> filePath) {
                                    for(String str:filePath){
                                        File file = new File(str);
                                        InstallFile installFile = new InstallFile();
                                        installFile.setFileName(file.getName());
                                        installFile.setFileUrl(str);
                                        installFile.setHttpUrl(str);
                                        installFile.setFileUploadSuccess(false);

                                        if(mInstallFiles != null && mInstallFiles.size() == 2){
                                            mInstallFiles.set(position,installFile);
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        }

                    }
                });

                // The add image opens the same picker as addBtn and replaces the same slot, so
                // tapping either part of an empty cell has the same effect.
                addImageBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (baseFragment == null) {
                            ((BaseActivity) mContext).selectAttachments(3, 0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> filePath) {
                                    for(String str:filePath){
                                        File file = new File(str);
                                        InstallFile installFile = new InstallFile();
                                        installFile.setFileName(file.getName());
                                        installFile.setFileUrl(str);
                                        installFile.setHttpUrl(str);
                                        installFile.setFileUploadSuccess(false);

                                        if(mInstallFiles != null && mInstallFiles.size() == 2){
                                            mInstallFiles.set(position,installFile);
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            baseFragment.selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> filePath) {
                                    for(String str:filePath){
                                        File file = new File(str);
                                        InstallFile installFile = new InstallFile();
                                        installFile.setFileName(file.getName());
                                        installFile.setFileUrl(str);
                                        installFile.setHttpUrl(str);
                                        installFile.setFileUploadSuccess(false);

                                        if(mInstallFiles != null && mInstallFiles.size() == 2){
                                            mInstallFiles.set(position,installFile);
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Redraws so the cell count, labels, drawables and listeners all follow the new mode.
     */
    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
        notifyDataSetChanged();
    }

    /**
     * Stores the value and redraws the grid.
     */
    public void setAddPic(int addPic) {
        this.addPic = addPic;
        notifyDataSetChanged();
    }
}
