// Stand-in for iText 7's PdfStream as a page content stream: hands on to PDFBox's PDPageContentStream.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

public class PdfStream {
    public final PDPageContentStream content;

    PdfStream(PDPageContentStream content) {
        this.content = content;
    }
}
