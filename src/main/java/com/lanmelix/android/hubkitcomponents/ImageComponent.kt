/*
 * Describes one image row in a recycler list and binds it onto a recycled view holder. The image
 * style supplies both the layout and a style-specific bind step. ImageViewHolder finds the
 * ImageView inside whichever generated binding that layout produced. Each bind writes every visual
 * property again, because a recycled holder keeps whatever the previous item set. Clicks go
 * through onImageClick to the optional callback.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import app.animation.HeightAnimator
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import app.components.ImageComponent as ImageStyle
import app.binding.CircleImageBinding
import app.binding.FabImageBinding
import app.binding.ImageBinding
import app.binding.ImageFrameBinding
import app.binding.ImageTextBinding
import app.binding.ProgressTickBinding
import norrito.factory.BaseComponent
import app.image.NorriToCallback
import icons.IconResource
import spacing.Padding
import app.ui.views.setOnClickListenerEnabled

internal data class ImageComponent @JvmOverloads constructor(
    override val componentId: String,
    private val image: AndroidImage,
    val width: AndroidDimen = WrapContent.INSTANCE,
    val height: AndroidDimen = WrapContent.INSTANCE,
    val gravity: Int = Gravity.START,
    private val elevation: AndroidDimen = Dp(0),
    private val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT),
    private val padding: Padding = Padding.ZERO,
    private val imageStyle: ImageStyle = ImageStyle.AngleImage.INSTANCE,
    val clickEvent: NorriToCallback<(Context) -> Unit>? = null,
    private val imageDescription: AndroidString = EmptyString.EMPTY,
    private val imageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    private val imageViewBackground: IconResource? = null,
    private val heightAnimator: HeightAnimator? = null
) : BaseComponent() {

    override val layoutId: Int
        get() = imageStyle.layoutId

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The cast assumes the holder was created for this component's layout; any other holder
        // type throws ClassCastException.
        viewHolder as ImageViewHolder
        val context = viewHolder.imageView.context

        image.applyToImageView(viewHolder.imageView)
        padding.apply(viewHolder.itemView)
        itemViewBackground.applyToView(viewHolder.itemView)

        // Requires the image view's parent to be a FrameLayout, which is what makes gravity
        // settable; reassigning the params afterwards makes the view lay out again.
        val layoutParams = viewHolder.imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = width.resolve(context)
        layoutParams.height = height.resolve(context)
        layoutParams.gravity = gravity
        viewHolder.imageView.layoutParams = layoutParams

        // Runs after size and gravity are written, and before scale type, listener, elevation and
        // background, so those later writes win over anything the style sets.
        imageStyle.bind(viewHolder)
        viewHolder.imageView.scaleType = imageScaleType
        // The enabled flag follows whether a callback was given.
        viewHolder.imageView.setOnClickListenerEnabled(clickEvent != null, ::onImageClick)
        viewHolder.imageView.elevation = elevation.resolve(viewHolder.itemView.context).toFloat()
        viewHolder.imageView.contentDescription = imageDescription.resolve(context)
        // Clearing the background when none is given stops a reused holder from showing the
        // previous item's background.
        imageViewBackground?.also {
            viewHolder.imageView.background = it.getDrawable(context)
        } ?: run {
            viewHolder.imageView.background = null
        }
        // Started on every bind, so a rebound holder animates again.
        heightAnimator?.start(viewHolder.imageView)
    }

    /**
     * Reads the callback's value at click time and passes the clicked view's context; a null
     * callback or value does nothing.
     */
    private fun onImageClick(it: View) {
        clickEvent?.value?.invoke(it.context)
    }

    class ImageViewHolder(val binding: ViewBinding) : ViewHolder(binding.root) {
        /**
         * Each generated binding type exposes its own imageView, so they are matched one by one;
         * any other binding falls back to a lookup of R.id.imageView in its root.
         */
        val imageView: ImageView = when (binding) {
            is ImageBinding -> binding.imageView
            is CircleImageBinding -> binding.imageView
            is ImageTextBinding -> binding.imageView
            is ProgressTickBinding -> binding.imageView
            is ImageFrameBinding -> binding.imageView
            is FabImageBinding -> binding.imageView
            else -> binding.root.findViewById(R.id.imageView)
        }
    }
}
