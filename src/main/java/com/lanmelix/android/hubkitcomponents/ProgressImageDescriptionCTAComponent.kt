/*
 * Renders a call-to-action row: a progress view wrapped around either an icon or an emoji, a type
 * label, a title and an optional CTA icon. bind casts the holder and enables the row's click only
 * when clickEvent exists. It then shows the progress view or the emoji view depending on which
 * content is set, optionally paints a gradient behind the progress view, sizes the icon, and fills
 * progress and texts. Background and padding are applied last. The colors array and gradient
 * drawable are created lazily once per component instance and rewritten on each bind, so every
 * holder bound to the same instance receives the same drawable object.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import app.binding.CtaBinding
import app.image.NorriToCallback
import norrito.factory.BaseComponent
import spacing.Padding
import app.ui.views.setOnClickListenerEnabled
import app.ui.views.setTextOrHide
import app.ui.views.setVisibilityOr

data class ProgressImageDescriptionCTAComponent(
    override val componentId: String,
    val type: AndroidString,
    val title: AndroidString,
    val progress: Int,
    val titleTextSyle: TextStyleModel = TextStyleModel(R.style.Text_Caption1_SemiBold),
    val itemViewBackgroundColorStart: AndroidColor? = null,
    val itemViewBackgroundColorEnd: AndroidColor? = null,
    val iconSideLength: AndroidDimen = Dp(48),
    val icon: AndroidImage? = null,
    val emoji: String? = null,
    val ctaIcon: AndroidImage? = null,
    val contentDescription: AndroidString? = null,
    val itemViewBackground: AndroidImage = ImageColorRes(ColorRes(R.color.background_color_surface)),
    val itemViewPadding: Padding = Padding.Symmetric(R.dimen.xsmall),
    val clickEvent: NorriToCallback<Context.() -> Unit>? = null,
) : BaseComponent() {

    // Start and end colors of the background gradient, reused on each bind
    private val colors: IntArray by lazy { IntArray(2) }
    /**
     * Built on first use as a top-to-bottom oval, seeded with the shared colors array, which is
     * still zeros at that point.
     */
    private val gradient: GradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
            shape = GradientDrawable.OVAL
        }
    }

    /**
     * Runs the callback with the row's context as its receiver; it does nothing when clickEvent or
     * its value is null.
     */
    private fun onItemClick(holder: ProgressImageDescriptionViewHolder, view: View) {
        clickEvent?.value?.let { it(holder.itemView.context) }
    }

    override val layoutId: Int
        get() = R.layout.component_progress_image_description_cta

    override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ProgressImageDescriptionViewHolder

        val context = viewHolder.itemView.context

        with(viewHolder) {
            // With no clickEvent the listener is disabled, so the row does not react to taps.
            itemView.setOnClickListenerEnabled(clickEvent != null) { view: View -> onItemClick(this, view) }
            // Visibility follows the content: the progress view depends on icon being set and the
            // emoji view on emoji being set, so both or neither may show.
            viewBinding.progressView.setVisibilityOr(icon != null)
            viewBinding.emojiView.setVisibilityOr(emoji != null)

            val gradientStart = itemViewBackgroundColorStart
            val gradientEnd = itemViewBackgroundColorEnd
            // The gradient is applied only when both colors are given; otherwise the progress
            // view's background is left as it already was.
            if (null != gradientStart && null != gradientEnd) {
                colors[0] = gradientStart.resolve(context)
                colors[1] = gradientEnd.resolve(context)
                // Both slots are filled before colors is assigned, so the drawable receives the
                // start and end values together.
                gradient.colors = colors
                viewBinding.progressView.background = this@ProgressImageDescriptionCTAComponent.gradient
            }

            // Both sides use the same dimension, giving a square icon, 48 dp by default.
            viewBinding.iconView.updateLayoutParams {
                width = iconSideLength.resolve(context)
                height = iconSideLength.resolve(context)
            }
            ctaIcon?.applyToImageView(viewBinding.ctaIconView)
            // When icon is null, the emoji text is set instead; a null emoji leaves the text
            // empty.
            icon?.applyToImageView(viewBinding.iconView) ?: run {
                this@ProgressImageDescriptionCTAComponent.bindEmoji(viewBinding.emojiView)
            }

            viewBinding.progressView.apply {
                populateView(
                    progress = progress.toFloat(),
                    progressMax = 100f,
                    progressColor = R.color.primary,
                    progressStrokeWidth = (itemView.context.resources.getDimensionPixelSize(R.dimen.xxxsmall) / 2).toFloat(),
                    alwaysShowProgress = false,
                )
            }

            viewBinding.typeView.setTextOrHide(type.resolve(itemView.context))
            viewBinding.titleView.text = title.resolve(itemView.context)
            // Falls back to the title text when no contentDescription is given.
            viewBinding.titleView.contentDescription = contentDescription?.resolve(context) ?: title.resolve(itemView.context)
            titleTextSyle.applyTextStyle(viewBinding.titleView)

            itemViewBackground.applyToView(itemView)
            itemViewPadding.apply(itemView)
        }
    }

    private fun bindEmoji(view: TextView) {
        view.text = emoji
    }

    /**
     * Wraps the generated CtaBinding, whose root becomes the holder's itemView.
     */
    class ProgressImageDescriptionViewHolder(val viewBinding: CtaBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
