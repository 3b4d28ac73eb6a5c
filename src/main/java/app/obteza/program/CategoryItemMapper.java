/*
 * Maps a divider id string to a DividerComponent with the surface background colour, the contour
 * divider colour and a margin built from the xxxlarge dimension. The presenter hands the single
 * INSTANCE to DividerItems.toFunction as the divider factory for the joinable-programs list.
 */
package app.obteza.program;

import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CategoryItemMapper extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final CategoryItemMapper INSTANCE = new CategoryItemMapper();

    CategoryItemMapper() {
        super(1);
    }

    @Override
    public final DividerComponent invoke(String id) {
        return new DividerComponent(
                id,
                new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)),
                new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.divider_color_contour)),
                new Margin.Only(
                        new DimenRes(com.lanmelix.android.R.dimen.xxxlarge),
                        null,
                        null,
                        null,
                        14,
                        null
                )
        );
    }
}
