// Stand-in for iText 7's PdfCanvas: text operators recorded as drawing steps of a content stream.
package com.itextpdf.kernel.pdf.canvas;

import android.graphics.Paint;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfResources;
import com.itextpdf.kernel.pdf.PdfStream;

public class PdfCanvas {
    private final PdfStream stream;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y;

    public PdfCanvas(PdfStream stream, PdfResources resources, PdfDocument document) {
        this.stream = stream;
    }

    public PdfCanvas setFontAndSize(PdfFont font, float size) {
        paint.setTypeface(font.typeface);
        paint.setTextSize(size);
        return this;
    }

    public PdfCanvas setFillColor(Color color) {
        paint.setColor(color.argb);
        return this;
    }

    public PdfCanvas beginText() {
        x = 0;
        y = 0;
        return this;
    }

    /** Moves the text baseline by (dx, dy) from the line start. */
    public PdfCanvas moveText(float dx, float dy) {
        x += dx;
        y += dy;
        return this;
    }

    public PdfCanvas showText(final String text) {
        final Paint p = new Paint(paint);
        final float tx = x, ty = y;
        stream.add((canvas, pageHeight) -> canvas.drawText(text, tx, pageHeight - ty, p));
        return this;
    }

    public PdfCanvas endText() {
        return this;
    }
}
