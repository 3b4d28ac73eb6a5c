/*
 * Builds a vertical widget with a decimal number field above a dropdown of titled entries; each
 * entry's first option serves as the unit reported with the typed text. The init block adds the
 * field row first and the spinner row second. populate fills the spinner and presets the text and
 * unit. After that, each text change sends (text, unit) to the registered listener, and picking an
 * entry with a different unit clears the field.
 */
package com.lanmelix.android.commonui.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanmelix.android.R

import app.ui2.EmptyTextWatcher

class SelectorAndInputFieldsView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private lateinit var mEditTextContainer: ViewGroup
    private lateinit var mSelector: Spinner
    private var onInputChangedListener: ((Pair<String, String>) -> Unit)? = null

    private lateinit var mSelectorAdapter: ArrayAdapter<String>
    private lateinit var mData: List<Data>
    /**
     * Sent as the second element of each listener pair; populate sets it, and it changes whenever
     * the spinner picks an entry whose first option differs.
     */
    private var selectedTitle: String = ""

    init {
        orientation = VERTICAL

        createEditTextContainer()
        addView(mEditTextContainer)

        createSelector()
        addSelectorRow()
    }

    private fun addSelectorRow() {
        FrameLayout(context).apply {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = this.resources.getDimension(R.dimen.xxsmall).toInt()
            layoutParams = params

            background = ContextCompat.getDrawable(context, R.drawable.bg_user_choice_entry)

            addView(mSelector)
            this@SelectorAndInputFieldsView.addView(this)
        }
    }

    private fun createEditText(textSize: Float, hasLeftMargin: Boolean): View {
        return EditText(context).apply {
            val params = LayoutParams(
                0, LayoutParams.WRAP_CONTENT, 1f
            )
            // Only one field is built, with hasLeftMargin false, so it gets no start margin; zero
            // width with weight 1 makes it fill the row.
            params.marginStart = if (hasLeftMargin) resources.getDimension(R.dimen.xxsmall).toInt() else 0
            layoutParams = params

            val padding = context.resources.getDimension(R.dimen.xsmall).toInt()
            this.setPadding(padding, padding, padding, padding)

            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            typeface = Typeface.SANS_SERIF
            setTextColor(ContextCompat.getColor(context, R.color.label_color_mk2))
            // The number keyboard allows a decimal point but no sign.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            imeOptions = EditorInfo.IME_ACTION_DONE
            maxLines = 1
            background = ContextCompat.getDrawable(context, R.drawable.bg_selector_and_input_view)

            addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Reads selectedTitle at the moment of the change, so the clearing done on a
                    // unit switch reports an empty string paired with the new unit.
                    onInputChangedListener?.invoke(Pair(s.toString(), selectedTitle))
                }
            })
        }
    }

    private fun createEditTextContainer() {
        mEditTextContainer = LinearLayout(context).apply {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams = params
            orientation = HORIZONTAL
            layoutTransition = LayoutTransition()

            addView(createEditText(resources.getDimension(R.dimen.subhead), false))
        }
    }

    private fun createSelector() {
        mSelector = Spinner(context).apply {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            layoutParams = params

            val padding = context.resources.getDimension(R.dimen.xsmall).toInt()
            this.setPadding(padding, padding, padding, padding)

            // The closed spinner face and its dropdown rows use separate item layouts.
            val adapter = ArrayAdapter<String>(context, R.layout.composition_selector_and_input_field_selector_item)
            adapter.setDropDownViewResource(R.layout.composition_selector_and_input_field_pop_up_item)
            mSelectorAdapter = adapter

            this.adapter = adapter

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Compares by first option, not position, so choosing another entry with the
                    // same unit keeps the typed value; every Data needs at least one option, or
                    // this index throws.
                    val selectionHasChanged = selectedTitle != mData[position].options[0]
                    if (selectionHasChanged) {
                        selectedTitle = mData[position].options[0]

                        // Child 0 is the only EditText, added in createEditTextContainer.
                        val textView = mEditTextContainer.getChildAt(0) as TextView
                        textView.text = ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) { }
            }
        }
    }

    /**
     * When unit is empty the list must be non-empty, because data[0] is read; titles are appended
     * to the adapter, not swapped in.
     */
    fun populate(data: List<Data>, value: String, unit: String) {
        mSelectorAdapter.addAll(data.map { it.title })
        this.mData = data
        mSelectorAdapter.notifyDataSetChanged()

        // Set before setSelection so the spinner's later onItemSelected sees no change and keeps
        // the value written below. For example, unit "kg" matching entry 2 leaves selectedTitle
        // "kg" and the text intact.
        this.selectedTitle = if(unit.isEmpty()) data[0].options[0] else unit

        // Select the entry whose first option matches the given unit
        val indexOfSelected = if (unit.isNotEmpty()) {
            val selectedData = data.firstOrNull {
                it.options[0] == unit
            }
            // If no entry's first option equals unit, firstOrNull gives null and indexOf returns
            // -1.
            data.indexOf(selectedData)
        } else 0

        mSelectorAdapter.notifyDataSetChanged()
        this.mSelector.setSelection(indexOfSelected)

        val editText = this.mEditTextContainer.getChildAt(0) as TextView
        editText.text = value
    }

    public fun setOnInputChangedListener(onUserInputEvent: (Pair<String, String>) -> Unit) {
        // Only one listener is kept; each call replaces the previous one.
        onInputChangedListener = onUserInputEvent
    }

    /**
     * title is what the spinner shows; only options[0] is read, as the unit for matching and
     * reporting.
     */
    data class Data(val title: String, val options: List<String>)
}
