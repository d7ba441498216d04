// Stand-in for iText 7's ColorConstants: the named colours the code uses.
package com.itextpdf.kernel.colors;

public final class ColorConstants {
    public static final Color RED = new Color(0xFFFF0000);

    private ColorConstants() {
    }
}
