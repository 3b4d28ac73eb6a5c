/*
 * Wraps an LwTextInputLayout in a vertical LinearLayout and places a separate error label under
 * it, drawn as an alert-coloured bubble with a notch on its top edge. The init block wires the
 * inner layout's show-error callback to onErrorStateChanged. That method switches the end icon,
 * the label's visibility, the hint colour and the outline stroke colour together. XML attributes
 * configure the inner layout after init has run. Validation and error calls are handed to the
 * inner layout.
 */
package com.lanmelix.android.commonui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.textfield.TextInputLayout
import com.lanmelix.android.R
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx

import app.ui.attributes.StyleAttributes
import app.display.textLeft
import spacing.Margin
import spacing.Padding
import app.display.dpToPx
import validation.Validator
import validators.getRegexList

class LwOutlineTextInputLayout : LinearLayout {

    /**
     * Owns the edit text and the validators; every validation and error call on this view is
     * delegated to it.
     */
    private val textInputLayout = LwTextInputLayout(getContext())
    /**
     * Error label stacked below the field, shown only while in the error state and only if it has
     * text; it is public so callers can restyle it.
     */
    val errorTextView: TextView = TextView(getContext(), null, 0, R.style.Text_Body_SemiBold)
    /**
     * Read in init before any error colouring, so clearing an error restores the original hint
     * colours rather than the alert colour.
     */
    private val defaultHintTextColor: ColorStateList?
    private lateinit var outlineDrawable: GradientDrawable
    private var endIconTintResId: Int? = null
    /**
     * Set once the password toggle has been installed, so that clearing an error reinstalls the
     * toggle instead of just hiding the end icon.
     */
    private var endIconPending = false

