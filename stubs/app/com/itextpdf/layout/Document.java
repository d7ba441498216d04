// Stand-in for iText 7's layout Document: hands on to PDFBox, drawing fixed-position images on the page
// being worked on, and closes the PdfDocument.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.io.IOException;

public class Document {
    private final PdfDocument pdf;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public Document add(Image image) throws IOException {
        pdf.getCurrentPage().newContentStreamAfter().content.drawImage(
                LosslessFactory.createFromImage(pdf.document, image.data.image),
                image.left, image.bottom, image.width, image.height);
        return this;
    }

    public void close() throws IOException {
        pdf.close();
    }
}
