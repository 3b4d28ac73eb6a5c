/*
 * Renders an expandable card row in a RecyclerView with a title, an optional icon, an optional
 * description and a tinted arrow, all styled from constructor values. The list inflates layoutId,
 * and onBindViewHolder fills the card through the holder's card binding and a nested item binding.
 * The arrow is shown or hidden along with the description, so it only appears when there is text
 * to expand.
 */
package app.commerce.ui

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExpandableItemBinding
import app.binding.ExpandableTitleCardBinding
import app.ui.views.setVisibleIf as setVisibilityIf
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import norrito.factory.BaseComponent
import spacing.Margin
import spacing.Padding

/**
 * When not given, the title is semibold and start-aligned, the description is regular, margins and
 * item padding are zero, and the title layout padding is the xsmall dimension.
 */
data class ExpandableTitleComponent @JvmOverloads constructor(
    override val componentId: String,
    private val title: AndroidString = EmptyString.EMPTY,
    private val titleTextStyle: TextStyleModel =
        TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1, Gravity.START),
    private val image: AndroidImage? = null,
    private val description: AndroidString = EmptyString.EMPTY,
    private val descriptionTextStyle: TextStyleModel =
        TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START),
    private val descriptionViewMargin: Margin = Margin.ZERO,
    private val itemViewPadding: Padding = Padding.ZERO,
    private val titleLayoutPadding: Padding = Padding.Only(DimenRes(R.dimen.xsmall)),
    private val arrowColour: AndroidColor = ColorRes(R.color.background_color_primary),
) : BaseComponent() {

    override val layoutId: Int
        get() = R.layout.component_expandable_title

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This only works if the holder was created as an ExpandableTitleViewHolder; any other
        // holder type throws ClassCastException here.
        with(viewHolder as ExpandableTitleViewHolder) {
            val context = itemView.context

            // component binding
            val componentBinding = ExpandableItemBinding.bind(binding.expandableTitleView)

            // paddings
            val expandableLayout = componentBinding.expandableLayout
            // Padding is applied on every bind because RecyclerView reuses item views.
            titleLayoutPadding.apply(expandableLayout)
            itemViewPadding.apply(itemView)

            // icon: hidden only when there is no image
            image.apply {
                // The icon is set only when an image is present, and the next line hides the view
                // when it is absent.
                this?.applyToImageView(componentBinding.iconView)
                componentBinding.iconView.setVisibilityIf(this != null)
            }

            // title item
            with(componentBinding.titleView) {
                text = title.resolve(context)
                titleTextStyle.applyTextStyle(this)
            }

            // description item
            with(componentBinding.descriptionView) {
                text = description.resolve(context)
                // With the default empty description the resolved text is empty, so the view is
                // hidden.
                setVisibilityIf(text.isNotEmpty())
                // This cast requires the description view to sit inside a LinearLayout.
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    width = MatchParent.INSTANCE.resolve(context)
                    height = WrapContent.INSTANCE.resolve(context)
                }
                descriptionViewMargin.apply(this)
                descriptionTextStyle.applyTextStyle(this)
            }

            // arrow image
            with(componentBinding.arrowView) {
                setColorFilter(arrowColour.resolve(context))
                // This reads the text set just above, so the arrow shows exactly when the
                // description does.
                setVisibilityIf(componentBinding.descriptionView.text.isNotEmpty())
            }
        }
    }

    class ExpandableTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The card binding is created once for each holder.
         */
        val binding: ExpandableTitleCardBinding = ExpandableTitleCardBinding.bind(itemView)

        companion object
    }

    companion object
}