    /**
     * Kotlin runs this block before the secondary constructor bodies, so applyAttributes always
     * finds the inner layout and outlineDrawable already set up.
     */
    init {
        orientation = VERTICAL

        clipChildren = false
        addView(textInputLayout)

        defaultHintTextColor = textInputLayout.hintTextColor

        textInputLayout.setBackgroundResource(R.drawable.bg_form_field)

        Padding.Only(
            R.dimen.xxsmall,
            R.dimen.xsmall,
            R.dimen.two,
            R.dimen.xxsmall
        ).apply(textInputLayout)

        textInputLayout.lwEditText.setBackgroundResource(R.color.background_color_surface)
        textInputLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        textInputLayout.setErrorTextAppearance(R.style.Widget_Wam_TextInputLayout_OverFlowErrorAppearance_Base)
        textInputLayout.setShowErrorEvent {
            onErrorStateChanged(it)
        }

        // Requires bg_form_field to be a layer-list with a GradientDrawable layer of id
        // bg_form_field_outline; either cast throws if it is not.
        val backgroundS = textInputLayout.background as LayerDrawable
        outlineDrawable = backgroundS.findDrawableByLayerId(R.id.bg_form_field_outline) as GradientDrawable
        outlineDrawable.setStroke(1f.dpToPx(context).toInt(), ContextCompat.getColor(context, R.color.contour))

        // Error bubble shape with small rounded corners and an outward notch on the top edge, 22dp
        // from the start or end side depending on context.textLeft.
        val shapeModel = ShapeAppearanceModel().toBuilder()
            .setTopEdge(
                TriangleNotchEdge(
                    notchDepth = DimenRes(R.dimen.xxsmall).resolve(context).toFloat(),
                    notchOffset = Dp(22).resolve(context).toFloat(),
                    atStart = context.textLeft
                )
            )
            .setAllCorners(CornerFamily.ROUNDED, DimenRes(R.dimen.xxxsmall).resolve(context).toFloat())
            .build()

        Padding.All(R.dimen.xxsmall).apply(errorTextView)
        errorTextView.setTextColor(ContextCompat.getColor(context, R.color.label_color_surface))
        errorTextView.visibility = View.GONE
        val errorBackgroundDrawable = MaterialShapeDrawable(shapeModel).apply {
            fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.alert))
        }
        errorTextView.background = errorBackgroundDrawable
        addView(errorTextView)

        // Leaves a gap between the field and the error bubble so the notch has room above the
        // label.
        Margin.Only(
            ZeroPx.INSTANCE, DimenRes(R.dimen.xssmall), ZeroPx.INSTANCE, ZeroPx.INSTANCE
        ).apply(errorTextView)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    /**
     * Reads the textAttrs array by index and pushes each value into the inner layout. android:text
     * comes from a second, separately recycled array.
     */
    private fun applyAttributes(context: Context, attributeSet: AttributeSet) {
        val ta = context.obtainStyledAttributes(
            attributeSet,
            StyleAttributes.textAttrs
        )

        try {
            textInputLayout.setSingleLine(ta.getBoolean(3, true))
            textInputLayout.setMaxLength(ta.getInteger(1, 0))
            textInputLayout.addValidators(
                ta.getInteger(6, 0).getRegexList()
            )

            // The field's text is android:text, which textAttrs does not hold.
            textInputLayout.binding.editText.setText(context.obtainStyledAttributes(attributeSet, StyleAttributes.androidViewAttrs)
                .run { getText(2).also { recycle() } })
            textInputLayout.setInputType(ta.getInteger(2, 1))
            textInputLayout.hint = ta.getText(0)
            // The end icon is configured only when this flag is true; the tint resource is
            // remembered so it can be reapplied whenever the toggle is restored.
            if (ta.getBoolean(4, false)) {
                endIconTintResId = ta.getResourceId(5, 0)
                enableEndIconTint()
            }
            textInputLayout.setAutofillHints(ta.getString(3))
        } finally {
            ta.recycle()
        }
    }

    /**
     * Installs the password toggle only when it is not already the end icon, so repeated calls
     * leave the current icon and tint alone. The tint list is reapplied because the mode switch
     * sets up a fresh icon.
     */
    private fun enableEndIconTint() {
        if (textInputLayout.endIconMode != TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            endIconTintResId?.let {
                textInputLayout.setEndIconTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            it
                        )
                    )
                )
            }

            endIconPending = true
        }
    }

    /**
     * Replaces any end icon, including the password toggle, with an alert-tinted error circle;
     * only enableEndIconTint brings the toggle back.
     */
    private fun showErrorIcon() {
        textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        textInputLayout.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_error_circle)
            ?.let {
                it.setTint(ContextCompat.getColor(context, R.color.alert))
                it
            }
        textInputLayout.isEndIconVisible = true
    }

    /**
     * Called by the inner layout each time its error state flips; both branches change the same
     * four things (icon, label, hint colour, stroke) so the field never shows a mix of states.
     */
    private fun onErrorStateChanged(isError: Boolean) {
        if (isError) {
            showErrorIcon()

            val errorColor = ContextCompat.getColor(context, R.color.alert)
            // show error
            if (errorTextView.text.isNotEmpty()) {
                errorTextView.visibility = View.VISIBLE
            }

            textInputLayout.setHintTextColor(ColorStateList.valueOf(errorColor))

            outlineDrawable.setStroke(1f.dpToPx(context).toInt(), errorColor)
        } else {
            // hide error
            if (endIconPending) {
                // showErrorIcon moved the mode to custom, so the check in enableEndIconTint passes
                // and the toggle and its tint are reinstalled.
                enableEndIconTint()
            } else {
                textInputLayout.isEndIconVisible = false
            }
            errorTextView.visibility = View.GONE

            textInputLayout.setHintTextColor(defaultHintTextColor)

            outlineDrawable.setStroke(1f.dpToPx(context).toInt(), ContextCompat.getColor(context, R.color.contour))
        }
    }

    fun setValidator(validator: Validator) {
        textInputLayout.addValidator(validator)
    }

    val editText: EditText
        get() = textInputLayout.lwEditText

    val text: String
        get() = textInputLayout.text

    fun getTextInputLayout(): LwTextInputLayout = textInputLayout

    fun resetInput() = textInputLayout.hideError()

    fun hasValidationError() = textInputLayout.validate()

    fun runValidation() = textInputLayout.showError()

    /**
     * Keeps the external label and the inner layout's own error text in sync.
     */
    fun setErrorText(text: String) {
        errorTextView.text = text
        textInputLayout.setErrorText(text)
    }

    /**
     * Top-edge treatment that draws a small triangle rising out of the shape at a fixed distance
     * from one end.
     */
    class TriangleNotchEdge(
        private val notchDepth: Float,
        private val notchOffset: Float,
        private val atStart: Boolean
    ) : EdgeTreatment() {

        override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
            // Example: length 300, offset 60, depth 8, interpolation 1, atStart true. The path
            // goes (52,0), (60,-8), (68,0), (300,0). With atStart false the apex is at x=240. The
            // negative y points out of the shape, and interpolation 0 flattens the notch.
            val notchStartX = if (atStart) notchOffset else length - notchOffset
            shapePath.lineTo(notchStartX - notchDepth * interpolation, 0f)
            shapePath.lineTo(notchStartX, -notchDepth * interpolation)
            shapePath.lineTo(notchStartX + notchDepth * interpolation, 0f)
            shapePath.lineTo(length, 0f)
        }
    }
}
