/*
 * Binds a not-started featured card. onBindViewHolder resolves the type, title and tier-points
 * texts against the item's context and clears the type's compound drawables when
 * topLeftIconEnabled is false. It then picks the form of the corner action from the Either: a Left
 * holds an ImageRes shown in topRightIconView, and a Right holds an AndroidString shown in
 * seeAllView. The corner container and the whole item each get their own click listener.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerCardBinding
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
 * The featured card of something not started yet: a type line (top left, with or without its
 * icon), a banner image, the title, the tier points it earns (hidden when empty) and an optional
 * corner action shown as an icon or a text. A tap on the corner action runs its own callback; a
 * tap anywhere else runs itemClickEvent.
 */
class FeaturedCardNotStartedComponent(
    override val componentId: String,
    private val topLeftComponent: AndroidString,
    private val image: AndroidImage,
    private val cardMainTitle: AndroidString,
    private val tierPointsText: AndroidString,
    private val topRightCtaEither: Either<ImageRes, out AndroidString>,
    private val topRightCtaOnClick: NorriToCallback<(context: Context) -> Unit>,
    private val topLeftIconEnabled: Boolean,
    private val margin: Margin,
    private val itemClickEvent: NorriToCallback<(context: Context) -> Unit>
) : BaseComponent() {

    override val layoutId: Int
        get() = R.layout.component_featured_card_not_started

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires a NotStartedCardViewHolder; any other holder type throws
        // ClassCastException.
        val binding = (viewHolder as NotStartedCardViewHolder).binding
        val context = viewHolder.itemView.context
        binding.typeView.text = topLeftComponent.resolve(context)
        // Drawables are only cleared here and never set, so when the flag is true the type view
        // keeps whatever drawables it has from the layout or from an earlier bind.
        if (!topLeftIconEnabled) {
            binding.typeView.setCompoundDrawablesRelative(null, null, null, null)
        }
        image.applyToImageView(binding.bannerView)
        binding.titleView.text = cardMainTitle.resolve(context)
        val points = tierPointsText.resolve(context)
        binding.tierPointsInfoView.text = points
        // Example: points that resolve to an empty string hide the view, while "+50" shows it.
        // Visibility is set either way, so reused cards do not keep the old state.
        binding.tierPointsInfoView.visibility = if (points.isEmpty()) View.GONE else View.VISIBLE

        // Each branch sets the visibility of both views, so a recycled card never shows the icon
        // and the text together. The casts rely on Left carrying an ImageRes and Right an
        // AndroidString, as the declared Either type requires.
        when (val cta = topRightCtaEither) {
            is Left<*> -> {
                (cta.value as ImageRes).applyToImageView(binding.topRightIconView)
                binding.topRightIconView.visibility = View.VISIBLE
                binding.seeAllView.visibility = View.GONE
            }
            is Right<*> -> {
                binding.seeAllView.text = (cta.value as AndroidString).resolve(context)
                binding.seeAllView.visibility = View.VISIBLE
                binding.topRightIconView.visibility = View.GONE
            }
        }
        // The container has its own listener, so a tap on it runs topRightCtaOnClick and not
        // itemClickEvent.
        binding.topRightContainerView.setOnClickListener { topRightCtaOnClick.value.invoke(it.context) }

        margin.apply(binding.root)
        viewHolder.itemView.setOnClickListener { itemClickEvent.value.invoke(it.context) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedCardNotStartedComponent) return false
        // Compares all ten constructor fields, including both callbacks and the Either.
        return componentId == other.componentId &&
            topLeftComponent == other.topLeftComponent &&
            image == other.image &&
            cardMainTitle == other.cardMainTitle &&
            tierPointsText == other.tierPointsText &&
            topRightCtaEither == other.topRightCtaEither &&
            topRightCtaOnClick == other.topRightCtaOnClick &&
            topLeftIconEnabled == other.topLeftIconEnabled &&
            margin == other.margin &&
            itemClickEvent == other.itemClickEvent
    }

    /**
     * Hashes five of the fields that equals compares. Every hashed field is also compared, so
     * equal components still hash equally.
     */
    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + cardMainTitle.hashCode()
        result = 31 * result + tierPointsText.hashCode()
        result = 31 * result + topLeftIconEnabled.hashCode()
        result = 31 * result + itemClickEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "FeaturedCardNotStartedComponent(componentId=$componentId, title=$cardMainTitle)"

    /**
     * Holds the generated binding that onBindViewHolder reads all card views from.
     */
    class NotStartedCardViewHolder(val binding: BannerCardBinding) : RecyclerView.ViewHolder(binding.root)
}
