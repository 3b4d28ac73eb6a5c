/*
 * Holds four corner radii, set only through Builder, and turns them into a ShapeAppearanceModel
 * for RoundedDrawable. The builder's fields start at 0f and each setter maps null to 0f, so an
 * unset or null corner becomes a square corner of size zero. Setters overwrite in call order:
 * setLeftCornerRadius(8f) followed by setTopLeftCornerRadius(null) leaves top-left at 0 and
 * bottom-left at 8.
 */
package shapes;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The corner radii of a RoundedDrawable, in pixels. A corner the builder is not given stays
 * square.
 */
public final class RoundedDrawableConfig {

    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    private RoundedDrawableConfig(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /**
     * Package-private, so only code in this package builds the model. Each value is passed as an
     * absolute corner size in pixels.
     */
    ShapeAppearanceModel toShapeAppearanceModel() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(topLeft)
                .setTopRightCornerSize(topRight)
                .setBottomRightCornerSize(bottomRight)
                .setBottomLeftCornerSize(bottomLeft)
                .build();
    }

    /**
     * A null radius leaves its corners square.
     */
    public static final class Builder {

        /**
         * bottomRight and bottomLeft have no setter of their own; only setRightCornerRadius and
         * setLeftCornerRadius change them.
         */
        private float topLeft;
        private float topRight;
        private float bottomRight;
        private float bottomLeft;

        public Builder setTopLeftCornerRadius(Float radius) {
            topLeft = radius == null ? 0f : radius;
            return this;
        }

        public Builder setTopRightCornerRadius(Float radius) {
            topRight = radius == null ? 0f : radius;
            return this;
        }

        /**
         * Both corners on the left side.
         */
        public Builder setLeftCornerRadius(Float radius) {
            topLeft = radius == null ? 0f : radius;
            // bottomLeft copies the already null-mapped topLeft, so both left corners get the same
            // value, 0f for null.
            bottomLeft = topLeft;
            return this;
        }

        /**
         * Both corners on the right side.
         */
        public Builder setRightCornerRadius(Float radius) {
            topRight = radius == null ? 0f : radius;
            bottomRight = topRight;
            return this;
        }

        public RoundedDrawableConfig build() {
            return new RoundedDrawableConfig(topLeft, topRight, bottomRight, bottomLeft);
        }
    }
}
