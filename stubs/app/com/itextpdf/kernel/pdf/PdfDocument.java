// Stand-in for iText 7's PdfDocument in stamping mode: reads the source pages with Android's
// PdfRenderer and, on close, writes every page with what was added to it through
// android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    private static final int SCALE = 2;
    private final PdfWriter writer;
    private final ParcelFileDescriptor fd;
    private final PdfRenderer renderer;
    private final List<PdfPage> pages = new ArrayList<>();
    private PdfPage current;

    public PdfDocument(PdfReader reader, PdfWriter writer) throws IOException {
        this.writer = writer;
        fd = ParcelFileDescriptor.open(reader.file, ParcelFileDescriptor.MODE_READ_ONLY);
        renderer = new PdfRenderer(fd);
        for (int i = 0; i < renderer.getPageCount(); i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            pages.add(new PdfPage(this, page.getWidth(), page.getHeight()));
            page.close();
        }
    }

    /** 1-based, as in PDF. */
    public PdfPage getPage(int number) {
        if (number < 1 || number > pages.size()) {
            throw new IndexOutOfBoundsException("page " + number + " of " + pages.size());
        }
        current = pages.get(number - 1);
        return current;
    }

    /** The page last asked for with getPage (the last page if none), where layout elements go. */
    public PdfPage getCurrentPage() {
        return current != null ? current : pages.get(pages.size() - 1);
    }

    public void close() throws IOException {
        android.graphics.pdf.PdfDocument out = new android.graphics.pdf.PdfDocument();
        try {
            for (int i = 0; i < pages.size(); i++) {
                PdfPage page = pages.get(i);
                int w = (int) page.getPageSize().getWidth();
                int h = (int) page.getPageSize().getHeight();
                android.graphics.pdf.PdfDocument.Page target =
                        out.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(w, h, i + 1).create());
                Canvas canvas = target.getCanvas();
                draw(page.before, canvas, h);
                Bitmap content = Bitmap.createBitmap(w * SCALE, h * SCALE, Bitmap.Config.ARGB_8888);
                PdfRenderer.Page source = renderer.openPage(i);
                source.render(content, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                source.close();
                Matrix scale = new Matrix();
                scale.setScale(1f / SCALE, 1f / SCALE);
                canvas.drawBitmap(content, scale, null);
                content.recycle();
                draw(page.after, canvas, h);
                out.finishPage(target);
            }
            out.writeTo(writer.out);
        } finally {
            out.close();
            writer.out.close();
            renderer.close();
            fd.close();
        }
    }

    private static void draw(PdfStream stream, Canvas canvas, float height) {
        for (PdfStream.Op op : stream.ops) {
            op.draw(canvas, height);
        }
    }
}
