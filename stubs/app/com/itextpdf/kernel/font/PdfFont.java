// Stand-in for iText 7's PdfFont: hands on to PDFBox's PDFont, the font text is drawn with.
package com.itextpdf.kernel.font;

import org.apache.pdfbox.pdmodel.font.PDFont;

public class PdfFont {
    public final PDFont font;

    PdfFont(PDFont font) {
        this.font = font;
    }
}
