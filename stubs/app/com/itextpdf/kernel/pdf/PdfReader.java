// Stand-in for iText 7's PdfReader: names the source PDF file, which PdfDocument opens.
package com.itextpdf.kernel.pdf;

import java.io.File;

public class PdfReader {
    final File file;

    public PdfReader(String path) {
        file = new File(path);
    }
}
