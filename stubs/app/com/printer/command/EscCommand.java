// Stand-in for the receipt printer SDK's ESC/POS command builder: collects standard ESC/POS bytes
// (text in GB18030) for the app to send to the printer connection.
package com.printer.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    public enum ENABLE {
        OFF(0), ON(1);
        final int value;

        ENABLE(int value) { this.value = value; }
    }

    public enum FONT {
        FONTA(0), FONTB(1);
        final int value;

        FONT(int value) { this.value = value; }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);
        final int value;

        JUSTIFICATION(int value) { this.value = value; }
    }

    private static final Charset TEXT = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    public void addUserCommand(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** ESC @ */
    public void addInitializePrinter() { add(0x1B, 0x40); }

    /** ESC d n */
    public void addPrintAndFeedLines(byte n) { add(0x1B, 0x64, n); }

    /** LF */
    public void addPrintAndLineFeed() { add(0x0A); }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION just) { add(0x1B, 0x61, just.value); }

    /** ESC ! n */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = font.value | emphasized.value << 3 | doubleHeight.value << 4 | doubleWidth.value << 5 | underline.value << 7;
        add(0x1B, 0x21, n);
    }

    /** ESC E n */
    public void addTurnEmphasizedModeOnOrOff(ENABLE enable) { add(0x1B, 0x45, enable.value); }

    public void addText(String text) {
        if (text != null) {
            addUserCommand(text.getBytes(TEXT));
        }
    }

    /** GS v 0: the bitmap scaled to width dots, dark pixels printed. */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null || width <= 0) {
            return;
        }
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int bytesPerRow = (width + 7) / 8;
        add(0x1D, 0x76, 0x30, mode & 0x03, bytesPerRow & 0xFF, bytesPerRow >> 8 & 0xFF, height & 0xFF, height >> 8 & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width) {
                        int p = scaled.getPixel(x, y);
                        int lum = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                        if (Color.alpha(p) > 127 && lum < 128) {
                            b |= 0x80 >> bit;
                        }
                    }
                }
                add(b);
            }
        }
    }

    public Vector<Byte> getCommand() { return command; }
}
