/*
 * Produces points in polar form: nextPoint draws a radius and an angle, each from a minimum with
 * an optional maximum, and converts them with cosine and sine. Radius setters clamp negatives to
 * zero, while angles are taken as radians and not clamped. nextJitter is independent of nextPoint
 * and returns a multiplier spread around scaleBase.
 */
package app.random;

import java.util.Random;

import app.geometry.Point;

/**
 * Generate a random Point of radial distance from point 0,0
 */
public final class RandomPointGenerator {
    private final Random random;

    private float minRadius;
    private Float maxRadius;
    private double minAngle;
    private Double maxAngle;

    private float scaleMin;
    private float scaleBase;
    private float jitterRatio;

    public final float getScaleMin() {
        return scaleMin;
    }

    public RandomPointGenerator(Random random) {
        this.random = random;
        scaleMin = -1f;
        scaleBase = 1f;
        jitterRatio = 0.2f;
    }

    public final double nextAngle() {
        if (maxAngle == null) {
            return minAngle;
        } else {
            return (random.nextDouble() * (maxAngle - minAngle)) + minAngle;
        }
    }

    public final float nextJitter() {
        // [-1,..,+1]
        float scaled = (random.nextFloat() * 2.0f) - 1.0f;
        float center = scaleBase;
        float range = scaleBase * jitterRatio;

        // With the constructor defaults scaleBase 1 and jitterRatio 0.2, the result lies in [0.8,
        // 1.2); a draw of 0.75 gives scaled 0.5 and a result of 1.1.
        return center + (range * scaled);
    }

    public final float nextRadius() {
        if (maxRadius == null) {
            return minRadius;
        } else {
            return (random.nextFloat() * (maxRadius - minRadius)) + minRadius;
        }
    }

    public final Point nextPoint() {

        float r = nextRadius();
        double a = nextAngle();
        // For example, radius 10 and angle π/2 give about (0, 10); the float cast of the cosine
        // leaves x slightly off zero.
        float x = r * (float) Math.cos(a);
        float y = r * (float) Math.sin(a);

        return new Point(x, y);
    }

    public final void setMaxAngle(Double maxAngle) { this.maxAngle = maxAngle; }

    public final void setMaxRadius(Float maxRadius) {
        // The comparison unboxes the argument, so null throws NullPointerException; once set, the
        // maximum radius cannot be cleared through this setter.
        this.maxRadius = maxRadius < 0 ? 0f : maxRadius;
    }

    public final void setMinAngle(double minAngle) { this.minAngle = minAngle; }

    public final void setMinRadius(float minRadius) {
        this.minRadius = minRadius < 0 ? 0f : minRadius;
    }
}
