// Stand-in for iText 7's PdfPage: one source page, with content streams drawn beneath and above it.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;

public class PdfPage {
    private final PdfDocument document;
    private final Rectangle pageSize;
    final PdfStream before = new PdfStream();
    final PdfStream after = new PdfStream();
    private final PdfResources resources = new PdfResources();

    PdfPage(PdfDocument document, int width, int height) {
        this.document = document;
        this.pageSize = new Rectangle(0, 0, width, height);
    }

    public Rectangle getPageSize() {
        return pageSize;
    }

    /** A stream painted before the page's own content, so the content covers it where they overlap. */
    public PdfStream newContentStreamBefore() {
        return before;
    }

    public PdfStream newContentStreamAfter() {
        return after;
    }

    public PdfResources getResources() {
        return resources;
    }

    public PdfDocument getDocument() {
        return document;
    }
}
