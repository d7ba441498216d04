// Stand-in for iText 7's Color: an ARGB colour as android.graphics.Color packs it.
package com.itextpdf.kernel.colors;

public class Color {
    public final int argb;

    public Color(int argb) {
        this.argb = argb;
    }
}
