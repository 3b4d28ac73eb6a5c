/*
 * Binds a started featured card. onBindViewHolder applies the image, resolves the title and
 * subtitle, sets progressView's progress and invalidates it, then handles the corner action and
 * the footer. Only shouldDisplayTopRightCta decides whether the corner container is visible, while
 * the Either picks whether its icon or its text shows inside it. A null footerTitle hides the
 * footer content; otherwise its resolved text fills the footer title. The corner container and the
 * whole item each get a click listener.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedCardBinding
import app.image.NorriToCallback
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonutils.Either
import com.lanmelix.android.commonutils.Left
import com.lanmelix.android.commonutils.Right
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import norrito.factory.BaseComponent
import spacing.Margin

/**
 * The featured card of something already started: icon, title, subtitle and a progress ring
 * (progress out of 100), an optional corner action shown as an icon or a text, and an optional
 * footer line. A tap on the corner action runs its own callback; a tap anywhere else runs
 * itemClickEvent.
 */
class FeaturedCardStartedComponent(
    override val componentId: String,
    private val image: AndroidImage,
    private val title: AndroidString,
    private val subtitle: AndroidString,
    private val progress: Float,
    private val topRightCtaEither: Either<ImageRes, out AndroidString>,
    private val topRightCtaOnClick: NorriToCallback<(context: Context) -> Unit>,
    private val shouldDisplayTopRightCta: Boolean,
    private val footerTitle: AndroidString?,
    private val margin: Margin,
    private val itemClickEvent: NorriToCallback<(context: Context) -> Unit>
) : BaseComponent() {

    override val layoutId: Int
        get() = R.layout.component_featured_card_started

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires this class's ViewHolder; any other holder type throws
        // ClassCastException.
        val binding = (viewHolder as ViewHolder).binding
        val context = viewHolder.itemView.context
        image.applyToImageView(binding.icon)
        binding.title.text = title.resolve(context)
        binding.subtitle.text = subtitle.resolve(context)
        binding.progressView.progress = progress
        // Asks progressView to redraw with the progress value just set.
        binding.progressView.invalidate()

        // The container's listener below is set even while the container is GONE; a GONE view
        // receives no taps.
        binding.ctaTopContainer.visibility = if (shouldDisplayTopRightCta) View.VISIBLE else View.GONE
        // Both branches set the visibility of the icon and the text, so a reused card never shows
        // both. The casts follow the declared Either: a Left is an ImageRes and a Right is an
        // AndroidString.
        when (val cta = topRightCtaEither) {
            is Left<*> -> {
                (cta.value as ImageRes).applyToImageView(binding.ctaTopIcon)
                binding.ctaTopIcon.visibility = View.VISIBLE
                binding.ctaTopText.visibility = View.GONE
            }
            is Right<*> -> {
                binding.ctaTopText.text = (cta.value as AndroidString).resolve(context)
                binding.ctaTopText.visibility = View.VISIBLE
                binding.ctaTopIcon.visibility = View.GONE
            }
        }
        binding.ctaTopContainer.setOnClickListener { topRightCtaOnClick.value.invoke(it.context) }

        // With a null footer, the previous footer text stays in the view but footerContent is
        // hidden, so that stale text is never seen.
        binding.footerContent.visibility = if (footerTitle != null) View.VISIBLE else View.GONE
        footerTitle?.let { binding.footerTitle.text = it.resolve(context) }

        margin.apply(binding.root)
        // A tap on the corner container runs its own listener; taps anywhere else on the card
        // reach itemClickEvent.
        viewHolder.itemView.setOnClickListener { itemClickEvent.value.invoke(it.context) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedCardStartedComponent) return false
        // Compares all eleven constructor fields, including the Either and both callbacks.
        return componentId == other.componentId &&
            image == other.image &&
            title == other.title &&
            subtitle == other.subtitle &&
            progress == other.progress &&
            topRightCtaEither == other.topRightCtaEither &&
            topRightCtaOnClick == other.topRightCtaOnClick &&
            shouldDisplayTopRightCta == other.shouldDisplayTopRightCta &&
            footerTitle == other.footerTitle &&
            margin == other.margin &&
            itemClickEvent == other.itemClickEvent
    }

    /**
     * Hashes a subset of the compared fields: six of them. Each of those is also compared, so
     * equal cards keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + shouldDisplayTopRightCta.hashCode()
        result = 31 * result + (footerTitle?.hashCode() ?: 0)
        result = 31 * result + itemClickEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "FeaturedCardStartedComponent(componentId=$componentId, title=$title, progress=$progress)"

    /**
     * Wraps the generated binding; its root becomes the holder's itemView.
     */
    class ViewHolder(val binding: FeaturedCardBinding) : RecyclerView.ViewHolder(binding.root)
}
