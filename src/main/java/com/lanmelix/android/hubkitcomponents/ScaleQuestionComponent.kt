/*
 * Shows a scale question as a seek bar and a spinner over the same list of scale points, so index
 * i of scale is both seek bar progress i and spinner position i. Binding sets the end labels and
 * both listeners, then selects the stored answer or a default. Each change from either control,
 * and the initial selection, goes through selectItem. selectItem records selectedValue, calls
 * onInputChanged and moves the other control. The spinner's selection and width are applied in a
 * posted runnable, which runs later on the UI thread.
 */
package com.lanmelix.android.hubkitcomponents

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.binding.RangeSeekBarBinding
import app.image.NorriToCallback
import app.tracking.ProgressCallback
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.BaseComponent
import spacing.Padding

/**
 * A selectedValue with id "-1" marks that no answer has been given; seenByUser is set only by
 * onAction.
 */
data class ScaleQuestionComponent(
    override val componentId: String,
    val contentId: String,
    val scale: List<ScalePoint>,
    val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT),
    val padding: Padding = Padding.ZERO,
    var selectedValue: ScalePoint = ScalePoint("-1", "", false),
    var seenByUser: Boolean = false,
    val onInputChanged: NorriToCallback<(ScaleQuestionComponent) -> Unit> = NorriToCallback(Unit) {}
    ) : BaseComponent(), ProgressCallback {

    data class ScalePoint(val id: String, val label: String, val isDefault: Boolean)

    override val layoutId: Int
        get() = R.layout.component_scale_question

    // One Paint reused by every measurement in adjustSpinnerWidth.
    private val paint = Paint()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ScaleViewHolder
        holder.binding.minValueView.text = scale.first().label
        holder.binding.maxValueView.text = scale.last().label
        // Progress runs from 0 to size - 1, so a five-point scale gives progress 0 to 4, matching
        // list indices.
        holder.binding.seekBarView.max = scale.size - 1

        holder.binding.seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                handleItemSelection(this@ScaleQuestionComponent, holder, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        holder.binding.spinnerView.adapter = object : ArrayAdapter<String>(
            holder.itemView.context,
            R.layout.sanjay_scroll_spinner_top_item,
            scale.map { it.label }
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                // Each dropdown row is read out with its label, its 1-based position and the scale
                // size.
                view.contentDescription = describeItem(this@ScaleQuestionComponent, position).resolve(view.context)
                return view
            }
        }.also { adapter ->
            adapter.setDropDownViewResource(R.layout.sanjay_scroll_spinner_dropdown_item)
        }
        holder.binding.spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                handleItemSelection(this@ScaleQuestionComponent, holder, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        val defaultScalePoint: ScalePoint = scale.firstOrNull { it.isDefault } ?: scale.first()
        // An id of "-1" means no value has been chosen yet
        val valueToSelect = if (selectedValue.id != "-1") selectedValue else defaultScalePoint
        // For a five-point scale with no point marked default and no answer yet, the first point
        // is chosen and index 0 is selected. This also calls onInputChanged during binding.
        selectItem(holder, scale.indexOf(valueToSelect))

        itemViewBackground.applyToView(holder.itemView)
        padding.apply(holder.itemView)
    }

    // Called through ProgressCallback; marks the question as seen and reports the component even
    // if the value did not change.
    override fun onAction() {
        seenByUser = true
        onInputChanged.value(this)
    }

    // Shared by both controls' listeners and by binding. The field and callback are updated at
    // once, while the spinner's setSelection and width follow later in the posted runnable.
    private fun selectItem(viewHolder: ScaleViewHolder, selectedIndex: Int) {
        val spinner = viewHolder.binding.spinnerView
        spinner.post { applySelection(spinner, selectedIndex, this) }
        selectedValue = scale[selectedIndex]
        onInputChanged.value(this)
        // Setting progress here keeps the seek bar in step when the change came from the spinner
        // or from binding.
        viewHolder.binding.seekBarView.progress = selectedIndex
    }

    private fun adjustSpinnerWidth(spinner: Spinner) {
        val layoutParams = spinner.layoutParams
        val label = selectedValue.label
        // Width is the label's width from a default Paint plus 80, treated as dp and resolved
        // to pixels. A label measuring 40 gives Dp(120) before resolving.
        layoutParams.width = Dp(paint.measureText(label).toInt() + 80).resolve(spinner.context).toInt()
        spinner.layoutParams = layoutParams
    }

    // For position 2 on a five-point scale, the arguments are the third label, 3 and 5.
    private fun createDescription(position: Int) = StringRes(
        R.string.dropdown_menu_value_description,
        listOf(scale[position].label, (position + 1), scale.size)
    )

    // onBindViewHolder casts to this type, so holders for this layout must be ScaleViewHolder.
    class ScaleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RangeSeekBarBinding.bind(view)
    }

    // Forwarders to private members, used from the anonymous listeners, the adapter and the posted
    // runnable.
    companion object {
        private fun applySelection(spinner: Spinner, selectedIndex: Int, component: ScaleQuestionComponent) {
            spinner.setSelection(selectedIndex)
            component.adjustSpinnerWidth(spinner = spinner)
        }

        private fun describeItem(component: ScaleQuestionComponent, position: Int): StringRes {
            return component.createDescription(position = position)
        }

        private fun handleItemSelection(component: ScaleQuestionComponent, holder: ScaleViewHolder, position: Int) {
            component.selectItem(viewHolder = holder, selectedIndex = position)
        }
    }
}
