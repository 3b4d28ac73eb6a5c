/*
 * Computes the last value a stepped integer range reaches without passing its end. A zero step
 * throws IllegalArgumentException.
 */
package app.util;

public final class ProgressionUtils {
    private static final int progressionDistance(int start, int end, int step) {
        // For start 0, end 10 and step 3, the distance is mod(1 - 0, 3) = 1, so the last element
        // is 10 - 1 = 9.
        return positiveModulo(positiveModulo(start, step) - positiveModulo(end, step), step);
    }

    public static final int progressionLastElement(int start, int end, int step) {
        int result;
        int positiveStep;
        if (step > 0) {
            result = start < end ? end - progressionDistance(end, start, step) : end;
        } else {
            // step is not positive here, so this check is true only for zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                positiveStep = -step;
                // For start 10, end 0 and step -3, the distance is 1, giving 1 as the last element
                // of 10, 7, 4, 1.
                result = end + progressionDistance(start, end, positiveStep);
            } else {
                result = end;
            }
        }

        return result;
    }

    private static final int positiveModulo(int value, int divisor) {
        int remainder = value % divisor;
        // Java's % keeps the dividend's sign, so -1 % 3 is -1, which is shifted to 2.
        return remainder >= 0 ? remainder : remainder + divisor;
    }
}
