/*
 * Binds one circular navigation tile in a RecyclerView list: a two-color vertical gradient circle,
 * an optional image layered behind the icon, the icon, a caption and a click action. Each bind
 * resolves every color, dimension and string against the item view's context, so theme and density
 * come from that view. The component owns one gradient color array and one oval drawable, and
 * rewrites them on every bind instead of allocating new ones. The isStandAlone flag switches both
 * the title and the whole item between filling the parent and a fixed or wrapped width.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CircleBackgroundItemBinding
import app.image.NorriToCallback
import app.ui.views.setVisibilityOr
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import norrito.factory.BaseComponent

data class CircleNavigationComponent @JvmOverloads constructor(
    override val componentId: String,
    private val title: AndroidString,
    private val titleTextStyle: TextStyleModel = TextStyleModel(
        R.style.Text_Caption1_Regular,
        R.color.label_color_mk1
    ),
    private val icon: AndroidImage,
    val iconWidth: AndroidDimen = DimenRes(R.dimen.small),
    val iconHeight: AndroidDimen = DimenRes(R.dimen.small),
    private val backgroundStartRes: AndroidColor,
    private val backgroundEndRes: AndroidColor,
    private val imageBackground: AndroidImage? = null,
    val backgroundWidth: AndroidDimen = DimenRes(R.dimen.large),
    val backgroundHeight: AndroidDimen = DimenRes(R.dimen.large),
    val separation: AndroidDimen = DimenRes(R.dimen.xxsmall),
    val isStandAlone: Boolean = false,
    private val clickEvent: NorriToCallback<Function1<Context, Unit>>
) : BaseComponent() {

    override val layoutId: Int
        get() = R.layout.component_circle_navigation

    /**
     * Scratch array reused on every bind: with TOP_BOTTOM orientation, slot 0 is the top color and
     * slot 1 the bottom color.
     */
    private val gradientColors = IntArray(2)

    /**
     * Created once per component and given an OVAL shape, so the gradient is drawn as a circle or
     * ellipse matching the background view's bounds.
     */
    private val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        gradientColors
    ).apply {
        shape = GradientDrawable.OVAL
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder must be a CircleNavigationViewHolder, otherwise this cast throws
        // ClassCastException.
        viewHolder as CircleNavigationViewHolder
        val context = viewHolder.itemView.context

        gradientColors[0] = backgroundStartRes.resolve(context)
        gradientColors[1] = backgroundEndRes.resolve(context)
        // Assigning through the setter is what makes the drawable pick up the new colors; writing
        // into the array alone does not invalidate it.
        gradientDrawable.colors = gradientColors

        viewHolder.viewBinding.circleBackgroundView.background = gradientDrawable
        viewHolder.viewBinding.circleBackgroundView.apply {
            (layoutParams as ViewGroup.LayoutParams).apply {
                width = backgroundWidth.resolve(context)
                height = backgroundHeight.resolve(context)
                // Reassigning layoutParams triggers a relayout; only mutating the width and height
                // fields would not.
                layoutParams = this
            }
        }

        imageBackground?.applyToImageView(viewHolder.viewBinding.imageBackgroundView)
        // Visibility is set from imageBackground != null on every bind, because the image is
        // applied only when it is present.
        viewHolder.viewBinding.imageBackgroundView.setVisibilityOr(imageBackground != null)
        icon.applyToImageView(viewHolder.viewBinding.imageView)

        viewHolder.viewBinding.imageView.apply {
            (layoutParams as ViewGroup.LayoutParams).apply {
                width = iconWidth.resolve(context)
                height = iconHeight.resolve(context)
                layoutParams = this
            }
        }

        viewHolder.viewBinding.titleView.apply {
            text = title.resolve(context)
            titleTextStyle.applyTextStyle(this)

            // This cast requires the title's parent to be a LinearLayout, since topMargin comes
            // from that layout's params.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                // A stand-alone title spans the parent; otherwise it is capped at a fixed 96 dp,
                // resolved to pixels for this context.
                width = if (isStandAlone) ViewGroup.LayoutParams.MATCH_PARENT else Dp(96).resolve(
                    context
                )
                topMargin = separation.resolve(context)
            }

        }

        viewHolder.itemView.run {
            setOnClickListener {
                // clickEvent.value is read when the click happens, and the item view's context is
                // passed to it.
                clickEvent.value.invoke(context)
            }
            // The accessibility label formats the accessibility_go_to string with the title as its
            // argument.
            contentDescription = SmartStringRes(
                R.string.accessibility_go_to,
                listOf(title)
            ).resolve(context)
            // Only the width changes here: MATCH_PARENT when stand-alone, WRAP_CONTENT otherwise;
            // the existing height is left as it is.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width =
                    if (isStandAlone) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Wraps the generated binding so that onBindViewHolder can reach the background, image, icon
     * and title views directly.
     */
    class CircleNavigationViewHolder(val viewBinding: CircleBackgroundItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        companion object
    }

    companion object
}
