/*
 * A labelled text-entry field with a floating label, an optional character counter, an end icon
 * that clears the text or opens a tooltip, and an outline that turns to an error colour when a
 * validator rejects the input. The text watcher and focus listener set in init drive validation
 * and label style. setup supplies the validator and click behaviour, while setTextLimit,
 * setEndIcon and the other setters configure the rest. A SealedBaseObject result clears the error,
 * and a SealedWithText result has its text shown below the field. showError and clearError mirror
 * each other, restyling the outline drawable, counter colour and feedback views.
 */
package com.lanmelix.android.commonui.widgets.formfieldview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.SealedBase
import app.base.SealedBaseObject
import validation.SealedWithText
import app.binding.FormTextFieldBinding
import app.text3.graphemeCount
import app.ui.views.setVisibleIf
import app.ui2.EmptyTextWatcher
import app.ui2.ViewUtils
import com.lanmelix.android.R
import com.lanmelix.android.commonui.widgets.TooltipPopupWindow
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import icons.IconResource

class FormFieldView : ConstraintLayout {

    var onTextChanged: ((String) -> Unit)? = null
    /**
     * When false, focus changes wipe any shown error, so an error lasts only until the user moves
     * into or out of the field.
     */
    private var validateImmediately: Boolean = false
    private var tooltipText: CharSequence? = null
    /**
     * Defaults to accepting everything, since SealedBaseObject means no error.
     */
    private var validator: (String) -> SealedBase = { SealedBaseObject.INSTANCE }
    /**
     * Cached after the first tooltip click and dropped by setEndIcon, so the next click builds a
     * popup with the new text.
     */
    private var tooltip: TooltipPopupWindow? = null
    /**
     * Used only for the counter's denominator; the input filter is set separately in
     * applyMaxLength.
     */
    private var maxLength: Int = 0

    /**
     * Requires the container background to be a LayerDrawable with an outline layer of that id, or
     * the cast fails. Being lazy, the lookup waits until the first outline restyle, after binding
     * exists.
     */
    private val outlineDelegate = lazy {
        (binding.containerView.background as? LayerDrawable)
            ?.findDrawableByLayerId(R.id.bg_form_field_outline) as GradientDrawable
    }
    private val outlineDrawable: GradientDrawable
        get() = outlineDelegate.value

    private var binding: FormTextFieldBinding

    enum class EndIconState {
        NONE,
        TOOL_TIP,
        CLEAR_BUTTON,
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        inflate(context, R.layout.view_form_field, this)
        binding = FormTextFieldBinding.bind(this)

