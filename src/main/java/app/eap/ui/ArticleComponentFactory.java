/*
 * A stateless Function1 singleton turns a String id into a DividerComponent with a
 * surface-coloured background, a contour-coloured divider and xsmall spacing in the first and
 * third Margin.Only slots. EapRecommendedArticlesFragment hands INSTANCE to
 * DividerItems.withDividers as its divider factory.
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

public final class ArticleComponentFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent>
{
    public static final ArticleComponentFactory INSTANCE = new ArticleComponentFactory();

    @Override
    public final DividerComponent invoke(String componentId)
    {
        return new DividerComponent(componentId, new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                new Margin.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), null, 10, null));
    }

    ArticleComponentFactory()
    {
        // Arity 1 matches the single argument of invoke.
        super(1);
    }
}
