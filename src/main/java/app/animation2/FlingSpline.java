package app.animation2;

/**
 * The spline of a decelerating fling, sampled: for each of samples + 1 evenly spaced points in
 * time it gives the share of the distance covered (positions) and, for the same evenly spaced
 * distances, the share of the time taken (times). Both tables start at 0 and end at 1.
 */
final class FlingSpline {

    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);

    private FlingSpline() {
    }

    static void fillSamples(float[] positions, float[] times, int samples) {
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < samples; i++) {
            float alpha = (float) i / samples;

            // Bisection for the curve parameter whose time share is alpha.
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;

            // Bisection for the curve parameter whose distance share is alpha.
            float yMax = 1.0f;
            float y;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                float dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            times[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        positions[samples] = 1.0f;
        times[samples] = 1.0f;
    }
}
