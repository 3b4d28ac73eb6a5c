/*
 * A RecyclerView component that renders a spacer row. On bind it resolves the height dimension
 * against the item's context, writes it into the root view's layout params, and paints the item
 * background, which is transparent by default. If a height animator was supplied, it is then
 * started on the same root view. Equality, hashing and text output cover all four constructor
 * values, so two spacers with the same id, height, color and animator compare equal.
 */
package com.lanmelix.android.hubkitcomponents

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.animation.HeightAnimator
import app.binding.SingleRootBinding
import com.lanmelix.android.R
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import norrito.factory.BaseComponent

class SpacingComponent @JvmOverloads constructor(
    override val componentId: String,
    val height: AndroidDimen,
    private val backgroundColor: AndroidColor = ColorRes(android.R.color.transparent),
    private val heightAnimator: HeightAnimator? = null
) : BaseComponent() {

    override val layoutId: Int
        get() = R.layout.component_spacing

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder was built as a SpacingViewHolder; any other holder type
        // throws ClassCastException here.
        val holder = viewHolder as SpacingViewHolder
        val spacingView = holder.viewBinding.root
        // Assigning the params back through the setter, rather than only mutating them, makes the
        // view request a new layout with the new height.
        spacingView.layoutParams = spacingView.layoutParams.apply {
            // The qualified this is needed because LayoutParams has its own height field, which
            // would otherwise shadow the component's dimension.
            height = this@SpacingComponent.height.resolve(holder.itemView.context)
        }
        viewHolder.itemView.setBackgroundColor(backgroundColor.resolve(viewHolder.itemView.context))

        // Without an animator the spacer simply keeps the static height set above.
        heightAnimator?.let { heightAnimator ->
            heightAnimator.start(holder.viewBinding.root)
        }
    }

    class SpacingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val viewBinding: SingleRootBinding = SingleRootBinding.bind(view)

        companion object
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacingComponent) return false

        if (componentId != other.componentId) return false
        if (height != other.height) return false
        if (backgroundColor != other.backgroundColor) return false
        if (heightAnimator != other.heightAnimator) return false

        return true
    }

    override fun hashCode(): Int {
        // Same fields as equals, combined with the usual factor of 31; a missing animator
        // contributes 0.
        var result = componentId.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (heightAnimator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpacingComponent(componentId=$componentId, height=$height, backgroundColor=$backgroundColor, heightAnimator=$heightAnimator)"
    }

    companion object
}
