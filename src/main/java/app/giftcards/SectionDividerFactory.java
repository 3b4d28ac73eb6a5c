/*
 * A stateless singleton function that turns a divider id string into a DividerComponent. The
 * divider uses the surface background colour, the contour divider colour and a margin built from
 * the perks divider dimension. GiftCardsHomePresenter passes INSTANCE to withDividers when it
 * lists offers.
 */
package app.giftcards;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;
import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SectionDividerFactory
extends Lambda<DividerComponent>
implements Function1<String, DividerComponent> {
    public static final SectionDividerFactory INSTANCE = new SectionDividerFactory();

    SectionDividerFactory() {
        // Arity 1 for the Lambda base, matching the single String parameter of invoke.
        super(1);
    }

    @Override
    public final DividerComponent invoke(String it) {
        // A null id throws here, before any component is built. Each call returns a new component
        // keyed by the given id.
        Intrinsics.checkNotNullParameter(it, "it");
        return new DividerComponent(it, new ImageColorRes(new ColorRes(R.color.surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Only(new DimenRes(R.dimen.perks_divider_margin), null, null, null, 14, null));
    }
}
