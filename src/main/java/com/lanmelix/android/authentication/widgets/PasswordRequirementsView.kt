/*
 * Shows the password rules inside a bubble with a pointed edge, and animates each rule's icon and
 * colour as it becomes met or unmet. The first call to setPasswordRequirements builds one text row
 * per requirement and stores that requirement as the row's tag. Later calls compare each
 * requirement's previous-match and current-match flags to choose an animation, then replace the
 * tag. setNormalState and setAlertState recolour the background, title and rows from the tags.
 * Alert mode also moves unmet rows first and changes the unmet colour that later animations use.
 * Every cast relies on each row's tag holding a requirement.
 */
package com.lanmelix.android.authentication.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanmelix.android.R
import app.account.PasswordRequirement as SignUpPasswordRequirement
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView
import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp

import app.binding.PasswordRequirementsBinding

import locale.LocaleUtils.isRtl

class PasswordRequirementsView : LinearLayout {

    /**
     * The binding is created lazily on this view, after the constructor has already inflated the
     * layout into it, and only applyColors reads it.
     */
    private val bindingLazy: Lazy<PasswordRequirementsBinding> = lazy { PasswordRequirementsBinding.bind(this) }
    private val binding get() = bindingLazy.value

    private val rectangleContentLayout: LinearLayout
    private val contentLayout: LinearLayout
    /**
     * Holds one row per requirement in the set's iteration order. Rows are found by tag equality,
     * so the requirement type's equals decides which row an incoming requirement updates.
     */
    private val requirementViews: MutableList<CompatCompoundDrawableTextView> = ArrayList()

    /**
     * animateToUnmet reads this flag, so it decides the colour of rows that become unmet after the
     * state is set.
     */
    private var alertMode: Boolean = false

    /**
     * The layout is inflated into this view itself, so findViewById searches its children. The !!
     * throws if the layout lacks either id.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(context, R.layout.view_password_requirements, this)
        rectangleContentLayout = findViewById<LinearLayout>(R.id.view_password_requirements_rectangle_content_layout)!!
        contentLayout = findViewById<LinearLayout>(R.id.view_password_requirements_content_layout)!!
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(context, R.layout.view_password_requirements, this)
        rectangleContentLayout = findViewById<LinearLayout>(R.id.view_password_requirements_rectangle_content_layout)!!
        contentLayout = findViewById<LinearLayout>(R.id.view_password_requirements_content_layout)!!
        clipChildren = false
    }

    fun setNormalState() {
        alertMode = false
        // Only the normal state draws the outline border.
        this.applyBackground(R.color.background_color_compartment, true)
        this.applyColors(R.color.label_color_mk2, R.color.label_color_verified)
    }

    fun setAlertState() {
        alertMode = true
        this.applyBackground(R.color.label_color_alert, false)
        this.applyColors(R.color.surface, R.color.surface)
        // Reordering happens only in alert mode. setNormalState does not restore the original
        // order.
        reorderRequirementViews()
    }

    fun setPasswordRequirements(passwordRequirements: Set<SignUpPasswordRequirement>) {
        // Rows are built only once. A later set with different requirements adds no rows, and
        // entries with no equal tag are skipped.
        if (requirementViews.isEmpty()) {
            this.populateRequirements(passwordRequirements)
        }
        for(requirement in passwordRequirements) {
            requirementViews.find { it.tag == requirement }?.let {
                // Only transitions animate. For example, previous false and current true plays the
                // met animation, while true and true changes nothing visually.
                if (!requirement.isPreviousMatch() && requirement.isMatched()) {
                    this.animateToMet(it)
                }
                else if (requirement.isPreviousMatch() && !requirement.isMatched()) {
                    this.animateToUnmet(it)
                }
                // Replacing the tag lets applyColors and reorderRequirementViews see the current
                // match state.
                it.tag = requirement
            }
        }
    }

    private fun animateToUnmet(textView: CompatCompoundDrawableTextView) {
        val unmetTextColor = ContextCompat.getColor(context, if(alertMode) R.color.surface else R.color.label_color_mk2)
        textView.setTextColor(unmetTextColor)

        (AppCompatResources.getDrawable(context, R.drawable.animated_drawable_check_hyphen) as? AnimatedVectorDrawable)?.apply {
            textView.setCompoundDrawableColor(unmetTextColor)
            textView.onDrawableChanged(this, DrawablePosition.START)
            start()
        }
    }

    private fun animateToMet(textView: CompatCompoundDrawableTextView) {
        val metTextColor = ContextCompat.getColor(context, R.color.label_color_verified)
        textView.setTextColor(metTextColor)

        (AppCompatResources.getDrawable(context, R.drawable.animated_drawable_hyphen_check) as? AnimatedVectorDrawable)?.apply {
            textView.setCompoundDrawableColor(metTextColor)
            textView.onDrawableChanged(this, DrawablePosition.START)
            this.start()
        }
    }

    /**
     * getDimensionPixelSize converts the dimension to a whole pixel count.
     */
    private fun toPixelSize(resId: Int) = context.resources.getDimensionPixelSize(resId)

