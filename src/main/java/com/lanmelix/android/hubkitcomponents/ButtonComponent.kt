/*
 * Renders one button row in a RecyclerView. buttonStyle picks the layout resource that gets
 * inflated. onBindViewHolder then fills the ButtonViewHolder's button (margin, title, enabled
 * flag, click handler, width, gravity) and styles the row view with its background and padding.
 * The click handler reads clickEvent.value at click time, not at bind time.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.image.NorriToCallback
import app.ui.views.ensureMinTouchTarget
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import norrito.factory.BaseComponent
import spacing.Margin
import spacing.Padding

class ButtonComponent @JvmOverloads constructor(
    override val componentId: String,
    private val title: AndroidString,
    private val enabled: Boolean = true,
    private val buttonStyle: ButtonStyle = ButtonStyle.PRIMARY,
    private val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT),
    val buttonWidth: AndroidDimen = MatchParent.INSTANCE,
    private val margin: Margin = Margin.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall)),
    val gravity: Int = Gravity.START,
    private val itemViewPadding: Padding = Padding.ZERO,
    val clickEvent: NorriToCallback<(context: Context) -> Unit>
) : BaseComponent() {

    /**
     * Every style's layout must hold a Button with id ctaView, because ButtonViewHolder reads that
     * view as a non-null Button.
     */
    enum class ButtonStyle(val layout: Int) {
        PRIMARY(R.layout.component_button),
        LIGHT(R.layout.component_button_light),
        SMALL_LIGHT(R.layout.component_button_small_light),
        SMALL_LIGHT_TRANSPARENT_BORDERLESS(R.layout.component_button_small_light_transparent_borderless)
    }

    /**
     * This is derived from buttonStyle, so components with different styles report different
     * layouts.
     */
    override val layoutId: Int
        get() = buttonStyle.layout

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The smart cast throws ClassCastException if the holder is of any other type.
        viewHolder as ButtonViewHolder
        margin.apply(viewHolder.button)
        viewHolder.button.text = title.resolve(viewHolder.button.context)
        viewHolder.button.isEnabled = enabled
        // The lambda looks up clickEvent.value on each click and passes it the clicked view's
        // context.
        viewHolder.button.ensureMinTouchTarget { view -> clickEvent.value.invoke(view.context) }
        itemViewBackground.applyToView(viewHolder.itemView)
        itemViewPadding.apply(viewHolder.itemView)
        viewHolder.button.apply {
            // updateLayoutParams casts the button's existing params to FrameLayout.LayoutParams,
            // so the button's parent must be a FrameLayout or this throws. The new params are then
            // set back on the button.
            this.updateLayoutParams<FrameLayout.LayoutParams> {
                width = buttonWidth.resolve(viewHolder.itemView.context)
                // The qualified this is needed because a bare gravity inside this lambda names the
                // LayoutParams field.
                gravity = this@ButtonComponent.gravity
            }
        }
    }

    /**
     * The holder looks up the button once, when it is created, and every bind reuses it.
     */
    class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: Button = view.findViewById(R.id.ctaView)
    }
}
