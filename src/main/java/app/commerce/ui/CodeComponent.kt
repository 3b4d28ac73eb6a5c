/*
 * Shows a redeemable code in a RecyclerView row, blurred until the user taps a button that unblurs
 * it, copies it to the clipboard and shows a tooltip. bindViewHolder fills a CodeViewHolder whose
 * views come from one of two bindings, chosen through layoutId by the expandable flag. The mutable
 * fields codeRevealed and isExpanded live on the component, not the holder, so a recycled row
 * rebinds into the state the user left it in. For the expandable layout, a title toggles
 * isExpanded and animates the height of the code section. A new tooltip popup is built on each
 * showTooltip call and positioned over toolTipAnchor.
 */
package app.commerce.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.drawable.Animatable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.animation.ViewExpander
import app.image.NorriToCallback
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.widgets.TooltipPopupWindow
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import app.binding.CodeBinding
import app.binding.CodeCardBinding
import app.components.CompoundDrawables
import norrito.factory.BaseComponent
import spacing.Margin
import spacing.Padding
import clipboard.TooltipHelper
import views.clearBlur
import app.ui.views.ensureMinTouchTarget
import app.ui.views.setAccessibilityHints
import views.setBlur
import app.ui.views.setVisibilityOr

/**
 * Because codeRevealed and isExpanded are constructor vars of a data class, they take part in
 * equals, hashCode and copy. clickEvent receives the context and a function that shows the
 * tooltip, so the callback decides whether and when the tooltip appears.
 */
