// Stand-in for iText 7's PdfDocument in stamping mode: hands on to PDFBox; the pages are the source
// PDDocument's, and close writes it, with what was added to its pages, to the writer's stream.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    public final PDDocument document;
    private final PdfWriter writer;
    private final List<PDPageContentStream> streams = new ArrayList<>();
    private PdfPage current;

    public PdfDocument(PdfReader reader, PdfWriter writer) {
        this.document = reader.document;
        this.writer = writer;
    }

    /** 1-based, as in PDF. */
    public PdfPage getPage(int number) {
        // Each call wraps the page in a new PdfPage and makes it current, whereas iText returns
        // the same PdfPage object for a page number.
        current = new PdfPage(this, document.getPage(number - 1));
        return current;
    }

    /** The page last asked for with getPage (the last page if none), where layout elements go. */
    public PdfPage getCurrentPage() {
        return current != null ? current : getPage(document.getNumberOfPages());
    }

    /** A content stream on page, its graphics state kept apart from the page's own content. */
    PdfStream newContentStream(PDPage page, PDPageContentStream.AppendMode mode) throws IOException {
        PDPageContentStream stream = new PDPageContentStream(document, page, mode, true, true);
        stream.saveGraphicsState();
        streams.add(stream);
        return new PdfStream(stream);
    }

    public void close() throws IOException {
        try {
            for (PDPageContentStream stream : streams) {
                stream.restoreGraphicsState();
                stream.close();
            }
            document.save(writer.out);
        } finally {
            document.close();
            writer.out.close();
        }
    }
}
