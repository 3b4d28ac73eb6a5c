/*
 * Stateless singleton function that builds the divider placed between perks search rows from the
 * id it is given; PerksSearchItems passes INSTANCE to DividerItems.withDividers.
 */
package app.hub.cards;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;

import spacing.Margin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DividerStyleFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {
    public static final DividerStyleFactory INSTANCE = new DividerStyleFactory();

    DividerStyleFactory() {
        super(1);
    }

    @Override
    public final DividerComponent invoke(String componentId) {
        // Every divider shares the same surface and contour colours, and only the first slot of
        // Margin.Only is set, from perks_divider_margin, with the other three left null.
        return new DividerComponent(componentId, new ImageColorRes(new ColorRes(R.color.surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Only(new DimenRes(R.dimen.perks_divider_margin), null, null, null, 14, null));
    }
}
