/*
 * A one-argument Kotlin function object that turns a key string into a divider component;
 * CinemaHomeFragment hands it to DividerItems.withDividers.
 */
package app.belsatec;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;

import spacing.Margin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Builds the divider placed between cinema entries.
final class PerksDividerMapper extends
    Lambda<DividerComponent> implements
    Function1<String, DividerComponent> {

    /**
     * One shared instance serves every list, because the mapper keeps no state.
     */
    public static final PerksDividerMapper instance = new PerksDividerMapper();

    PerksDividerMapper() {
        // The arity of 1 matches the Function1 interface it implements.
        super(1);
    }

    @Override
    public final DividerComponent invoke(String it) {
        // The incoming string becomes the divider's id. The divider has a surface background and a
        // line in the contour divider colour, and only the first margin argument is set, to
        // perks_divider_margin, with the others left null.
        return new DividerComponent(
            it,
            new ImageColorRes(
                new ColorRes(
                    R.color.surface
                )
            ),
            new ImageColorRes(
                new ColorRes(
                    R.color.divider_color_contour
                )
            ),
            new Margin.Only(
                new DimenRes(
                    R.dimen.perks_divider_margin
                ), null, null, null, 14, null
            )
        );
    }
}
