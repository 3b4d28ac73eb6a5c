package shapes;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A filled shape with the corners its config gives.
 */
public final class RoundedDrawable extends MaterialShapeDrawable {

    public RoundedDrawable(RoundedDrawableConfig config) {
        super(config.toShapeAppearanceModel());
    }
}