    private fun populateRequirements(requirements: Set<SignUpPasswordRequirement>) {
        // Clearing both the list and the layout keeps rows from being added twice.
        requirementViews.clear()
        contentLayout.removeAllViews()
        for (requirement in requirements) {
            val requirementTextView = this.getRequirementTextView()
            // Every row starts with the hyphen icon and the unmet colour, whatever its match
            // state. State colours are applied later through setNormalState or setAlertState.
            requirementTextView.text = requirement.description.resolve(requirementTextView.context)
            requirementTextView.setTextColor(ContextCompat.getColor(requirementTextView.context, R.color.label_color_mk2))
            requirementTextView.tag = requirement
            requirementTextView.setCompoundDrawableRes(R.drawable.ic_hyphen, DrawablePosition.START)
            requirementViews.add(requirementTextView)
            contentLayout.addView(requirementTextView)
        }
    }

    // Once at least one requirement is met, unmet requirements are listed first.
    private fun reorderRequirementViews() {
        val anyMet = requirementViews.any { (it.tag as SignUpPasswordRequirement).isMatched() }
        if(!anyMet) return

        // The comparator orders unmet (false) before met (true), and sortedWith is stable. For
        // example, [A met, B unmet, C unmet] becomes [B, C, A].
        val orderedViews = requirementViews.sortedWith(RequirementComparator())
        // Only the layout is reordered. requirementViews keeps its original order.
        contentLayout.removeAllViews()

        for (view in orderedViews) {
            contentLayout.addView(view)
        }
    }

    private fun getRequirementTextView(): CompatCompoundDrawableTextView {
        return CompatCompoundDrawableTextView(context).also {
            it.setTextAppearance(R.style.Text_Caption1_Regular)
            it.textDirection = View.TEXT_DIRECTION_LOCALE
            it.compoundDrawablePadding = toPixelSize(R.dimen.xxsmall)
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { lp ->
                lp.marginStart = toPixelSize(R.dimen.xsmall)
                lp.topMargin = toPixelSize(R.dimen.xxxsmall)
                lp.marginEnd = toPixelSize(R.dimen.xsmall)
                lp.bottomMargin = toPixelSize(R.dimen.xxxsmall)
            }
        }
    }

    // Rounded background with a triangular pointer edge, optionally outlined.
    private fun applyBackground(backgroundColor: Int, showBorder: Boolean) {
        // The pointer edge's placement depends on whether the context's layout direction is
        // right-to-left.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setTopEdge(LwOutlineTextInputLayout.TriangleNotchEdge(
                DimenRes(R.dimen.xxsmall).resolve(context).toFloat(),
                Dp(22).resolve(context).toFloat(),
                !isRtl(context)
            ))
            .setAllCorners(0, DimenRes(R.dimen.xxxsmall).resolve(context).toFloat())
            .build()

        rectangleContentLayout.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor)))
            if (showBorder) {
                setStroke(Dp(1).resolve(context).toFloat(), ContextCompat.getColor(context, R.color.border_color_contour))
            }
        }
    }

    /**
     * Each row is tinted by its tag's current match state: matched rows get matchedColor, and all
     * others share the title's colour.
     */
    private fun applyColors(titleTextColor: Int, matchedColor: Int) {
        val textColor = ContextCompat.getColor(context, titleTextColor)
        val matchedTextColor = ContextCompat.getColor(context, matchedColor)
        binding.passwordRequirementsTitleView.setTextColor(textColor)
        for(textView in requirementViews) {
            val requirement = textView.tag as SignUpPasswordRequirement
            if(!requirement.isMatched()) {
                textView.setTextColor(textColor)
                textView.setCompoundDrawableColor(textColor)
            }
            else {
                textView.setTextColor(matchedTextColor)
                textView.setCompoundDrawableColor(matchedTextColor)
            }
        }
    }

    /**
     * Although the comparator is generic, compare casts both items to the text view and then to a
     * requirement, so any other element throws a ClassCastException. Comparing the Booleans puts
     * false before true.
     */
    class RequirementComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            val aRequirement = ((a as CompatCompoundDrawableTextView).tag as SignUpPasswordRequirement)
            val bRequirement = ((b as CompatCompoundDrawableTextView).tag as SignUpPasswordRequirement)
            return (aRequirement.isMatched()).compareTo(bRequirement.isMatched())
        }
    }
}
