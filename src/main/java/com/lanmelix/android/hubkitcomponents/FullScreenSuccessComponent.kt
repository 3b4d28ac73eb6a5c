/*
 * Binds a full-screen success item: title, body and tertiary texts, each with its own style; an
 * optional progress bar; and an optional image with a configurable size. Every text defaults to
 * EmptyString.EMPTY, so unset fields still get a style and a resolved value on each bind. When no
 * image is supplied, the image view is hidden. This stops a recycled view from showing an image
 * left over from an earlier bind.
 */
package com.lanmelix.android.hubkitcomponents

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SuccessBinding
import app.ui.views.setGone
import app.ui.views.setVisible
import app.ui.views.setVisibilityOr
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import norrito.factory.BaseComponent

data class FullScreenSuccessComponent @JvmOverloads constructor(
    override val componentId: String,
    private val titleText: AndroidString = EmptyString.EMPTY,
    private val bodyText: AndroidString = EmptyString.EMPTY,
    private val tertiaryText: AndroidString = EmptyString.EMPTY,
    private val titleTextStyleModel: TextStyleModel = TextStyleModel(
        R.style.Text_Title_SemiBold,
        R.color.label_color_mk1
    ),
    private val bodyTextStyleModel: TextStyleModel = TextStyleModel(
        R.style.Text_Caption1_Regular,
        R.color.label_color_mk2
    ),
    private val tertiaryTextStyleModel: TextStyleModel = TextStyleModel(
        R.style.Text_Caption1_Regular,
        R.color.label_color_mk2
    ),
    private val showProgress: Boolean = false,
    private val image: AndroidImage? = null,
    val imageWidth: AndroidDimen = WrapContent.INSTANCE,
    val imageHeight: AndroidDimen = WrapContent.INSTANCE
) : BaseComponent() {

    override val layoutId: Int
        get() = R.layout.component_full_screen_success

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if the holder is not a FullScreenSuccessViewHolder.
        viewHolder as FullScreenSuccessViewHolder
        val context = viewHolder.itemView.context

        // Styles are applied to all three text views first, and their texts are set after that.
        titleTextStyleModel.applyTextStyle(viewHolder.viewBinding.successTitleText)
        bodyTextStyleModel.applyTextStyle(viewHolder.viewBinding.successBodyText)
        tertiaryTextStyleModel.applyTextStyle(viewHolder.viewBinding.successTertiaryText)
        viewHolder.viewBinding.successTitleText.text = titleText.resolve(context)
        viewHolder.viewBinding.successBodyText.text = bodyText.resolve(context)
        viewHolder.viewBinding.successTertiaryText.text = tertiaryText.resolve(context)
        // The progress bar's visibility is recomputed from showProgress on every bind.
        viewHolder.viewBinding.successProgressBar.setVisibilityOr(showProgress)


        // The run block ends with apply, which returns the non-null ImageView, so the elvis branch
        // runs only when image is null.
        image?.run {
            viewHolder.viewBinding.successImageView.setVisible()
            viewHolder.viewBinding.successImageView.apply {
                (layoutParams as ViewGroup.LayoutParams).apply {
                    // Both dimensions default to WrapContent.INSTANCE, so without explicit sizes
                    // the image view wraps its content.
                    width = imageWidth.resolve(context)
                    height = imageHeight.resolve(context)
                    layoutParams = this
                }

                // Inside apply the ImageView is the receiver, but applyToImageView resolves to the
                // AndroidImage from the enclosing run, which loads the image into this view.
                applyToImageView(viewHolder.viewBinding.successImageView)
            }
        } ?: viewHolder.viewBinding.successImageView.setGone()
    }

    /**
     * Exposes the generated SuccessBinding so that the bind code can reach the texts, progress bar
     * and image view.
     */
    class FullScreenSuccessViewHolder(val viewBinding: SuccessBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        companion object
    }

    companion object
}
