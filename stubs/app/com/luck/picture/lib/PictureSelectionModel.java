// Stand-in for PictureSelector's option builder: the options only tune the library's own gallery
// screen; forResult opens the system picker for the chosen media type.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) { return this; }

    /**
     * Ignored: the system picker sets no limit on how many items are chosen, whereas
     * PictureSelector stops at this number.
     */
    public PictureSelectionModel maxSelectNum(int n) { return this; }

    public PictureSelectionModel minSelectNum(int n) { return this; }

    public PictureSelectionModel imageSpanCount(int n) { return this; }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean b) { return this; }

    public PictureSelectionModel previewVideo(boolean b) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }

    public PictureSelectionModel isCamera(boolean b) { return this; }

    public PictureSelectionModel imageFormat(String suffix) { return this; }

    public PictureSelectionModel isZoomAnim(boolean b) { return this; }

    public PictureSelectionModel sizeMultiplier(float f) { return this; }

    /**
     * No crop screen is offered here, whereas PictureSelector opens one after picking when this is
     * true.
     */
    public PictureSelectionModel enableCrop(boolean b) { return this; }

    public PictureSelectionModel compress(boolean b) { return this; }

    public PictureSelectionModel glideOverride(int w, int h) { return this; }

    public PictureSelectionModel hideBottomControls(boolean b) { return this; }

    public PictureSelectionModel isGif(boolean b) { return this; }

    public PictureSelectionModel openClickSound(boolean b) { return this; }

    public PictureSelectionModel previewEggs(boolean b) { return this; }

    public PictureSelectionModel videoQuality(int q) { return this; }

    public PictureSelectionModel videoMaxSecond(int s) { return this; }

    public PictureSelectionModel videoMinSecond(int s) { return this; }

    public PictureSelectionModel recordVideoSecond(int s) { return this; }

    public void forResult(int requestCode) {
        PictureSelector.appContext = selector.context().getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == 1) {
            intent.setType("image/*");
        } else if (mimeType == 2) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        selector.start(intent, requestCode);
    }
}
