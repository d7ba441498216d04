// Stand-in for iText 7's layout Document: places fixed-position images on the page being worked on and
// closes the PdfDocument.
package com.itextpdf.layout;

import android.graphics.RectF;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

import java.io.IOException;

public class Document {
    private final PdfDocument pdf;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public Document add(final Image image) {
        pdf.getCurrentPage().newContentStreamAfter().add((canvas, pageHeight) ->
                canvas.drawBitmap(image.data.bitmap, null, new RectF(image.left,
                        pageHeight - image.bottom - image.height, image.left + image.width,
                        pageHeight - image.bottom), null));
        return this;
    }

    public void close() throws IOException {
        pdf.close();
    }
}
