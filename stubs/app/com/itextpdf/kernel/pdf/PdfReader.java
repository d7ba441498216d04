// Stand-in for iText 7's PdfReader: hands on to PDFBox, loading the source PDF file (failing at once
// if it is missing) as a PDDocument.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PdfReader {
    final PDDocument document;

    public PdfReader(String path) throws IOException {
        document = Loader.loadPDF(new File(path));
    }
}
