/*
 * A stateless one-argument function, shared through INSTANCE, that turns a String id into a
 * DividerComponent with a surface-coloured fill, the contour divider colour and a Margin.Only of
 * Dp(80). It uses the same values as the dividers that buildContent creates inline around the How
 * to earn points block, and buildHowToEarnPoints passes it to DividerItems.withDividers for its
 * CTA rows.
 */
package app.tiering;

import app.components.DividerComponent;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SurfaceDividerFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {

    public static final SurfaceDividerFactory INSTANCE = new SurfaceDividerFactory();

    SurfaceDividerFactory() {
        // The arity of 1 passed to Lambda matches the single String parameter of invoke.
        super(1);
    }

    @Override
    public DividerComponent invoke(final String it) {
        return new DividerComponent(
                it,
                new ImageColorRes(new ColorRes(R.color.surface)),
                new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                new Margin.Only(new Dp(80), null, null, null, 14, null)
        );
    }
}
