// Stand-in for iText 7's layout Image: a picture at a fixed place, scaled to fit a box.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image {
    public final ImageData data;
    public float left, bottom, width, height;

    public Image(ImageData data) {
        this.data = data;
        width = data.image.getWidth();
        height = data.image.getHeight();
    }

    /** Lower-left corner, in PDF points from the page's bottom left. */
    public Image setFixedPosition(float left, float bottom) {
        this.left = left;
        this.bottom = bottom;
        return this;
    }

    /** Scales keeping the aspect ratio so the picture fits in fitWidth x fitHeight. */
    public Image scaleToFit(float fitWidth, float fitHeight) {
        float ratio = Math.min(fitWidth / width, fitHeight / height);
        width *= ratio;
        height *= ratio;
        return this;
    }
}
