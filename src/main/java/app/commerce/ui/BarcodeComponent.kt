/*
 * Renders a barcode list item in one of two layouts, picked by the expandable flag: a plain
 * barcode with a save button, or a card whose title row shows and hides the barcode section.
 * bindViewHolder puts margin, padding, image and backgrounds on different views for each layout.
 * For the card it also fills the title, description and redemption texts, styles them and attaches
 * a toggle handler. The mutable isExpanded flag is shared by binding, icon choice and the click
 * handler, so the chosen icon, the accessibility labels and the section height all follow it.
 * BarcodeViewHolder fills only the views its binding has, so binding code may read only the fields
 * set for the current layout.
 */
package app.commerce.ui

import android.graphics.drawable.Animatable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.animation.ViewExpander
import app.components.CompoundDrawables
import app.image.NorriToCallback
import spacing.Margin
import spacing.Padding
import app.binding.BarcodeBinding
import app.binding.BarcodeCardBinding
import app.ui.views.ensureMinTouchTarget
import app.ui.views.setStateDescription
import app.ui.views.setVisibilityOr
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.BaseComponent

/**
 * BarcodeComponent displays a barcode, either on its own with a save button or inside an expandable card.
 *
 * @property componentId Used to identify the Component.
 * @property image The barcode image represented by an [AndroidImage] NorriTo wrapper.
 * @property onSaveForLaterClickEvent The callback that gets invoked when the save button is clicked.
 * @property expandableTitleTextStyleModel [TextStyleModel] for title text view
 * @property codeDescriptionTextStyleModel [TextStyleModel] for description text view
 * @property redemptionInstructionTextStyleModel [TextStyleModel] for redemption text view
 * @property expandable display [CompoundDrawables] which when pressed show/hide content
 * @property barcodeBackground barcode background color, if not provided will be transparent
 * @property itemViewBackground cards background color, if not provided will be transparent
 */
