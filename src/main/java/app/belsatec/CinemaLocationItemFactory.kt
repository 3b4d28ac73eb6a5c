/*
 * Builds the separators placed between offer rows, creating one DividerComponent per id. Each
 * divider uses the surface color and the contour divider color. It gets xsmall as the first
 * Margin.Only argument and zero for the rest.
 */
package app.belsatec

import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import spacing.Margin
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import app.components.DividerComponent

object CinemaLocationItemFactory : (String) -> DividerComponent {
    override fun invoke(id: String): DividerComponent =
        DividerComponent(
            id,
            ImageColorRes(ColorRes(R.color.surface)),
            ImageColorRes(ColorRes(R.color.divider_color_contour)),
            Margin.Only(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE)
        )
}
