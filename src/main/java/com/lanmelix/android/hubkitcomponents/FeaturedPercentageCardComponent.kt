package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.FooterCardBinding
import app.image.NorriToCallback
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonutils.Either
import com.lanmelix.android.commonutils.Right
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import norrito.factory.BaseComponent
import spacing.Margin
import kotlin.math.roundToInt

/**
 * A featured card with a completion percentage: the title, a line above it (the type, or how far
 * along it is), the percentage (when showPercentage), a corner text action and a footer action
 * line (hidden when its text is empty). The corner action, the percentage and the footer each run
 * their own callback; a tap anywhere else runs itemClickEvent.
 */
class FeaturedPercentageCardComponent(
    override val componentId: String,
    private val topRightCtaEither: Either<ImageRes, out AndroidString>,
    private val topLeftIconEnabled: Boolean,
    private val title: AndroidString,
    private val topLeftText: AndroidString,
    private val progress: Float,
    private val showPercentage: Boolean,
    private val image: AndroidImage,
    private val footerText: AndroidString,
    private val topRightCtaOnClick: NorriToCallback<(context: Context) -> Unit>,
    private val footerOnClick: NorriToCallback<(context: Context) -> Unit>,
    private val itemClickEvent: NorriToCallback<(context: Context) -> Unit>,
    private val margin: Margin
) : BaseComponent() {

    /** Percentage colour from the secondary constructor's hex code; null keeps the layout's. */
    private var percentageColor: Int? = null

    /**
     * The form the results screen calls: a whole percentage shown in the colour [colorHex] (an
     * Either whose right side is a hex code such as "#2E7D32"), without a corner action; null
     * callbacks do nothing. [defaults] and [marker] are the compiled call's default-argument
     * mask and marker, not used.
     */
    constructor(
        componentId: String,
        percentage: Int,
        colorHex: Either<*, String>,
        title: AndroidString,
        topLeftText: AndroidString,
        topLeftIconEnabled: Boolean,
        footerText: AndroidString,
        showPercentage: Boolean,
        footerOnClick: NorriToCallback<(context: Context) -> Unit>?,
        itemClickEvent: NorriToCallback<(context: Context) -> Unit>?,
        margin: Margin,
        defaults: Int,
        marker: Any?
    ) : this(
        componentId, Right(EmptyString.EMPTY) as Either<ImageRes, AndroidString>, topLeftIconEnabled, title, topLeftText, percentage.toFloat(),
        showPercentage, ImageRes(R.drawable.badge_health), footerText, NorriToCallback(null) { _: Context -> },
        footerOnClick ?: NorriToCallback(null) { _: Context -> }, itemClickEvent ?: NorriToCallback(null) { _: Context -> },
        margin
    ) {
        percentageColor = (colorHex as? Right<*>)?.let { Color.parseColor(it.value as String) }
    }

    override val layoutId: Int
        get() = R.layout.component_featured_percentage_card

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val binding = (viewHolder as ViewHolder).binding
        val context = viewHolder.itemView.context
        binding.titleView.text = title.resolve(context)
        binding.subtitleView.text = topLeftText.resolve(context)
        if (!topLeftIconEnabled) {
            binding.subtitleView.setCompoundDrawablesRelative(null, null, null, null)
        }

        binding.percentageView.visibility = if (showPercentage) View.VISIBLE else View.GONE
        binding.percentageView.text = "${progress.coerceIn(0f, 100f).roundToInt()}%"
        percentageColor?.let { binding.percentageView.setTextColor(it) }

        val cta = topRightCtaEither
        val ctaText = (cta as? Right<*>)?.let { (it.value as AndroidString).resolve(context) }
        if (!ctaText.isNullOrEmpty()) {
            binding.topCtaView.text = ctaText
            binding.topCtaView.visibility = View.VISIBLE
            binding.topCtaView.setOnClickListener { topRightCtaOnClick.value.invoke(it.context) }
        } else {
            binding.topCtaView.visibility = View.GONE
        }

        val footer = footerText.resolve(context)
        val hasFooter = footer.isNotEmpty()
        binding.footerTitleView.text = footer
        binding.footerView.visibility = if (hasFooter) View.VISIBLE else View.GONE
        binding.dividerView.visibility = if (hasFooter) View.VISIBLE else View.GONE
        binding.footerView.setOnClickListener { footerOnClick.value.invoke(it.context) }

        margin.apply(binding.root)
        viewHolder.itemView.setOnClickListener { itemClickEvent.value.invoke(it.context) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedPercentageCardComponent) return false
        return componentId == other.componentId &&
            topRightCtaEither == other.topRightCtaEither &&
            topLeftIconEnabled == other.topLeftIconEnabled &&
            title == other.title &&
            topLeftText == other.topLeftText &&
            progress == other.progress &&
            showPercentage == other.showPercentage &&
            image == other.image &&
            footerText == other.footerText &&
            topRightCtaOnClick == other.topRightCtaOnClick &&
            footerOnClick == other.footerOnClick &&
            itemClickEvent == other.itemClickEvent &&
            margin == other.margin
    }

    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + footerText.hashCode()
        result = 31 * result + itemClickEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "FeaturedPercentageCardComponent(componentId=$componentId, title=$title, progress=$progress)"

    class ViewHolder(val binding: FooterCardBinding) : RecyclerView.ViewHolder(binding.root)
}
