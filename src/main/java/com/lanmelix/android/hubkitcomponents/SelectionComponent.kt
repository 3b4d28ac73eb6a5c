/*
 * Shows a single-choice spinner whose rows come from displayOptions and whose chosen value is
 * taken from valueOptions at the same option index. When defaultText resolves to a non-empty
 * string, the options sit behind a PromptSpinnerAdapter with a prompt row at position 0, which
 * shifts every position by one. Binding detaches the listener, reuses or rebuilds the adapter,
 * selects the stored value and reattaches the listener in a posted runnable. A user choice updates
 * selectedValue and calls onItemSelectedEvent with the value and the raw spinner position.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpinnerBinding
import app.helpers.PromptSpinnerAdapter
import app.image.NorriToCallback
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import norrito.factory.BaseComponent
import spacing.Padding

data class SelectionComponent @JvmOverloads constructor(
    override val componentId: String,
    var selectedValue: String,
    val displayOptions: List<AndroidString>,
    val valueOptions: List<String>,
    val spinnerTopItemLayout: Int = R.layout.selection_spinner_top_item,
    val spinnerDropDownItemLayout: Int = R.layout.selection_spinner_dropdown_item,
    val spinnerPadding: Padding = Padding.Symmetric(DimenRes(R.dimen.xsmall)),
    val defaultText: AndroidString = EmptyString.EMPTY,
    val onItemSelectedEvent: NorriToCallback<(value: String, index: Int) -> Unit>,
    val itemViewPadding: Padding = Padding.Symmetric(DimenRes(R.dimen.xsmall)),
    val itemViewBackground: AndroidImage = ImageColorRes(
        ColorTransparent.TRANSPARENT
    )
) : BaseComponent() {

    override val layoutId: Int
        get() = R.layout.component_selection

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as SelectionViewHolder

        itemViewPadding.apply(holder.itemView)
        itemViewBackground.applyToView(holder.itemView)

        val spinner = holder.binding.spinnerView
        // Detached so that refilling the adapter and setSelection below run with no listener
        // attached.
        spinner.onItemSelectedListener = null

        // A recycled view keeps its adapter, so the adapter is refilled in place rather than
        // replaced, unless it was built with another prompt or other item layouts.
        if (spinner.adapter == null || spinner.tag != adapterSetup(spinner.context)) {
            setupSpinner(spinner)
        } else {
            // The tag check ensures the existing adapter was built with the same prompt, so the
            // casts in refreshAdapter match what setupSpinner created.
            refreshAdapter(spinner.context, spinner.adapter)
        }

        spinner.setSelection(selectedIndex(spinner.context), false)
        // The listener is attached on a later message-loop turn, after the selection set above.
        spinner.post { restoreListener(spinner, this) }

        spinnerPadding.apply(spinner)
    }

    /**
     * Prompt mode depends on whether the resolved defaultText is non-empty, and it is checked
     * afresh on each call.
     */
    private fun hasDefaultText(context: Context) = defaultText.resolve(context).isNotEmpty()

    /**
     * Replaces the rows in place, so a recycled spinner shows this component's options.
     */
    private fun populateAdapter(adapter: ArrayAdapter<String>, context: Context) {
        adapter.clear()
        adapter.addAll(displayOptions.map { it.resolve(context).toString() })
        adapter.notifyDataSetChanged()
    }

    /**
     * Compared with spinner.tag by list equality, so a different prompt text or either item layout
     * forces a new adapter.
     */
    private fun adapterSetup(context: Context) =
        listOf(defaultText.resolve(context).toString(), spinnerTopItemLayout, spinnerDropDownItemLayout)

    private fun setupSpinner(spinner: Spinner) {
        spinner.tag = adapterSetup(spinner.context)
        if (hasDefaultText(spinner.context)) {
            // The wrapper supplies the nothing-selected row built from defaultText, ahead of the
            // option adapter.
            spinner.adapter = PromptSpinnerAdapter(
                ArrayAdapter<String>(
                    spinner.context,
                    spinnerTopItemLayout,
                    displayOptions.map { it.resolve(spinner.context).toString() }
                ).also { adapter ->
                    adapter.setDropDownViewResource(spinnerDropDownItemLayout)
                },
                R.layout.spinner_row_nothing_selected,
                defaultText,
                spinner.context
            )
        } else {
            spinner.adapter = ArrayAdapter<String>(
                spinner.context,
                spinnerTopItemLayout,
                displayOptions.map { it.resolve(spinner.context).toString() }
            ).also { adapter ->
                adapter.setDropDownViewResource(spinnerDropDownItemLayout)
            }
        }
    }

    private fun refreshAdapter(context: Context, adapter: SpinnerAdapter) {
        // In prompt mode the options live in the wrapped adapter, which is refilled while the
        // wrapper is kept.
        if (hasDefaultText(context)) {
            populateAdapter(
                (adapter as PromptSpinnerAdapter).adapter as ArrayAdapter<String>,
                context
            )
        } else {
            populateAdapter(adapter as ArrayAdapter<String>, context)
        }
    }

    /**
     * This stores the value matched to the option at position. position is passed on unchanged, so
     * with a prompt row the first option arrives as 1.
     */
    private fun onItemChosen(parent: AdapterView<*>?, position: Int) {
        // With valueOptions a, b, c and a prompt, position 2 stores b and the event receives (b,
        // 2).
        selectedValue = valueOptions[if (hasDefaultText(parent!!.context)) position - 1 else position]
        onItemSelectedEvent.value(selectedValue, position)
    }

    // With a prompt row at index 0 the options are shifted by one
    private fun selectedIndex(context: Context) : Int {
        // With a prompt, valueOptions a, b and selectedValue b give index 2; an empty value skips
        // the shift.
        val index = if (hasDefaultText(context) && selectedValue.isNotEmpty()) {
            valueOptions.indexOf(selectedValue) + 1
        } else {
            valueOptions.indexOf(selectedValue)
        }
        // A value that is not found gives -1, which is raised to 0: the first option without a
        // prompt, or the prompt row with one.
        return index.coerceAtLeast(0)
    }

    class SelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = SpinnerBinding.bind(view)
    }

    /**
     * Held as a field so that restoreListener reattaches this same instance after each bind.
     */
    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // The prompt row is not a real option
            if (isDefaultTextSelected(this@SelectionComponent, view.context) && position == 0) {
                return
            }
            handleItemChosen(this@SelectionComponent, parent, position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    companion object {
        /**
         * Same test as hasDefaultText: true whenever a prompt row exists, not only when that row
         * is selected.
         */
        private fun isDefaultTextSelected(component: SelectionComponent, context: Context) = component.hasDefaultText(context)

        private fun restoreListener(spinner: Spinner, component: SelectionComponent) {
            spinner.onItemSelectedListener = component.itemSelectedListener
        }

        private fun handleItemChosen(component: SelectionComponent, parent: AdapterView<*>?, position: Int) {
            component.onItemChosen(parent = parent, position = position)
        }
    }
}
