/*
 * Provides one shared function that turns an id into a divider component with the surface
 * background colour, the contour divider colour and a margin built from the extra-small dimension.
 */
package app.obteza.program;

import app.components.DividerComponent;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import kotlin.jvm.functions.Function1;

import spacing.Margin;

/**
 * Creates a divider component for the about-program items, using the given id.
 */
final class AboutProgramDividerFactory implements Function1<String, DividerComponent> {
    /**
     * The shared instance that JoinProgramCompositor hands to DividerItems.withDividers to build
     * the dividers around its about-program row.
     */
    public static final AboutProgramDividerFactory INSTANCE = new AboutProgramDividerFactory();

    AboutProgramDividerFactory() {
        // Singleton
    }

    @Override
    public final DividerComponent invoke(String it) {
        return new DividerComponent(
            it,
            new ImageColorRes(new ColorRes(R.color.background_color_surface)),
            new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
            new Margin.Sides(new DimenRes(R.dimen.xsmall), null, null, null, 14, null)
        );
    }
}
