// Stand-in for iText 7's PdfStream as a page content stream: the drawing steps it holds, in order.
package com.itextpdf.kernel.pdf;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class PdfStream {
    /** A drawing step; y runs up from the page's bottom edge, as in PDF. */
    public interface Op {
        void draw(Canvas canvas, float pageHeight);
    }

    final List<Op> ops = new ArrayList<>();

    public void add(Op op) {
        ops.add(op);
    }
}
