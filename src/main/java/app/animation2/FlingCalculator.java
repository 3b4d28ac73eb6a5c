/*
 * Maps a fling's progress fraction to a distance and slope by linear interpolation over a
 * 101-entry table that FlingSpline.fillSamples fills once in the static initializer, and
 * separately computes a logarithmic exponent from velocity and friction. INSTANCE holds no state
 * of its own; the tables are static and shared by every caller.
 */
package app.animation2;

import kotlin.jvm.internal.Intrinsics;

public final class FlingCalculator {
    public final static class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        public final float getDistanceCoefficient() {
            return distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return velocityCoefficient;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FlingResult)) return false;
            FlingResult otherFlingResult = (FlingResult) other;
            if (Float.compare(distanceCoefficient, otherFlingResult.distanceCoefficient) != 0) return false;
            if (Float.compare(velocityCoefficient, otherFlingResult.velocityCoefficient) != 0) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(distanceCoefficient) * 31 + Float.hashCode(velocityCoefficient);
        }

        @Override
        public String toString() {
            return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", velocityCoefficient=" + velocityCoefficient + ")";
        }
    }

    private static final float decelerationRate = 0.35f;

    public static final FlingCalculator INSTANCE = new FlingCalculator();

    private static final float[] positions;
    private static final float[] velocities;

    private FlingCalculator() {
    }

    public final double computeFlingExponent(float velocity, float friction) {
        // Returns ln(0.35 * |velocity| / friction), so the sign of velocity is ignored; for
        // example, velocity 1000 and friction 35 give ln(10), about 2.30.
        return Math.log((double) (decelerationRate * Math.abs(velocity)) / friction);
    }

    public final FlingResult lookupFling(float percentage) {
        float distanceCoefficient;
        float velocityCoefficient;
        int numberOfSamplePoints = 100;
        // Truncation picks the table segment: percentage 0.257 gives index 25, the segment from
        // 0.25 to 0.26. Percentages of 1 or more reach index 100 or beyond and take the else
        // branch.
        int index = (int) (numberOfSamplePoints * percentage);
        if (index < numberOfSamplePoints) {
            float tInf = index / (float) numberOfSamplePoints;
            float tSup = (index + 1) / (float) numberOfSamplePoints;
            float dInf = positions[index];
            float dSup = positions[index + 1];
            // The slope between neighbouring samples, with tSup - tInf about 0.01, and the
            // distance then interpolates along it. If positions[25] is 0.5 and positions[26] is
            // 0.51, the slope is about 1.0 and the distance at 0.257 is about 0.507.
            velocityCoefficient = (dSup - dInf) / (tSup - tInf);
            distanceCoefficient = dInf + (percentage - tInf) * velocityCoefficient;
        } else {
            // At or past the end, the fling is complete, with full distance and zero speed.
            distanceCoefficient = 1f;
            velocityCoefficient = 0f;
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }

    static {
        // 100 segments need 101 samples, covering both t = 0 and t = 1; this count must match the
        // 100 in lookupFling, which reads index + 1 up to 100.
        int numberOfSamplePoints = 100;

        // Sampled spline tables read by lookupFling
        positions = new float[numberOfSamplePoints + 1];
        velocities = new float[numberOfSamplePoints + 1];

        FlingSpline.fillSamples(positions, velocities, numberOfSamplePoints);
    }
}
