/*
 * Builds the divider row that goes between related-article items. From the id string it receives,
 * it makes a DividerComponent with the surface background, the contour line color and a margin
 * that sets the xsmall dimension in the first argument of Margin.Only.
 */
package app.zentetix;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spacing.Margin;

final class DividerComponentFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {
    /**
     * One shared instance is enough because invoke keeps no state. EapArticleMapper passes this
     * object to DividerItems.
     */
    public static final DividerComponentFactory INSTANCE = new DividerComponentFactory();

    DividerComponentFactory() {
        // The Kotlin Lambda arity is one, matching the single String argument of invoke.
        super(1);
    }

    @Override
    public final DividerComponent invoke(String it) {
        return new DividerComponent(it, new ImageColorRes(new ColorRes(R.color.background_color_surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Only(new DimenRes(R.dimen.xsmall), null, null, null, 14, null));
    }
}
