/*
 * Computes mask penalty scores for a QR module matrix in which 1 counts as dark. The penalties
 * cover long same-colored runs, 2x2 same-colored blocks, finder-like 1:1:3:1:1 patterns next to
 * four light cells, and imbalance between dark and light. score adds only the horizontal and
 * vertical run penalties, while scoreBlocks, scoreFinderPatterns and scoreBalance each return
 * their own total. isMaskBitSet tells which modules a given mask pattern 0 to 7 selects. All
 * methods read the matrix's array directly and never modify it.
 */
package app.qr;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/** Scores matrices for different masks to determine which should be used. */
final class QrMaskScorer {

    static int score(ByteMatrix matrix) {
        return scoreRuns(matrix, true) + scoreRuns(matrix, false);
    }

    private static int scoreRuns(ByteMatrix matrix, boolean horizontal) {
        int penalty = 0;
        // For vertical scanning the dimensions swap, so i walks columns and j walks down each
        // column.
        int rows = horizontal ? matrix.getHeight() : matrix.getWidth();
        int columns = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        for (int i = 0; i < rows; i++) {
            // Whether or not the first cell equals -1, it ends with count 1, because count starts
            // at 0.
            int runValue = -1;
            int count = 0;
            for (int j = 0; j < columns; j++) {
                int value = horizontal ? array[i][j] : array[j][i];
                if (value == runValue) {
                    count++;
                } else {
                    if (count >= 5) {
                        // A run of n cells with n at least 5 costs 3 + (n - 5): 5 cells give 3 and
                        // 7 cells give 5. Shorter runs cost nothing.
                        penalty += 3 + (count - 5);
                    }
                    runValue = value;
                    count = 1;
                }
            }
            // A run that reaches the end of the line has no differing cell to close it, so it is
            // scored here.
            if (count >= 5) {
                penalty += 3 + (count - 5);
            }
        }
        return penalty;
    }

    static int scoreBlocks(ByteMatrix matrix) {
        int penalty = 0;
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Stops one short in each direction to keep y + 1 and x + 1 in bounds. Overlapping blocks
        // each count, so a 3x3 same-colored area holds 4 blocks, which gives 12 points.
        for (int y = 0; y < height - 1; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width - 1; x++) {
                int value = arrayY[x];
                if (value == arrayY[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
                    penalty++;
                }
            }
        }
        return 3 * penalty;
    }

    static int scoreFinderPatterns(ByteMatrix matrix) {
        int penalty = 0;
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] arrayY = array[y];
                // Matches 1 0 1 1 1 0 1 starting at x, where x + 6 < width keeps the pattern in
                // bounds. It also needs the four cells before or the four after to hold no dark
                // cell, and that range is clipped at the row edges.
                if (x + 6 < width &&
                        arrayY[x] == 1 &&
                        arrayY[x + 1] == 0 &&
                        arrayY[x + 2] == 1 &&
                        arrayY[x + 3] == 1 &&
                        arrayY[x + 4] == 1 &&
                        arrayY[x + 5] == 0 &&
                        arrayY[x + 6] == 1 &&
                        (isRowRangeClear(arrayY, x - 4, x) || isRowRangeClear(arrayY, x + 7, x + 11))) {
                    penalty++;
                }
                // Same test down column x, using rows y to y + 6 and the four rows above or below.
                if (y + 6 < height &&
                        array[y][x] == 1 &&
                        array[y + 1][x] == 0 &&
                        array[y + 2][x] == 1 &&
                        array[y + 3][x] == 1 &&
                        array[y + 4][x] == 1 &&
                        array[y + 5][x] == 0 &&
                        array[y + 6][x] == 1 &&
                        (isColumnRangeClear(array, x, y - 4, y) || isColumnRangeClear(array, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }
        // Each horizontal or vertical match adds 40.
        return penalty * 40;
    }

    static int scoreBalance(ByteMatrix matrix) {
        int dark = 0;
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                if (arrayY[x] == 1) {
                    dark++;
                }
            }
        }
        int total = matrix.getWidth() * matrix.getHeight();
        // Twice the distance of the dark count from half. With 60 dark of 100, this gives 20, then
        // 20 * 10 / 100 = 2 and a score of 20. With 59 dark, integer division gives 1 and a score
        // of 10. A zero-sized matrix divides by zero.
        int percentage = dark * 2 - total;
        return 10 * (Math.abs(percentage) * 10 / total);
    }

    /**
     * True where the pattern's formula yields zero. For example, pattern 0 at x 1, y 2 gives 3 & 1
     * = 1, so false, and pattern 2 at x 3 gives 0, so true. Patterns outside 0 to 7 throw.
     */
    static boolean isMaskBitSet(int maskPattern, int x, int y) {
        int intermediate;
        int temp;
        switch (maskPattern) {
            case 0:
                intermediate = (y + x) & 0x1;
                break;
            case 1:
                intermediate = y & 0x1;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                intermediate = ((y / 2) + (x / 3)) & 0x1;
                break;
            case 5:
                temp = y * x;
                // Has no final & 1, so the sum is zero only when y * x is even and divisible by 3.
                // A product of 6 gives 0 + 0, which is true, and 4 gives 0 + 1, which is false.
                intermediate = (temp & 0x1) + (temp % 3);
                break;
            case 6:
                temp = y * x;
                intermediate = ((temp & 0x1) + (temp % 3)) & 0x1;
                break;
            case 7:
                intermediate = (((y * x) % 3) + ((y + x) & 0x1)) & 0x1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return intermediate == 0;
    }

    private static boolean isRowRangeClear(byte[] row, int startX, int endX){
        // Clamps the range to the row so callers can pass x - 4 or x + 11 near the edges. A
        // clipped range checks fewer cells, and an empty range counts as clear.
        startX = Math.max(startX, 0);
        endX = Math.min(endX, row.length);
        for(int x = startX; x < endX; x++){
            if(row[x] == 1){
                return false;
            }
        }
        return true;
    }

    private static boolean isColumnRangeClear(byte[][] mat, int colY,  int startX, int endX){
        // Same clamping as isRowRangeClear, but startX and endX index rows of mat while colY stays
        // fixed as the column.
        startX = Math.max(startX, 0);
        endX = Math.min(endX, mat.length);
        for(int x = startX; x < endX; x++){
            if(mat[x][colY] == 1){
                return false;
            }
        }
        return true;
    }
}