data class CodeComponent @JvmOverloads constructor(
    override val componentId: String,
    val code: AndroidString,
    private val codeDescription: AndroidString = EmptyString.EMPTY,
    private val codeDescriptionTextStyleModel: TextStyleModel =
        TextStyleModel(
            R.style.Text_Caption1_Regular,
            R.color.label_color_mk2,
            Gravity.CENTER_HORIZONTAL
        ),
    private val redemptionInstruction: AndroidString = EmptyString.EMPTY,
    private val redemptionInstructionTextStyleModel: TextStyleModel =
        TextStyleModel(
            R.style.Text_Caption1_Regular,
            R.color.label_color_mk1,
            Gravity.CENTER_HORIZONTAL
        ),
    private val buttonTitleWhenCodeNotRevealed: AndroidString = EmptyString.EMPTY,
    private val buttonTitleWhenCodeRevealed: AndroidString = EmptyString.EMPTY,
    private val hideButton: Boolean = false,
    private val buttonStyle: ButtonComponent.ButtonStyle = ButtonComponent.ButtonStyle.PRIMARY,
    private val toolTipText: AndroidString,
    private val toolTipPadding: Padding = Padding.All(DimenRes(R.dimen.xsmall)),
    private val itemViewMargin: Margin = Margin.ZERO,
    private val itemViewPadding: Padding = Padding.ZERO,
    private val expandableTitle: AndroidString = EmptyString.EMPTY,
    private val expandableTitleTextStyleModel: TextStyleModel =
        TextStyleModel(
            R.style.Text_Subhead_SemiBold,
            R.color.label_color_mk1,
            Gravity.START
        ),
    private val expandedIcon: CompoundDrawables? = null,
    private val collapsedIcon: CompoundDrawables? = null,
    private val expandable: Boolean = false,
    var isExpanded: Boolean = false,
    var codeRevealed: Boolean = false,
    private val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT),
    private val clickEvent: NorriToCallback<Function2<Context, Function0<Unit>, Unit>>
) : BaseComponent() {

    // The holder must be built from the matching binding, because the expandable branch of
    // bindViewHolder uses cardViewBackground, titleView and codeLayout, which only CodeCardBinding
    // initialises.
    override val layoutId: Int
        get() = if (expandable) R.layout.component_expandable_code else R.layout.component_code


    // One animator per component instance, shared by every bind of this component.
    private val expandAnimator = ViewExpander()

    // Returns null when the icon for the current state was not supplied, which makes
    // bindViewHolder skip the whole title setup.
    private fun getCurrentIcon() = if (isExpanded) expandedIcon else collapsedIcon

    @SuppressLint("InflateParams")
    private fun createTooltip(context: Context): TooltipPopupWindow {
        val requiredWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        // The view is inflated with no parent, so it gets no layout params from one; they are set
        // explicitly below.
        with(LayoutInflater.from(context).inflate(R.layout.view_text_tooltip, null, false)) {
            layoutParams = ViewGroup.MarginLayoutParams(
                DimenRes(R.dimen.cashback_detail_tooltip).resolve(context),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Measure with unspecified constraints
            measure(0, 0)
            findViewById<TextView>(R.id.toolTipTextView)
                .apply {
                    text = toolTipText.resolve(context)
                    layoutParams = FrameLayout.LayoutParams(requiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .also {
                            it.gravity = Gravity.CENTER_HORIZONTAL
                        }
                    // Padding goes on the text view itself, so the default xsmall inset surrounds
                    // the text on all sides.
                    toolTipPadding.apply(this)
                }
            findViewById<ImageView>(R.id.arrowView)
                .apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                        .also {
                            // The arrow sits at the bottom centre of the bubble, under the text.
                            it.gravity = Gravity.CENTER_HORIZONTAL or
                                    Gravity.BOTTOM
                        }
                }
            // The popup width uses the same dimension as the content view's layout params, so the
            // centring offset in showTooltip matches the real width.
            return TooltipPopupWindow(
                /* contentView = */ this,
                /* width = */ DimenRes(R.dimen.cashback_detail_tooltip).resolve(context),
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                /* duration = */ TooltipPopupWindow.Duration.LENGTH_LONG.duration.toLong()
            )
                .apply {
                    // The window gets touches outside its bounds but takes no focus away from the
                    // list underneath.
                    isOutsideTouchable = true
                    isFocusable = false
                    // Gives screen readers the same resolved text the tooltip displays.
                    setAccessibilityText(toolTipText.resolve(context).toString())
                }
        }
    }

    private fun dispatchClickEvent(context: Context, viewHolder: CodeViewHolder) {
        clickEvent.value(context) {
            showTooltip(context, viewHolder)
        }
    }

    // The first tap clears the blur, sets codeRevealed, switches the title, copies the code and
    // then replaces its own click handler. Later taps therefore skip the copy and only dispatch
    // the click event.
    private fun setupRevealButton(
        context: Context,
        viewHolder: CodeViewHolder,
        button: Button
    ) {
        button.apply {
            text = buttonTitleWhenCodeNotRevealed.resolve(context)
            ensureMinTouchTarget {
                viewHolder.codeView.clearBlur()
                codeRevealed = true
                text = buttonTitleWhenCodeRevealed.resolve(context)
                // The tooltip is shown from the copy callback, so it appears only after the
                // clipboard step calls back.
                TooltipHelper.copyToClipboard(
                    it.context,
                    code.resolve(context).toString(),
                    code.resolve(context).toString()
                ) {
                    showTooltip(context, viewHolder)
                }
                // This registers a new handler on the same button from inside the first one. From
                // then on every tap goes to clickEvent.
                ensureMinTouchTarget {
                    dispatchClickEvent(context, viewHolder)
                }
            }
        }
    }

    // Used when a bind finds the code already revealed. The button shows the revealed title and
    // never copies the code again.
    private fun setupHideButton(
        context: Context,
        viewHolder: CodeViewHolder,
        button: Button
    ) {
        button.apply {
            text = buttonTitleWhenCodeRevealed.resolve(context)
            ensureMinTouchTarget {
                dispatchClickEvent(context, viewHolder)
            }
        }
    }

    // LIGHT maps to the light button and every other style to codeButtonView, matching the
    // visibility choice in bindViewHolder. With hideButton set, handlers are still attached to a
    // button that is GONE.
    private fun pickButton(viewHolder: CodeViewHolder): Button {
        val button = if (buttonStyle == ButtonComponent.ButtonStyle.LIGHT)
            viewHolder.codeLightButtonView else viewHolder.codeButtonView
        return button
    }

    // The x offset centres the tooltip on the anchor. For example, a 300px anchor and a 200px
    // tooltip give 150 - 100 = 50. A negative y lifts the popup from below the anchor. In the
    // expandable case, a 40px anchor and a 4px xxsmall give -36, which puts the tooltip's top 4px
    // below the anchor's top.
    private fun showTooltip(context: Context, viewHolder: CodeViewHolder) {
        createTooltip(context)
            .showAsDropDown(
                viewHolder.toolTipAnchor,
                (viewHolder.toolTipAnchor.width / 2 - DimenRes(R.dimen.cashback_detail_tooltip).resolve(context) / 2),
                if (expandable) {
                    -viewHolder.toolTipAnchor.height + DimenRes(R.dimen.xxsmall).resolve(context)
                } else {
                    -viewHolder.codeView.height
                }
            )
    }

    // Any other holder type throws ClassCastException here.
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CodeViewHolder).run {
            val context = itemView.context

            // Exactly one button is shown, or none when hideButton is set; pickButton follows the
            // same style rule.
            if (hideButton) {
                codeLightButtonView.visibility = View.GONE
                codeButtonView.visibility = View.GONE
            } else if (buttonStyle == ButtonComponent.ButtonStyle.LIGHT) {
                codeLightButtonView.visibility = View.VISIBLE
                codeButtonView.visibility = View.GONE
            } else {
                codeLightButtonView.visibility = View.GONE
                codeButtonView.visibility = View.VISIBLE
            }

            itemViewBackground.applyToView(itemView)

            codeView.text = code.resolve(context)

            codeDescriptionView.text = codeDescription.resolve(context)
            // Visibility follows whether the resolved description is empty, so the default
            // EmptyString leaves no gap.
            codeDescriptionView.setVisibilityOr(codeDescriptionView.text.isNotEmpty())
            codeDescriptionTextStyleModel.applyTextStyle(codeDescriptionView)

            redemptionView.text = redemptionInstruction.resolve(context)
            redemptionView.setVisibilityOr(redemptionView.text.isNotEmpty())
            redemptionInstructionTextStyleModel.applyTextStyle(redemptionView)

            // The code stays blurred until it has been revealed
            if (!codeRevealed) {
                // The blur radius scales with the font. A 48px text size gives a 16px radius.
                codeView.setBlur(
                    codeView.textSize / 3,
                    BlurMaskFilter.Blur.NORMAL
                )
                // Each bind attaches a fresh handler, so a recycled holder never keeps a handler
                // from a previous component.
                setupRevealButton(context, viewHolder = this, button = pickButton(viewHolder = this))
            } else {
                codeView.clearBlur()
                setupHideButton(context, viewHolder = this, button = pickButton(viewHolder = this))
            }

            // Margin goes on the card in the expandable layout and padding on the row otherwise.
            // Each setting affects only its own layout.
            if (expandable) {
                itemViewMargin.apply(cardViewBackground)
                getCurrentIcon()?.let {
                    titleView.setCompoundDrawableModel(it)

                    titleView.text = expandableTitle.resolve(context)
                    titleView.setVisibilityOr(titleView.text.isNotEmpty())

                    // The hint names the action a tap performs, so an expanded section offers
                    // "collapse".
                    titleView.setAccessibilityHints({
                        when {
                            isExpanded -> StringRes(R.string.dictionary_collapse)
                            else -> StringRes(R.string.dictionary_expand)
                        }
                    })
                    expandableTitleTextStyleModel.applyTextStyle(titleView)
                    titleView.ensureMinTouchTarget {
                        // The icon for the state being left is set before the flip and its
                        // animation is started below. The next bind then sets the icon for the new
                        // state.
                        titleView.setCompoundDrawableModel(
                            getCurrentIcon()!!
                        )
                        isExpanded = !isExpanded

                        titleView
                            .compoundDrawables
                            .forEach {
                                (it as? Animatable)?.start()
                            }

                        // Animates codeLayout towards the new isExpanded value, which has already
                        // been flipped above.
                        expandAnimator.animateHeight(
                            expandableView = codeLayout,
                            expand = isExpanded
                        )
                        val stringRes =
                            if (isExpanded) {
                                R.string.accessibility_view_expanded
                            } else {
                                R.string.accessibility_view_collapsed
                            }
                        // The announcement formats the resolved title into the expanded or
                        // collapsed message, so the screen reader names the section that changed.
                        it.announceForAccessibility(
                            it.resources.getString(
                                stringRes,
                                expandableTitle.resolve(it.context)
                            )
                        )
                    }
                    // On every bind the height jumps straight to the stored state, without
                    // animation, so rebinding never replays an expand.
                    expandAnimator.setHeightImmediately(
                        expandableView = codeLayout,
                        expand = isExpanded
                    )
                }
            } else {
                itemViewPadding.apply(itemView)
            }
        }
    }

    // The lateinit fields that get set depend on the binding type. A CodeBinding leaves
    // cardViewBackground, codeLayout and titleView unset, and reading them throws
    // UninitializedPropertyAccessException.
    class CodeViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var cardViewBackground: CardView
        lateinit var codeLayout: LinearLayout
        lateinit var toolTipAnchor: View
        lateinit var codeButtonView: Button
        lateinit var codeLightButtonView: Button
        lateinit var codeView: TextView
        lateinit var codeDescriptionView: TextView
        lateinit var redemptionView: TextView
        lateinit var titleView: CompatCompoundDrawableTextView

        init {
            // The when has no else branch, so a ViewBinding of any other type leaves every field
            // unset without failing here.
            when (binding) {
                is CodeBinding -> {
                    toolTipAnchor = binding.toolTipAnchor
                    codeView = binding.codeView
                    codeButtonView = binding.codeButtonView
                    codeLightButtonView = binding.codeLightButtonView
                    codeDescriptionView = binding.codeDescriptionView
                    redemptionView = binding.redemptionView
                }
                is CodeCardBinding -> {
                    cardViewBackground = binding.cardViewBackground
                    toolTipAnchor = binding.toolTipAnchor
                    titleView = binding.titleView
                    codeLayout = binding.codeLayout
                    codeView = binding.codeView
                    codeButtonView = binding.codeButtonView
                    codeLightButtonView = binding.codeLightButtonView
                    codeDescriptionView = binding.codeDescriptionView
                    redemptionView = binding.redemptionView
                }
            }
        }
    }
}
