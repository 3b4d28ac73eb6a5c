/*
 * Singleton that encodes a string as a QR code with ZXing, using UTF-8 as the character set. It
 * then copies the resulting bit matrix pixel by pixel into an ARGB bitmap.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Color;

import logtags.LogTags;
import logging.Logger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public final class QrCodeRenderer {
    public static final QrCodeRenderer INSTANCE = new QrCodeRenderer();

    private QrCodeRenderer() {
    }

    // Renders the content as a black-on-white QR code bitmap, or returns null if encoding fails.
    public final Bitmap encode(String content, int width, int height) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The size is read from the matrix, not taken from the requested width and height,
            // because ZXing can return a larger matrix when the request is below the code's
            // minimum size.
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                // Pixels are stored row by row, so pixel (x, y) sits at y * width + x. In a
                // 200-wide matrix, (3, 2) lands at index 403.
                int offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            // The stride equals the matrix width because the rows are packed without padding.
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        } catch (Exception e) {
            // Any exception is logged and turned into a null result.
            Logger.logError(LogTags.INSTANCE, e);
            return null;
        }
    }
}
