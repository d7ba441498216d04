// Stand-in for iText 7's PdfFontFactory: hands on to PDFBox; the default font is the standard Helvetica.
package com.itextpdf.kernel.font;

import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    public static PdfFont createFont() {
        return new PdfFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA));
    }
}
