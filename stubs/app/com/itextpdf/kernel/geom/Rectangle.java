// Stand-in for iText 7's Rectangle: a page box in PDF points, origin at the bottom left.
package com.itextpdf.kernel.geom;

public class Rectangle {
    private final float x, y, width, height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getLeft() {
        return x;
    }

    public float getTop() {
        return y + height;
    }
}