data class BarcodeComponent(
    override val componentId: String,
    val image: AndroidImage = ImageRes(R.drawable.drawable_composition_horizon_item_image_border),
    val onSaveForLaterClickEvent: NorriToCallback<((View) -> Unit)>,
    val imagePadding: Padding = Padding.Only(
        DimenRes(R.dimen.xsmall),
        DimenRes(R.dimen.xsmall),
        DimenRes(R.dimen.xsmall)
    ),
    val expandableTitle: AndroidString = EmptyString.EMPTY,
    val expandableTitleTextStyleModel: TextStyleModel = TextStyleModel(
        R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START
    ),
    val codeDescription: AndroidString = EmptyString.EMPTY,
    val codeDescriptionTextStyleModel: TextStyleModel = TextStyleModel(
        R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.CENTER_HORIZONTAL
    ),
    val redemptionInstruction: AndroidString = EmptyString.EMPTY,
    val redemptionInstructionTextStyleModel: TextStyleModel = TextStyleModel(
        R.style.Text_Caption1_Regular, R.color.label_color_mk1, Gravity.CENTER_HORIZONTAL
    ),
    val expandedIcon: CompoundDrawables? = null,
    val collapsedIcon: CompoundDrawables? = null,
    val expandable: Boolean = false,
    var isExpanded: Boolean = false,
    val itemViewMargin: Margin = Margin.Zero.ZERO,
    val barcodeBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT),
    val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT)
) : BaseComponent() {

    /**
     * Kept per component and used both to animate barcodeLayout on click and to set its height at
     * once on bind.
     */
    private val helper = ViewExpander()

    /**
     * The layout picked here has to match the binding the holder is built from: expandable items
     * use the card fields of BarcodeViewHolder, and the others use the save button.
     */
    @get:LayoutRes
    override val layoutId: Int
        get() = if (expandable) R.layout.component_expandable_barcode else R.layout.component_barcode

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder must be a BarcodeViewHolder, or the cast throws ClassCastException.
        val holder: BarcodeViewHolder = viewHolder as BarcodeViewHolder
        val context = holder.itemView.context

        // The margin goes on the card background for the card layout and on the root otherwise,
        // because cardViewBackground is a lateinit set only from a card binding, and reading it
        // unset would throw.
        val itemViewToBeAppliedMarginAndPadding = if (expandable) {
            holder.cardViewBackground
        } else {
            holder.itemView
        }

        itemViewMargin.apply(itemViewToBeAppliedMarginAndPadding)
        image.applyToImageView(holder.barcodeView)
        // In the card, padding and barcodeBackground go on the image container. In the plain
        // layout, padding goes on the whole item and barcodeBackground is never applied.
        if (expandable) {
            imagePadding.apply(holder.barcodeImageLayout)
            barcodeBackground.applyToView(holder.barcodeImageLayout)
        } else {
            imagePadding.apply(holder.itemView)
        }
        itemViewBackground.applyToView(holder.itemView)

        // Only the plain binding sets saveButton, so the listener is attached only when expandable
        // is false.
        if (!expandable) holder.saveButton.setOnClickListener { onSaveForLaterClick(it) }

        if (expandable) {
            // If the icon for the current state is null, all card text, styling and the click
            // handler are skipped, and the views keep whatever they showed before.
            resolveIcon()?.let {
                holder.titleView.setCompoundDrawableModel(it)
                holder.titleView.text = expandableTitle.resolve(context)
                // Visibility follows whether the resolved text is non-empty, so an empty title is
                // handled differently from one with text.
                holder.titleView.setVisibilityOr(holder.titleView.text.isNotEmpty())
                // The label names the action a tap performs: "collapse" while expanded, "expand"
                // while collapsed.
                holder.titleView.setStateDescription {
                    if (isExpanded) StringRes(R.string.dictionary_collapse)
                    else StringRes(R.string.dictionary_expand)
                }
                expandableTitleTextStyleModel.applyTextStyle(holder.titleView)
                holder.codeDescriptionView.text = codeDescription.resolve(context)
                holder.codeDescriptionView.setVisibilityOr(holder.codeDescriptionView.text.isNotEmpty())
                codeDescriptionTextStyleModel.applyTextStyle(holder.codeDescriptionView)
                holder.redemptionView.text = redemptionInstruction.resolve(context)
                holder.redemptionView.setVisibilityOr(holder.redemptionView.text.isNotEmpty())
                redemptionInstructionTextStyleModel.applyTextStyle(holder.redemptionView)

                // The icon is resolved before isExpanded flips, so it is the icon of the old
                // state. For example, when collapsed, collapsedIcon is set again, the flag becomes
                // true, its Animatable drawables start, and barcodeLayout animates open. The !!
                // assumes that icon is non-null.
                holder.titleView.ensureMinTouchTarget({
                    val mutatedIcon = resolveIcon()
                    holder.titleView.setCompoundDrawableModel(mutatedIcon!!)
                    isExpanded = !isExpanded
                    holder.titleView.compoundDrawables.forEach { drawable ->
                        (drawable as? Animatable)?.start()
                    }
                    helper.animateHeight(holder.barcodeLayout, isExpanded)
                    val accessibilityRes =
                        if (isExpanded) R.string.accessibility_view_expanded
                        else R.string.accessibility_view_collapsed
                    // The title, resolved again here, is passed as the format argument of the
                    // expanded or collapsed message.
                    it.announceForAccessibility(
                        it.resources.getString(
                            accessibilityRes, expandableTitle.resolve(it.context)
                        )
                    )
                })

                // The height is set without animation so that a bound or recycled view matches the
                // current isExpanded value before any tap.
                helper.setHeightImmediately(holder.barcodeLayout, isExpanded)
            }
        }
    }

    /**
     * Passes the clicked view to the function held in the callback's value.
     */
    private fun onSaveForLaterClick(view: View) {
        onSaveForLaterClickEvent.value.invoke(view)
    }

    /**
     * Returns null when no icon was given for the current state, which turns off card binding in
     * bindViewHolder.
     */
    private fun resolveIcon(): CompoundDrawables? {
        return if (isExpanded) expandedIcon else collapsedIcon
    }

    class BarcodeViewHolder(private val viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        lateinit var barcodeLayout: View
        lateinit var saveButton: View
        lateinit var barcodeView: ImageView
        lateinit var cardViewBackground: View
        lateinit var barcodeImageLayout: View
        lateinit var titleView: CompatCompoundDrawableTextView
        lateinit var codeDescriptionView: TextView
        lateinit var redemptionView: TextView

        init {
            // A BarcodeBinding sets only saveButton and barcodeView. Any other binding type sets
            // nothing, and the fields left unset throw if they are read.
            when (viewBinding) {
                is BarcodeBinding -> {
                    saveButton = viewBinding.saveButton
                    barcodeView = viewBinding.barcodeView
                }
                is BarcodeCardBinding -> {
                    barcodeView = viewBinding.barcodeView
                    barcodeImageLayout = viewBinding.barcodeImageLayout
                    barcodeLayout = viewBinding.barcodeLayout
                    redemptionView = viewBinding.redemptionView
                    titleView = viewBinding.titleView
                    codeDescriptionView = viewBinding.codeDescriptionView
                    cardViewBackground = viewBinding.cardViewBackground
                }
            }
        }
    }
}
