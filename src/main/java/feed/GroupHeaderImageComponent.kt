/*
 * Describes a list item that shows a background image and a logo. The item's sizes, the logo's
 * margin and the row background are held as values. onBindViewHolder expects the nested holder
 * type, puts each image into its view, resolves the dimensions against the item's context into
 * layout sizes, and applies the margin. equals, hashCode and toString cover every constructor
 * value, so two components built from the same values compare equal and hash alike.
 */
package feed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.BackgroundLogoBinding
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import norrito.factory.BaseComponent
import spacing.Margin

/**
 * JvmOverloads lets Java callers leave out defaulted parameters, dropping them from the last one
 * backwards. The defaults are a Dp(96) logo, a Dp(160) background and a transparent row.
 */
class GroupHeaderImageComponent @JvmOverloads constructor(
    override val componentId: String,
    private val logoImage: AndroidImage,
    val logoDiameter: AndroidDimen = Dp(96),
    private val logoMargin: Margin = Margin.Only(null, Dp(112), null, null, 13, null),
    private val backgroundImage: AndroidImage,
    val backgroundHeight: AndroidDimen = Dp(160),
    private val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT)
) : BaseComponent() {

    override val layoutResId: Int
        get() = R.layout.component_feed_group_header_image

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the adapter hands over any other holder type, so
        // the layout and the holder class must match.
        val viewHolder = holder as GroupHeaderImageViewHolder
        with(viewHolder.binding) {

            val context = holder.itemView.context
            // Each bind sets every view property again, so a recycled holder keeps nothing from
            // the component it showed before.
            logoImage.applyToImageView(logoView)

            // Width and height get the same resolved diameter, which keeps the logo square. With
            // the default Dp(96), both sides get the same pixel value.
            logoView.updateLayoutParams {
                height = logoDiameter.resolve(context)
                width = logoDiameter.resolve(context)
            }

            // The margin is applied after the size change, so both come from this component and
            // not from the layout file.
            logoMargin.apply(logoView)

            backgroundImage.applyToImageView(backgroundView)
            // The width always fills the parent, whatever the layout file says. Only the height is
            // configurable.
            backgroundView.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = backgroundHeight.resolve(context)
            }

            // The whole item's background is set last. By default it is transparent, so whatever
            // is behind the row shows through.
            itemViewBackground.applyToView(root)

        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupHeaderImageComponent) return false

        if (componentId != other.componentId) return false
        if (logoImage != other.logoImage) return false
        if (logoDiameter != other.logoDiameter) return false
        if (logoMargin != other.logoMargin) return false
        if (backgroundImage != other.backgroundImage) return false
        if (backgroundHeight != other.backgroundHeight) return false
        return itemViewBackground == other.itemViewBackground
    }

    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + logoImage.hashCode()
        result = 31 * result + logoDiameter.hashCode()
        result = 31 * result + logoMargin.hashCode()
        result = 31 * result + backgroundImage.hashCode()
        result = 31 * result + backgroundHeight.hashCode()
        result = 31 * result + itemViewBackground.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedGroupHeaderImageComponent(" +
                "componentId=$componentId, " +
                "logoImage=$logoImage, " +
                "logoDiameter=$logoDiameter, " +
                "logoMargin=$logoMargin, " +
                "backgroundImage=$backgroundImage, " +
                "backgroundHeight=$backgroundHeight, " +
                "itemViewBackground=$itemViewBackground" +
                ")"
    }

    /**
     * The binding is created once per holder and reused on every bind.
     */
    class GroupHeaderImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BackgroundLogoBinding.bind(view)
    }
}
