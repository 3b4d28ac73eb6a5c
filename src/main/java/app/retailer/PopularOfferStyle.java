/*
 * Supplies one shared function that turns a row id into the divider placed between popular offer
 * rows. It builds the same surface background, contour divider color and perks_divider_margin
 * margin as FeaturedOfferStyle. ShopOnlineHomePresenter passes INSTANCE as the last argument to
 * DividerItems.withDividers when it builds the popular offers section.
 */
package app.retailer;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PopularOfferStyle extends Lambda<DividerComponent>
    implements Function1<String, DividerComponent> {
    public static final app.retailer.PopularOfferStyle INSTANCE;
    
    @Override
    public final DividerComponent invoke(String it) {
        // Kotlin's null check throws for a null id before any divider is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return
            new DividerComponent(
                it, new ImageColorRes(new ColorRes(R.color.surface)),
                new ImageColorRes(
                    new ColorRes(R.color.divider_color_contour)),
                    new Margin.Only(new DimenRes(R.dimen.perks_divider_margin),
                    null, null, null, 14, null));
    }
    
    private PopularOfferStyle() {
        // Arity 1 tells Kotlin's Lambda base that invoke takes exactly one argument.
        super(1);
    }
    
    static {
        // Created once when the class loads and shared by every caller.
        INSTANCE = new PopularOfferStyle();
    }
}
