/*
 * A stateless one-argument function, shared through INSTANCE, that turns a String id into a
 * DividerComponent filled with the background surface colour, drawn in the contour divider colour,
 * with an xxxlarge dimension in the first slot of a Margin.Only. The activity sections of
 * TierActivityHubPresenter pass it to DividerItems.withDividers, so their dividers match the
 * background_color_surface fill of the section headers.
 */
package app.tiering;

import app.components.DividerComponent;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class BackgroundDividerFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {

    public static final BackgroundDividerFactory INSTANCE = new BackgroundDividerFactory();

    BackgroundDividerFactory() {
        // The arity of 1 passed to Lambda matches the single String parameter of invoke.
        super(1);
    }

    @Override
    public DividerComponent invoke(final String it) {
        return new DividerComponent(
                it,
                new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                new Margin.Only(new DimenRes(R.dimen.xxxlarge), null, null, null, 14, null)
        );
    }
}
