package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.components.AnimatedClickListener
import app.image.NorriToCallback
import com.airbnb.lottie.LottieAnimationView
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import norrito.factory.BaseComponent
import spacing.Padding

/**
 * A row of stars the user picks one of. The label under the stars reads the chosen star's
 * description. Choosing a star marks every star up to it as filled, stores its id in selectedId
 * and reports the component to onUserInputChanged. Without a stored selectedId, the star flagged
 * isSelected starts chosen.
 */
class StarRatingComponent(
    override val componentId: String,
    val stars: List<Star>,
    private val backgroundColor: AndroidImage = ImageColorRes(ColorRes(android.R.color.transparent)),
    private val padding: Padding = Padding.Zero.INSTANCE,
    selectedId: String? = null,
    val seenByUser: Boolean = false,
    val onUserInputChanged: NorriToCallback<Function1<StarRatingComponent, Unit>>
) : BaseComponent() {

    var selectedId: String? = selectedId ?: stars.firstOrNull { it.isSelected }?.starId
        private set

    class Star(
        val starId: String,
        val starDescription: AndroidString,
        val isSelected: Boolean = false
    )

    override val layoutId: Int
        get() = R.layout.component_star_rating

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as StarViewHolder
        val context = viewHolder.itemView.context
        backgroundColor.applyToView(viewHolder.itemView)
        padding.apply(viewHolder.itemView)
        viewHolder.ratingContainerView.orientation = LinearLayout.HORIZONTAL
        viewHolder.ratingContainerView.removeAllViews()
        stars.forEach { star ->
            val starView = LottieAnimationView(context)
            starView.contentDescription = star.starDescription.resolve(context)
            starView.setOnClickListener(AnimatedClickListener(this, starView, star, viewHolder, context))
            viewHolder.ratingContainerView.addView(starView)
        }
        showSelection(viewHolder, context)
    }

    /**
     * Fills the stars up to the chosen one and shows its description; with none chosen, every
     * star is empty and the label is blank.
     */
    private fun showSelection(holder: StarViewHolder, context: Context) {
        val chosenIndex = stars.indexOfFirst { it.starId == selectedId }
        for (index in stars.indices) {
            val starView = holder.ratingContainerView.getChildAt(index) as LottieAnimationView
            starView.setImageResource(if (index <= chosenIndex) R.drawable.ic_star_filled else R.drawable.ic_star)
            starView.isSelected = index == chosenIndex
        }
        holder.labelView.text = if (chosenIndex >= 0) stars[chosenIndex].starDescription.resolve(context) else ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StarRatingComponent) return false
        return componentId == other.componentId &&
            stars.map { it.starId } == other.stars.map { it.starId } &&
            backgroundColor == other.backgroundColor &&
            padding == other.padding &&
            selectedId == other.selectedId &&
            seenByUser == other.seenByUser &&
            onUserInputChanged == other.onUserInputChanged
    }

    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + stars.map { it.starId }.hashCode()
        result = 31 * result + (selectedId?.hashCode() ?: 0)
        result = 31 * result + seenByUser.hashCode()
        return result
    }

    override fun toString(): String =
        "StarRatingComponent(componentId=$componentId, selectedId=$selectedId, seenByUser=$seenByUser)"

    class StarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val labelView: TextView = view.requireViewById<TextView>(R.id.labelView)
        val ratingContainerView: LinearLayout = view.requireViewById<LinearLayout>(R.id.ratingContainerView)
    }

    companion object {

        /**
         * Chooses star: it becomes the selection, the stars are redrawn, the chosen star's view
         * is announced and the component goes to onUserInputChanged.
         */
        @JvmStatic
        fun onStarClick(
            component: StarRatingComponent,
            animationView: LottieAnimationView,
            star: Star,
            holder: StarViewHolder,
            context: Context,
            clickedView: View
        ) {
            component.selectedId = star.starId
            component.showSelection(holder, context)
            animationView.announceForAccessibility(star.starDescription.resolve(context))
            component.onUserInputChanged.value.invoke(component)
        }
    }
}
