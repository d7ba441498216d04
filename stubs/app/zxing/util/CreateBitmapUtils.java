// Stand-in for the scanner module's QR code helper: draws QR codes with zxing core.
package zxing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Both helpers ignore the context and share one drawing path that differs only in the margin hint
 * given to zxing; a zero or negative size also gives null.
 */
public class CreateBitmapUtils {
    /** A width x height QR code of content with zxing's default quiet zone; null when content is empty or too long. */
    public static Bitmap createCodeImage(Context context, String content, int width, int height) {
        return draw(content, width, height, 4);
    }

    /** As createCodeImage, without the quiet zone (for small codes). */
    public static Bitmap createCodeImage2(Context context, String content, int width, int height) {
        return draw(content, width, height, 0);
    }

    private static Bitmap draw(String content, int width, int height, int margin) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
