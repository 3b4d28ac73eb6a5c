/*
 * Encodes text as a QR code and renders it into a ZXing BitMatrix of at least the requested size.
 * The encode method validates its arguments and reads the error-correction level and quiet-zone
 * width from the hints. It then asks ZXing's Encoder for the module matrix and passes it to
 * renderMatrix, which scales and centres it.
 */
package app.qrcode;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

public final class QrCodeWriter implements Writer {

    /**
     * Scales each module by the largest whole factor that fits the output with the quiet zone on
     * every side. Any pixels left over are split evenly as extra white border.
     */
    private static BitMatrix renderMatrix(QRCode qrCode,
            int width,
            int height,
            int quietZone) {
        ByteMatrix input = qrCode.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }

        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();

        // The quiet zone is added on both sides, so it counts twice. For example, a 21x21 matrix
        // with quietZone 4 needs 29x29.
        int inputWidthMarginBounds = inputWidth + (quietZone << 1);
        int inputHeightMarginBounds = inputHeight + (quietZone << 1);

        // The output is never smaller than the code plus its quiet zone. Width 0 with that 21x21
        // matrix gives a 29-pixel-wide output.
        int outputWidth = Math.max(width, inputWidthMarginBounds);
        int outputHeight = Math.max(height, inputHeightMarginBounds);

        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested dimensions
        final int multiple = Math.min(outputWidth / inputWidthMarginBounds,
                outputHeight / inputHeightMarginBounds);
        // This centres the scaled code. With 100 pixels and 21*3 = 63 used, leftPadding is
        // (100-63)/2 = 18, which includes the quiet zone. With width 0, padding is (29-21)/2 = 4.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        // Each set module of the input becomes a scaled square in the output
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY +=
                multiple) {
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX +=
                    multiple) {
                // Only modules equal to 1 are drawn. All other pixels stay unset in the new
                // BitMatrix, which renders as white.
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }


    /**
     * Encodes with no hints.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // A null hints map makes encode use error level L and a quiet zone of 4.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
            int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        // Every other barcode format is rejected.
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException(
                    "Can only encode QR_CODE, but got " + format);
        }

        // Zero is allowed. renderMatrix then falls back to the minimum size that fits.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions are too small: " + width + 'x' +
                            height);
        }

        // Defaults used when no hints are given or a hint is absent.
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint value's toString must equal an ErrorCorrectionLevel constant name such
                // as "M"; otherwise valueOf throws IllegalArgumentException.
                errorCorrectionLevel =
                        ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION)
                                .toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // The margin hint may be an Integer or a numeric string. Any other text makes
                // parseInt throw NumberFormatException.
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        // The full hints map is also passed to ZXing's Encoder, which can read further hints from
        // it.
        QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderMatrix(code, width, height, quietZone);
    }
}
