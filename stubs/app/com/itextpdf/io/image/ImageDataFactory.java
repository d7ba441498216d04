// Stand-in for iText 7's ImageDataFactory: decodes PNG/JPEG bytes with Android's BitmapFactory.
package com.itextpdf.io.image;

import android.graphics.BitmapFactory;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) {
        return new ImageData(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
