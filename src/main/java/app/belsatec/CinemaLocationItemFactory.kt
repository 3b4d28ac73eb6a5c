package app.belsatec

import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import spacing.Margin
import app.components.DividerComponent

/**
 * Separator factory for the offers list. Each divider is inset on the left only.
 */
object CinemaLocationItemFactory : (String) -> DividerComponent {
    override fun invoke(id: String): DividerComponent =
        DividerComponent(
            id = id,
            dividerBackgroundColor = ImageColorRes(ColorRes(R.color.surface)),
            dividerColor = ImageColorRes(ColorRes(R.color.divider_color_contour)),
            margin = Margin.Only(left = DimenRes(R.dimen.xsmall))
        )
}