        // The counter updates on every change, but the callback and validation run only while the
        // edit text is visible and focused, so a programmatic setText on an unfocused field does
        // neither.
        binding.editTextView.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                refreshCounter()
                if (binding.editTextView.isVisible && binding.editTextView.hasFocus()) {
                    onTextChanged?.invoke(text)
                    validateInput()
                }
            }
        })

        binding.editTextView.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged(this, hasFocus)
        }
    }

    /**
     * On blur with no text and no hint, the label drops back into the placeholder position. Errors
     * are cleared on every focus change, gained or lost, unless validation is immediate.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding.editTextView.text.isNullOrEmpty()) {
                if (binding.editTextView.hint.isNullOrEmpty()) {
                    showHintLabel()
                }
            }
        }
        if (!validateImmediately) {
            clearError()
        }
    }

    /**
     * Replaces an existing LengthFilter in its slot, keeping other filters and their order, or
     * appends a new one if none exists.
     */
    private fun applyMaxLength(maxLength: Int) {
        val filters = binding.editTextView.filters
        val existing = filters.indexOfFirst { it is InputFilter.LengthFilter }

        if (existing == -1) {
            binding.editTextView.filters = filters + InputFilter.LengthFilter(maxLength)
        } else {
            filters[existing] = InputFilter.LengthFilter(maxLength)
        }
    }

    /**
     * Any other result type leaves the error state unchanged.
     */
    private fun validateInput() {
        when (val isValid = validator(binding.editTextView.text.toString())) {
            is SealedBaseObject -> {
                clearError()
            }

            is SealedWithText -> {
                showError(isValid.text)
            }
        }
    }

    /**
     * Restores the 1dp neutral outline and counter colour and hides the error icon and feedback
     * views.
     */
    private fun clearError() {
        val strokeColor = ContextCompat.getColor(this.context, R.color.contour)
        outlineDrawable.setStroke(ViewUtils.dpToPx(1f, this.context).toInt(), strokeColor)

        binding.errorImage.isVisible = false

        binding.textLimitView.setTextColor(ContextCompat.getColor(this.context, R.color.label_color_mk2))
        binding.feedbackContainer.isVisible = false
        binding.feedbackTriangle.isVisible = false
    }

    /**
     * Drops every LengthFilter and keeps the other filters; does nothing if none is set.
     */
    private fun removeMaxLength() {
        val filters = binding.editTextView.filters
        val existing = filters.indexOfFirst { it is InputFilter.LengthFilter }
        if (existing != -1) {
            binding.editTextView.filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
        }
    }

    /**
     * The popup is shifted up by its own measured height relative to the label; the layout is
     * measured before the first show so that height is known.
     */
    private fun onTooltipClick(view: View) {
        val popup = tooltip
        if (popup != null) {
            // reuse the popup created on an earlier click
            popup.showAsDropDown(binding.labelView, 0, -popup.contentView.measuredHeight, Gravity.TOP)
        } else {
            val layout = LayoutInflater.from(this.context).inflate(R.layout.view_text_tooltip, null, false)
            layout.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            layout.requireViewById<TextView>(R.id.toolTipTextView).apply {
                text = tooltipText
            }
            // Full width and wrapping its height; not focusable and dismissed by outside touches,
            // so it does not take focus from the edit text.
            val popup = TooltipPopupWindow(
                layout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                TooltipPopupWindow.Duration.LENGTH_LONG.duration.toLong()
            ).apply {
                isOutsideTouchable = true
                isFocusable = false
                setAccessibilityText("$tooltipText")
            }
            popup.showAsDropDown(binding.labelView, 0, -popup.contentView.measuredHeight, Gravity.TOP)
            this.tooltip = popup
        }
    }

    /**
     * With validateNow true the current text is checked at once and later focus changes keep
     * errors; otherwise any error is cleared now and on each focus change.
     */
    fun setup(
        onClick: ((View) -> Unit)?, isValidDelegate: (String) -> SealedBase,
        validateNow: Boolean
    ) {
        validateImmediately = validateNow
        setOnClick(onClick)
        validator = isValidDelegate
        if (validateNow) {
            validateInput()
        } else {
            clearError()
        }
    }

    // Without a click handler the field is editable and tapping it opens the keyboard.
    private fun setOnClick(l: ((View) -> Unit)?) {
        l?.let {
            // With a handler, the edit text loses focusability, so taps on either view go to the
            // handler and no keyboard opens.
            binding.editTextView.isFocusable = false
            binding.editTextView.setOnClickListener { view -> it(view) }
            binding.containerView.setOnClickListener { view -> it(view) }
        } ?: {
            // The trailing call invokes this lambda. Tapping the container also enlarges the label
            // so the edit text is visible before the keyboard shows.
            binding.editTextView.isFocusable = true
            binding.editTextView.setOnClickListener { view -> ViewUtils.showKeyboard(view, view.context) }
            binding.containerView.setOnClickListener { view ->
                showLabelLarge()
                ViewUtils.showKeyboard(binding.editTextView, binding.editTextView.context)
            }
        }()
    }

    /**
     * Calls onTextChanged directly so listeners hear the clear even when the field is unfocused,
     * where the watcher would not forward it. The icon stays hidden until setEndIcon shows it
     * again.
     */
    private fun onClearClick(view: View) {
        binding.editTextView.text.clear()
        onTextChanged?.invoke("")
        binding.endIconImage.isVisible = false
    }

    /**
     * Placeholder mode: the edit text is hidden and the label takes the larger Subhead style with
     * 8dp bottom padding.
     */
    private fun showHintLabel() {
        binding.editTextView.isVisible = false
        binding.labelView.setTextAppearance(R.style.Text_Subhead_Regular)
        binding.labelView.setPaddingRelative(
            binding.labelView.paddingStart, binding.labelView.paddingTop,
            binding.labelView.paddingEnd, Dp(8).resolve(context)
        )
    }

    /**
     * Opposite of showHintLabel: a small Caption1 label with 4dp padding sits above a visible edit
     * text.
     */
    private fun showLabelLarge() {
        binding.labelView.setTextAppearance(R.style.Text_Caption1_Regular)
        binding.labelView.setPaddingRelative(
            binding.labelView.paddingStart, binding.labelView.paddingTop,
            binding.labelView.paddingEnd, Dp(4).resolve(context)
        )
        binding.editTextView.isVisible = true
    }

    /**
     * When the counter is shown it turns the alert colour instead of the error icon appearing, so
     * only one of them marks the error.
     */
    private fun showError(error: AndroidString) {
        val fillColor = ContextCompat.getColor(this.context, R.color.alert_light)
        outlineDrawable.setStroke(ViewUtils.dpToPx(1f, this.context).toInt(), fillColor)

        if (binding.textLimitView.isVisible) {
            binding.textLimitView.setTextColor(fillColor)
            binding.errorImage.isVisible = false
        } else {
            binding.errorImage.isVisible = true
        }

        binding.feedbackContainer.isVisible = true
        binding.feedbackTriangle.isVisible = true
        binding.feedbackText.text = error.resolve(this.context)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCounter() {
        // Example: with maxLength 10 and text of 3 graphemes the counter reads 3/10; while hidden
        // its text is not updated.
        if (binding.textLimitView.isVisible) {
            val currentLength = binding.editTextView.text.toString().graphemeCount()
            binding.textLimitView.text = "$currentLength/$maxLength"
        }
    }

    @SuppressLint("InflateParams")
    fun setEndIcon(endIconState: EndIconState, endIconData: Pair<AndroidString, IconResource>?) {
        when (endIconState) {
            EndIconState.CLEAR_BUTTON -> {
                if (binding.editTextView.text.isNotEmpty()) {
                    binding.endIconImage.isVisible = true
                    binding.endIconImage.setImageResource(R.drawable.ic_close_circle)
                    binding.endIconImage.setOnClickListener(::onClearClick)
                }
            }
            EndIconState.TOOL_TIP -> {
                if (endIconData != null) {
                    // Discards the cached popup so the next click rebuilds it with this text.
                    tooltip = null
                    tooltipText = endIconData.first.resolve(this.context)
                    binding.endIconImage.setImageDrawable(endIconData.second.getDrawable(context))
                    binding.endIconImage.isVisible = true
                    binding.endIconImage.setOnClickListener(::onTooltipClick)
                }  else {
                    binding.endIconImage.isVisible = false
                }
            }
            else -> {
                binding.endIconImage.isVisible = false
            }
        }
    }

    /**
     * The filter is applied only when asked for and maxLength is positive; otherwise any existing
     * limit is removed. For example, setTextLimit(50, true, false) leaves input unlimited but
     * still shows a counter such as 12/50.
     */
    fun setTextLimit(maxLength: Int, showText: Boolean, applyFilter: Boolean) {
        this.maxLength = maxLength
        if (applyFilter && maxLength > 0) {
            applyMaxLength(maxLength)
        } else {
            removeMaxLength()
        }
        binding.textLimitView.setVisibleIf(showText)
        refreshCounter()
    }

    fun setSingleLineEntry(enabled: Boolean) {
        // Int.MAX_VALUE leaves the line count effectively uncapped.
        val maxLines = if (enabled) 1 else Int.MAX_VALUE
        binding.editTextView.maxLines = maxLines
    }

    fun setInputType(type : Int){
        binding.editTextView.inputType = type
    }

    fun setLabel(label: CharSequence) {
        binding.labelView.text = label
    }

    fun setHint(hint: CharSequence) {
        binding.editTextView.hint = hint
    }

    /**
     * Empty text leaves the label in its current style.
     */
    fun setText(text: CharSequence) {
        binding.editTextView.setText(text)
        if (text.isNotEmpty()) {
            showLabelLarge()
        }
    }

    /**
     * Passes a no-op handler rather than null, so the field ends up non-focusable with taps doing
     * nothing, and the validator accepts everything again.
     */
    fun reset() {
        setOnClick { }
        validator = { SealedBaseObject.INSTANCE }
        clearError()
    }

    /**
     * Chooses the label mode from current content. Placeholder mode applies only when both text
     * and hint are empty; otherwise the large label sits above the visible edit text, where the
     * hint or text can be seen.
     */
    override fun onAttachedToWindow() {
        if (binding.editTextView.text.isNullOrEmpty()) {
            if (binding.editTextView.hint.isNullOrEmpty()) {
                showHintLabel()
            } else {
                showLabelLarge()
            }
        } else {
            showLabelLarge()
        }
        super.onAttachedToWindow()
    }
}
