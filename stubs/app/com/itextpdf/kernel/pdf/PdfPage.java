// Stand-in for iText 7's PdfPage: hands on to PDFBox's PDPage, with content streams drawn beneath and above it.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

public class PdfPage {
    private final PdfDocument document;
    private final PDPage page;
    private final PdfResources resources = new PdfResources();

    PdfPage(PdfDocument document, PDPage page) {
        this.document = document;
        this.page = page;
    }

    public Rectangle getPageSize() {
        PDRectangle box = page.getMediaBox();
        return new Rectangle(box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
    }

    /** A stream painted before the page's own content, so the content covers it where they overlap. */
    public PdfStream newContentStreamBefore() throws IOException {
        return document.newContentStream(page, PDPageContentStream.AppendMode.PREPEND);
    }

    public PdfStream newContentStreamAfter() throws IOException {
        return document.newContentStream(page, PDPageContentStream.AppendMode.APPEND);
    }

    /**
     * Gives an empty PdfResources that holds nothing of this page, whereas iText's wraps the
     * page's own resource dictionary.
     */
    public PdfResources getResources() {
        return resources;
    }

    public PdfDocument getDocument() {
        return document;
    }
}
