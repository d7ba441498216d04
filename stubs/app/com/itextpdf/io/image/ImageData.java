// Stand-in for iText 7's ImageData: a decoded picture to place on a page, as PDFBox takes it.
package com.itextpdf.io.image;

import java.awt.image.BufferedImage;

public class ImageData {
    public final BufferedImage image;

    ImageData(BufferedImage image) {
        this.image = image;
    }
}
