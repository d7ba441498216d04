// Stand-in for iText 7's ImageDataFactory: decodes PNG/JPEG bytes with ImageIO into the BufferedImage
// that PDFBox takes.
package com.itextpdf.io.image;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) throws IOException {
        // Unknown formats give null here; iText throws.
        return new ImageData(ImageIO.read(new ByteArrayInputStream(bytes)));
    }
}
