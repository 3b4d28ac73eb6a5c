/*
 * Exposes DimensionConverter's dp-to-pixel conversions as static methods on a final class whose
 * private constructor blocks outside instantiation.
 */
package ui.dimens;

public final class Dimensions extends DimensionConverter {
    
    private Dimensions() {
    }

    public static int toPixelsFromInt(int dp) {
        return DimensionConverter.toPixelsFromInt(dp);
    }

    public static int toPixelsFromDouble(double dp) {
        return DimensionConverter.toPixelsFromDouble(dp);
    }

    public static int toPixelsFromFloat(float dp) {
        return DimensionConverter.toPixelsFromFloat(dp);
    }
}
