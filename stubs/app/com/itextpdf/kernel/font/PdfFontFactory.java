// Stand-in for iText 7's PdfFontFactory: the default font is Android's default typeface.
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    public static PdfFont createFont() {
        return new PdfFont(Typeface.DEFAULT);
    }
}
