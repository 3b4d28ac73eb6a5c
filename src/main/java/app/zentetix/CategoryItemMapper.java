/*
 * Function object that turns a string into a DividerComponent drawn on the surface background,
 * with the contour divider color and xsmall margins. Its shared INSTANCE is the divider factory
 * that SearchComponentFactory passes to DividerItems.toFunction.
 */
package app.zentetix;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;
import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CategoryItemMapper extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CategoryItemMapper INSTANCE = new CategoryItemMapper();

    CategoryItemMapper() {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
    }

    @Override
    public final DividerComponent invoke(String it) {
        // The given string becomes the divider id. Margins are set on the first and third sides
        // only; mask 10 zeroes the other two.
        return new DividerComponent(
                it,
                new ImageColorRes(
                        new ColorRes(R.color.background_color_surface)
                ),
                new ImageColorRes(
                        new ColorRes(R.color.divider_color_contour)
                ),
                new Margin.Only(
                        new DimenRes(R.dimen.xsmall),
                        null,
                        new DimenRes(R.dimen.xsmall),
                        null,
                        10,
                        null
                )
        );
    }

}
