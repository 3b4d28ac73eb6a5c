/*
 * Binds a full-height carousel page with a title, body text, an optional image and an optional
 * switch row. onBindViewHolder sizes the item view and shows or hides each part. When the switch
 * is shown, it also routes clicks on the whole switch layout to onToggleClick. onToggleClick flips
 * the switch, writes the result into switchIsChecked and passes (context, componentId, new state)
 * to switchEvent. Because switchIsChecked is a constructor property of a data class, toggling
 * changes the component's equals and hashCode. Rebinding the same instance shows the last toggled
 * state.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComponentToggleableFullScreenCarouselBinding
import app.image.NorriToCallback
import app.ui.views.gone
import app.ui.views.visibilityOr
import app.ui.views.visible
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import norrito.factory.BaseComponent
import spacing.Margin
import spacing.Padding

/**
 * Data class for toggleable full screen carousel item
 */
data class ToggleableFullScreenCarouselComponent @JvmOverloads constructor(
    override val componentId: String,
    private val titleText: AndroidString = EmptyString.EMPTY,
    private val bodyText: AndroidString = EmptyString.EMPTY,
    private val image: AndroidImage? = null,
    val itemViewHeight: AndroidDimen = MatchParent.INSTANCE,
    // Toggle switch properties
    private val showSwitch: Boolean = false,
    private val switchTitle: AndroidString = EmptyString.EMPTY,
    private val titleTextStyleModel: TextStyleModel? = null,
    private val switchSubtitle: AndroidString = EmptyString.EMPTY,
    private val subtitleTextStyleModel: TextStyleModel? = null,
    var switchIsChecked: Boolean = true, // Make this mutable for runtime toggle state
    private val switchIsEnabled: Boolean = true,
    val switchEvent: NorriToCallback<(context: Context, componentId: String, isChecked: Boolean) -> Unit>? = null,
    private val switchBackground: AndroidImage? = null,
    private val switchPadding: Padding? = null,
    private val switchMargin: Margin? = null,
) : BaseComponent() {

    /**
     * One fixed layout serves every instance, whatever the constructor arguments.
     */
    override val layoutId: Int
        get() = R.layout.component_toggleable_full_screen_carousel

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if the holder was created for a different layout than
        // layoutId returns.
        viewHolder as ToggleableViewHolder
        val context = viewHolder.itemView.context
        
        // Set the size of the item view
        val layoutParams = viewHolder.itemView.layoutParams
        // Width is always match-parent. Only the height follows itemViewHeight, which is also
        // match-parent by default.
        layoutParams.width = MatchParent.INSTANCE.resolve(context)
        layoutParams.height = itemViewHeight.resolve(context)
        // Assigning the params back makes the view pick up the new size.
        viewHolder.itemView.layoutParams = layoutParams

        // Handle switch visibility and setup
        if (showSwitch) {
            // VISIBLE is set explicitly because a recycled holder may last have been bound with
            // showSwitch false and left GONE.
            viewHolder.binding.switchLayout.visibility = View.VISIBLE
            viewHolder.binding.switchView.isChecked = switchIsChecked
            viewHolder.binding.switchView.isEnabled = switchIsEnabled
            viewHolder.binding.switchView.text = switchTitle.resolve(context)
            // The title and subtitle visibility each depend on whether the resolved text is
            // non-empty.
            viewHolder.binding.switchView.visibilityOr(switchTitle.resolve(context).isNotEmpty())
            viewHolder.binding.subtitleView.text = switchSubtitle.resolve(context)
            viewHolder.binding.subtitleView.visibilityOr(switchSubtitle.resolve(context).isNotEmpty())
            
            // Set up click listener for the switch layout
            viewHolder.binding.switchLayout.setOnClickListener {
                // The listener is replaced on every bind, so a recycled holder only reports to the
                // component bound last. Here this is that component.
                onToggleClick(viewHolder, this, it)
            }

            // Apply custom styling for switch
            switchBackground?.applyToView(viewHolder.binding.switchLayout)
            // A null background, padding or margin leaves the layout's current values as they are.
            switchPadding?.apply(viewHolder.binding.switchLayout)
            switchMargin?.apply(viewHolder.binding.switchLayout)
        } else {
            viewHolder.binding.switchLayout.visibility = View.GONE
        }

        // Populate the view holder with data
        viewHolder.binding.title.text = titleText.resolve(context)
        viewHolder.binding.bodyText.text = bodyText.resolve(context)
        // The image view is made visible only when an image exists. Otherwise it is set to GONE,
        // so a recycled holder never keeps a stale image showing.
        image?.let {
            viewHolder.binding.imageView.visible()
            it.applyToImageView(viewHolder.binding.imageView)
        } ?: run {
            viewHolder.binding.imageView.gone()
        }
    }

    /**
     * The new state comes from the view, not from the field. For example, if the switch shows
     * checked, a click unchecks it, sets switchIsChecked to false and invokes switchEvent with
     * false. If switchEvent or its value is null, only the view and the field change.
     */
    private fun onToggleClick(viewHolder: ToggleableViewHolder, component: ToggleableFullScreenCarouselComponent, view: View) {
        // Toggle the switch state
        viewHolder.binding.switchView.isChecked = !viewHolder.binding.switchView.isChecked
        
        // Update the component's state
        component.switchIsChecked = viewHolder.binding.switchView.isChecked
        
        // Call the listener
        switchEvent?.value?.invoke(
            view.context, 
            componentId, 
            component.switchIsChecked
        )
    }

    /**
     * The binding is created once per holder over the inflated view and reused by every bind.
     */
    class ToggleableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ComponentToggleableFullScreenCarouselBinding.bind(view)
    }
}
