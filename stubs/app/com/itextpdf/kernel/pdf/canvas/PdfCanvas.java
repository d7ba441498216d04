// Stand-in for iText 7's PdfCanvas: hands on to PDFBox's text operators on a content stream.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfResources;
import com.itextpdf.kernel.pdf.PdfStream;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;

public class PdfCanvas {
    private final PDPageContentStream content;
    private PdfFont font;

    /**
     * The resources and document arguments are ignored, and PDFBox's setFont adds the font to the
     * page at setFontAndSize; iText registers it in the given resources.
     */
    public PdfCanvas(PdfStream stream, PdfResources resources, PdfDocument document) {
        this.content = stream.content;
    }

    public PdfCanvas setFontAndSize(PdfFont font, float size) throws IOException {
        this.font = font;
        content.setFont(font.font, size);
        return this;
    }

    public PdfCanvas setFillColor(Color color) throws IOException {
        content.setNonStrokingColor((color.argb >> 16 & 0xFF) / 255f, (color.argb >> 8 & 0xFF) / 255f,
                (color.argb & 0xFF) / 255f);
        return this;
    }

    public PdfCanvas beginText() throws IOException {
        content.beginText();
        return this;
    }

    /** Moves the text baseline by (dx, dy) from the line start. */
    public PdfCanvas moveText(float dx, float dy) throws IOException {
        content.newLineAtOffset(dx, dy);
        return this;
    }

    /** Shows text, leaving out the characters the font can't encode. */
    public PdfCanvas showText(String text) throws IOException {
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            String c = new String(Character.toChars(text.codePointAt(i)));
            try {
                font.font.encode(c);
                kept.append(c);
            } catch (IllegalArgumentException | IOException e) {
                // not in the font's encoding
            }
        }
        content.showText(kept.toString());
        return this;
    }

    public PdfCanvas endText() throws IOException {
        content.endText();
        return this;
    }
}
