/*
 * encode validates its arguments, reads shape and size hints, turns the text into data codewords,
 * picks a symbol size for them, adds error-correction codewords and places their bits in the data
 * area. buildMatrix then wraps that data area in the alignment patterns of each region, and
 * scaleMatrix enlarges the result to the requested size. No state is kept between calls.
 */
package zxing.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

/**
 * Renders a Data Matrix code as a BitMatrix.
 */
public final class DataMatrixWriter implements Writer {

  private static BitMatrix scaleMatrix(ByteMatrix matrix, int reqWidth, int reqHeight) {

    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // A requested size below the symbol size is lifted to it, so the division below is at least 1
    // on that axis.
    int outputWidth = Math.max(reqWidth, matrixWidth);
    int outputHeight = Math.max(reqHeight, matrixHeight);

    // Each module becomes a square of multiple by multiple pixels, the largest whole size that
    // fits both axes, and the rest is split as padding. For a 10 by 10 symbol and a 35 by 25
    // request, multiple is min(3, 2) = 2, leftPadding is (35 - 20) / 2 = 7 and topPadding is (25 -
    // 20) / 2 = 2.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output;
    // remove padding if requested width and height are too small
    if (reqHeight < matrixHeight || reqWidth < matrixWidth) {
      // Here one axis was lifted to the symbol size, so multiple is 1 and the output is the bare
      // symbol; a 0 by 0 request also lands here.
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(reqWidth, reqHeight);
    }

    output.clear();
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  private static BitMatrix buildMatrix(DefaultPlacement codewords, SymbolInfo symbolInfo, int reqWidth, int reqHeight) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // matrixY runs ahead of y because pattern rows are inserted: one before the first data row of
    // each region and one after its last.
    int matrixY = 0;

    for (int y = 0; y <symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int bitX;
      int matrixX;
      // For example, with regions 8 rows high, rows 0 and 8 get a row above and rows 7 and 15 get
      // a row below, so 16 data rows fill 20 matrix rows.
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;

        for (bitX = 0; bitX < symbolInfo.getSymbolWidth(); bitX++) {
          matrix.set(matrixX, matrixY, (bitX % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      // matrixX restarts for each data row and runs ahead of bitX by two pattern columns for every
      // region crossed.
      matrixX = 0;

      for (bitX = 0; bitX < symbolWidth; bitX++) {
        // Fill the left edge with full 1
        if ((bitX % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, codewords.getBit(bitX, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((bitX % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;

        for (bitX = 0; bitX < symbolInfo.getSymbolWidth(); bitX++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(matrix, reqWidth, reqHeight);
  }

  /**
   * Encodes with no hints.
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) {
    // Empty text, any format other than DATA_MATRIX, and a negative width or height are refused; a
    // width or height of 0 passes and yields the symbol at its own size.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Without hints, shape is FORCE_NONE and both size bounds stay null.
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      SymbolShapeHint requestedShape =
          (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The symbol size is chosen from the codeword count under the same shape and size bounds that
    // the high-level encoder used.
    SymbolInfo symbolInfo = SymbolInfo.lookup(
        encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement =
        new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    placement.place();

    //4. step: low-level encoding
    return buildMatrix(placement, symbolInfo, width, height);

  }

}
