/*
 * A RecyclerView component for a perks intro banner, made of a title, an optional subtitle, an
 * optional image with a configurable size, and a background drawable. bindViewHolder casts the
 * holder it receives to PerksIntroBannerViewHolder, so the adapter must create that holder for
 * this layoutId. Empty resolved texts and a null image control which views are shown.
 */
package app.perks.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import app.ui.views.setVisibilityOr
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import norrito.factory.BaseComponent

data class PerksIntroBannerComponent @JvmOverloads constructor(
    override val componentId: String,
    private val title: AndroidString,
    private val subtitle: AndroidString = EmptyString.EMPTY,
    private val image: AndroidImage? = null,
    val imageWidth: AndroidDimen = Dp(104),
    val imageHeight: AndroidDimen = Dp(104),
    private val itemViewBackground: AndroidImage = ImageColorRes(
        ColorTransparent.TRANSPARENT
    )
) : BaseComponent() {

    override val layoutId: Int get() = R.layout.component_perks_intro_banner

    /**
     * The cast throws ClassCastException if the adapter passes any other holder type.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as PerksIntroBannerViewHolder).apply {
            this.itemView.let { view ->
                val context = view.context
                itemViewBackground.applyToView(view)
                binding.titleView.text = title.resolve(context)
                // Checked after the text is assigned, so visibility follows the resolved string
                // actually shown.
                binding.titleView.setVisibilityOr(binding.titleView.text.isNotEmpty())
                binding.subtitleView.text = subtitle.resolve(context)
                binding.subtitleView.setVisibilityOr(binding.subtitleView.text.isNotEmpty())

                // Both branches set the image view's visibility, so a recycled holder never keeps
                // the previous item's image state.
                image?.let { image ->
                    binding.imageView.apply {
                        visibility = View.VISIBLE

                        // Reassigning layoutParams, rather than only mutating it, calls
                        // setLayoutParams and so requests a new layout with the resolved sizes.
                        layoutParams = layoutParams.apply {
                            width = this@PerksIntroBannerComponent.imageWidth.resolve(context)
                            height = this@PerksIntroBannerComponent.imageHeight.resolve(context)
                        }

                        image.applyToImageView(this)
                    }
                } ?: run {
                    // GONE rather than INVISIBLE, so a banner without an image reserves no space
                    // for it.
                    binding.imageView.visibility = View.GONE
                }
            }
        }
    }

    class PerksIntroBannerViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder, so later binds reuse the view references instead of looking them
         * up again.
         */
        val binding = ImageTextItemBinding.bind(view)

        companion object
    }

    companion object
}
