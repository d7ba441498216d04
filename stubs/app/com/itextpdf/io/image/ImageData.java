// Stand-in for iText 7's ImageData: a decoded picture to place on a page.
package com.itextpdf.io.image;

import android.graphics.Bitmap;

public class ImageData {
    public final Bitmap bitmap;

    ImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
