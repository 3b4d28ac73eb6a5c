/*
 * A package-private Function1 singleton builds a DividerComponent from a String id with no
 * background colour, a contour-coloured divider and xsmall spacing only in the first Margin.Only
 * slot. EapCategoriesFragment passes INSTANCE to DividerItems.toFunction when it assembles the
 * category list.
 */
package app.eap.ui;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CategoryComponentFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent>
{
    public static final CategoryComponentFactory INSTANCE = new CategoryComponentFactory();

    @Override
    public final DividerComponent invoke(String it)
    {
        return new DividerComponent(it, null,
                new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                new Margin.Only(new DimenRes(R.dimen.xsmall), null, null, null, 14, null), 2, null);
    }

    CategoryComponentFactory()
    {
        // Arity 1, as Function1 requires.
        super(1);
    }
}
