// Stand-in for android-pdf-viewer's PDFView: hands on to PDFBox, rendering each page with its PDFRenderer
// into a vertical, scrolling list of images.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromFile(File file) { return new Configurator(file); }

    public class Configurator {
        private final File file;

        Configurator(File file) { this.file = file; }

        /**
         * Renders every page at once on the calling thread and only logs failures, whereas
         * android-pdf-viewer decodes in the background, renders pages as they come into view and
         * reports errors to a listener.
         */
        public void load() {
            pages.removeAllViews();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (PDDocument document = Loader.loadPDF(file)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    float dpi = 72f * width / Math.max(1, document.getPage(i).getCropBox().getWidth());
                    BufferedImage page = renderer.renderImageWithDPI(i, dpi);
                    int w = page.getWidth(), h = page.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(page.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            } catch (IOException | RuntimeException e) {
                android.util.Log.e("PDFView", "cannot render " + file, e);
            }
        }
    }
}
