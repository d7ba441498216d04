// Stand-in for iText 7's PdfFont: the typeface text is drawn with.
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

public class PdfFont {
    public final Typeface typeface;

    PdfFont(Typeface typeface) {
        this.typeface = typeface;
    }
}
