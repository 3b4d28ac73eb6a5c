/*
 * Keeps two independent ranges, each a minimum with an optional maximum, and draws a uniform float
 * from either one using the shared Random. A range with no maximum returns its minimum without
 * consuming a random number. Until the setters run, minimums are 0 and maximums null.
 */
package app.random;

import java.util.Random;

/**
 * Produces random floats for two ranges, each between a minimum and an optional maximum.
 * Without a maximum, the minimum is returned.
 */
public final class RandomFloatRange {
    private final Random random;

    private float minValue;
    private Float maxValue;
    private float minOffset;
    private Float maxOffset;

    public RandomFloatRange(Random random) {
        this.random = random;
    }

    public final float nextValue() {
        if (maxValue == null) {
            return minValue;
        } else {
            // nextFloat lies in [0, 1), so the result lies in [min, max); for example, min 2, max
            // 6 and a draw of 0.25 give 3. If max is below min, results fall in (max, min].
            return (random.nextFloat() * (maxValue - minValue)) + minValue;
        }
    }

    public final float nextOffset() {
        if (maxOffset == null) {
            return minOffset;
        } else {
            return (random.nextFloat() * (maxOffset - minOffset)) + minOffset;
        }
    }

    public final void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public final void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public final void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
    }

    public final void setMaxOffset(Float maxOffset) {
        this.maxOffset = maxOffset;
    }
}
