/*
 * Immutable pair of float coordinates with value-based equality and hashing.
 */
package app.geometry;

/**
 * A point in the plane.
 */
public final class Point {

    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare, unlike ==, counts NaN as equal to itself and 0.0f as unequal to -0.0f, so
        // equal points always give equal Float.hashCode values.
        return other instanceof Point && Float.compare(x, ((Point) other).x) == 0
                && Float.compare(y, ((Point) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
