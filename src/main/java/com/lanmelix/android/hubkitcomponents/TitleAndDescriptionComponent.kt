/*
 * Renders a recycler row with a title, a description, an optional icon, a background and click
 * handling, all taken from the constructor values. bindViewHolder resolves each text with the
 * row's context. An empty text hides its view, and an empty title also drops the gap above the
 * description. Because rows are recycled, every bind sets each view's visibility, size, listener,
 * padding and margin again, so no state is left over from an earlier item.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import norrito.factory.BaseComponent
import app.binding.DescriptionItemBinding
import app.ui.views.setOnClickListenerEnabled
import app.ui.views.setVisible
import app.ui.views.updateMargin
import icons.IconResource
import spacing.Margin
import spacing.Padding
import app.image.NorriToCallback
import app.image.StateBinding

data class TitleAndDescriptionComponent @JvmOverloads constructor(
    override val componentId: String,
    private val title: AndroidString,
    private val titleTextStyle: TextStyleModel = TextStyleModel(R.style.Text_Body_SemiBold, R.color.mk1, Gravity.START),
    private val itemsSeparation: AndroidDimen = DimenRes(R.dimen.xxxsmall),
    private val description: AndroidString,
    private val descriptionTextStyle: TextStyleModel = TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START),
    private val itemViewPadding: Padding = Padding.ZERO,
    private val background: AndroidImage = ImageRes(R.drawable.bg_surface_ripple),
    private val descriptionMaxLines: Int = Integer.MAX_VALUE,
    private val descriptionEllipsize: StateBinding<TextUtils.TruncateAt>? = null,
    private val icon: IconResource? = null,
    val iconViewDimen: AndroidDimen? = null,
    private val itemViewMargin: Margin = Margin.ZERO,
    val onIconClick: NorriToCallback<(view: View) -> Unit>? = null,
    val onClick: NorriToCallback<(context: Context) -> Unit>? = null
) : BaseComponent() {
    override val layoutResId: Int
        get() = R.layout.component_title_and_description

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Precondition: the adapter must have created a TitleAndDescriptionViewHolder for this
        // layout, otherwise the cast throws ClassCastException.
        val holder = viewHolder as TitleAndDescriptionViewHolder
        val context = holder.itemView.context

        holder.viewBinding.titleView.run {
            val text = title.resolve(context)
            setVisible(text.isNotEmpty())
            titleTextStyle.applyTextStyle(this)
            this.text = text
            // A visible title is followed by an itemsSeparation gap, which defaults to xxxsmall. A
            // hidden title gets zero, so the description starts at the top with no stray space.
            updateMargin(bottom = if (text.isNotEmpty()) itemsSeparation else ZeroPx.INSTANCE)
        }

        holder.viewBinding.descriptionView.run {
            val text = description.resolve(context)
            setVisible(text.isNotEmpty())
            this.text = description.resolve(context)
            descriptionTextStyle.applyTextStyle(this)
            // The default of Integer.MAX_VALUE puts no cap on line count. With no ellipsize
            // binding, ellipsize is null and overflowing text is cut without an ellipsis.
            maxLines = descriptionMaxLines
            ellipsize = descriptionEllipsize?.value
        }

        //Apply to ItemView
        background.applyToView(holder.itemView)

        icon?.let {
            holder.viewBinding.iconView.run {
                visibility = View.VISIBLE
                // The icon view must sit in a RelativeLayout, or this cast throws. Width and
                // height get the same value, so the icon is square, or wrap_content on both sides
                // when no dimension is given.
                val params = layoutParams as RelativeLayout.LayoutParams
                val dimen = (iconViewDimen ?: WrapContent.INSTANCE).resolve(context)
                params.width = dimen
                params.height = dimen
                // Assigning layoutParams back makes the view apply the new size.
                layoutParams = params
                setImageDrawable(it.createDrawable(context))

                // The listener is enabled only when onIconClick exists, and it receives the
                // clicked icon view.
                setOnClickListenerEnabled(onIconClick != null) { clickedView ->
                    onIconClick?.run {
                        value.invoke(clickedView)
                    }
                }
            }
        } ?: run {
            // This path hides an icon that a recycled view may still show from an earlier item.
            holder.viewBinding.iconView.visibility = View.GONE
        }


        // A row click is enabled only when onClick exists, and it receives the context of the
        // clicked view.
        holder.itemView.setOnClickListenerEnabled(onClick != null) {
            onClick?.run {
                value.invoke(it.context)
            }
        }

        // Padding and margin are applied to the root view on every bind, replacing whatever a
        // recycled view carried.
        itemViewPadding.apply(holder.itemView)
        itemViewMargin.apply(holder.itemView)
    }

    class TitleAndDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per view holder and reused on every bind.
         */
        private val binding = DescriptionItemBinding.bind(view)
        val viewBinding: DescriptionItemBinding
            get() = binding
    }
}
