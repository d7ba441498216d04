/*
 * Overrides only getPaths, so the pager, the index text and the tap to close come unchanged from
 * PicPreviewActivity. Here the extra is a serialized list of Attachment rather than strings.
 */
package com.syrirel.gasmanager.modules.picview;

import android.text.TextUtils;

import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of a safety check's attachments ("extra.DATA", all of them): shows the pictures among
 * them, from their server copy when there is one; "extra.POSITION" counts pictures only.
 */
public class SafeCheckPicPreviewActivity extends PicPreviewActivity {

    @Override
    protected List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        List<Attachment> attachments = (List<Attachment>) getIntent().getSerializableExtra("extra.DATA");
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                // Attachments that are not pictures are skipped, so the Nth path is the Nth
                // picture, not the Nth attachment.
                if (!FileUtils.isPic(attachment.getFileName()))
                    continue;
                // An empty or null httpUrl falls back to fileUrl.
                paths.add(TextUtils.isEmpty(attachment.getHttpUrl()) ? attachment.getFileUrl() : attachment.getHttpUrl());
            }
        }
        return paths;
    }
}
