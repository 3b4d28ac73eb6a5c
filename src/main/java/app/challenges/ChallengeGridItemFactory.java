/*
 * Singleton one-argument function that builds a DividerComponent for the string it is given. The
 * component has a surface-colored background, a contour-colored divider, and a margin where only
 * the first argument is set, to the xxxlarge dimension. The presenter hands INSTANCE to
 * DividerItems when an accessibility service turns the challenge grid into a divided list.
 */
package app.challenges;

import app.components.DividerComponent;

import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spacing.Margin;

final class ChallengeGridItemFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {
    public static final ChallengeGridItemFactory INSTANCE = new ChallengeGridItemFactory();

    @Override
    public final DividerComponent invoke(String it) {
        return new DividerComponent(it, new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)),
            new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.divider_color_contour)),
            new Margin.Only(new DimenRes(com.lanmelix.android.R.dimen.xxxlarge), null, null, null, 14, null));
    }

    ChallengeGridItemFactory() {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
    }
}
