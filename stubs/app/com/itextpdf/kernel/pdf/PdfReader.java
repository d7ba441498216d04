// Stand-in for iText 7's PdfReader: opens the source PDF file (failing at once if it is missing),
// which PdfDocument then renders.
package com.itextpdf.kernel.pdf;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class PdfReader {
    final ParcelFileDescriptor fd;

    public PdfReader(String path) throws IOException {
        fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
