/*
 * Binds a labelled checkbox row whose layout depends on where the box sits. onBindViewHolder sets
 * the bound value while no listener is attached, applies the style, background, padding and
 * margin, then attaches a listener that reports changes through onCheckedChangeEvent. When both
 * compositeDisposable and checkedStateHandler are given, it subscribes to the handler on the main
 * thread and stores the subscription in the holder's checkedDisposable. The next bind of that
 * holder disposes that subscription before it subscribes again.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckboxBinding
import app.binding.CheckboxItemBinding
import app.image.NorriToCallback
import app.image.StateBinding
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import norrito.factory.BaseComponent
import spacing.Margin
import spacing.Padding

/**
 * A checkbox with its label, the box before or after the text. Each change reports the context,
 * the new value and the component id. When a state handler is given, the presenter can set the
 * box from outside; the subscription lives in compositeDisposable.
 */
class CheckBoxComponent(
    override val componentId: String,
    private val title: AndroidString,
    private val isChecked: Boolean = false,
    private val titleTextStyle: TextStyleModel = TextStyleModel(),
    private val background: AndroidImage? = null,
    private val itemViewPadding: Padding = Padding.Zero.INSTANCE,
    private val checkboxStyle: CheckBoxPlacement? = CheckBoxPlacement.CHECKBOX_AT_START,
    private val compositeDisposable: StateBinding<CompositeDisposable>? = null,
    private val checkedStateHandler: StateBinding<out Observable<Boolean>>? = null,
    private val margin: Margin? = null,
    val onCheckedChangeEvent: NorriToCallback<(context: Context, checked: Boolean, componentId: String) -> Unit>
) : BaseComponent() {

    /**
     * Each placement carries the layout resource that layoutId returns.
     */
    enum class CheckBoxPlacement(val layout: Int) {
        CHECKBOX_AT_START(R.layout.component_checkbox_start),
        CHECKBOX_AT_END(R.layout.component_checkbox_end)
    }

    /**
     * A null checkboxStyle falls back to the start layout, so the nullable parameter still yields
     * a layout.
     */
    override val layoutId: Int
        get() = (checkboxStyle ?: CheckBoxPlacement.CHECKBOX_AT_START).layout

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This is a smart cast; any other holder type throws ClassCastException here.
        viewHolder as CheckBoxViewHolder
        val checkBox = viewHolder.checkBox
        // The listener goes first, so restoring the bound value does not report a change.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isChecked
        checkBox.text = title.resolve(checkBox.context)
        titleTextStyle.applyTextStyle(checkBox)
        background?.applyToView(viewHolder.itemView)
        itemViewPadding.apply(viewHolder.itemView)
        margin?.apply(checkBox)
        // A single listener instance is built per bind, and the subscription below reuses it, so a
        // pushed value detaches and then reattaches the same listener.
        val listener = CompoundButton.OnCheckedChangeListener { view, checked ->
            onCheckedChangeEvent.value.invoke(view.context, checked, componentId)
        }
        checkBox.setOnCheckedChangeListener(listener)
        // A recycled holder may still carry the subscription of the component it showed before.
        // Disposing it stops that stream from setting this box, and delete then drops it from this
        // component's composite, if it is there, without disposing it again.
        viewHolder.checkedDisposable?.let {
            it.dispose()
            compositeDisposable?.value?.delete(it)
        }
        // Both must be present; with only one of them, no subscription is made and the box shows
        // only isChecked.
        if (compositeDisposable != null && checkedStateHandler != null) {
            compositeDisposable.value.add(
                checkedStateHandler.value
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { checked ->
                        // A pushed value is set as the bound one is, without reporting a change.
                        checkBox.setOnCheckedChangeListener(null)
                        checkBox.isChecked = checked
                        checkBox.setOnCheckedChangeListener(listener)
                    }
                    .also { viewHolder.checkedDisposable = it }
            )
        }
    }

    /**
     * compositeDisposable and checkedStateHandler are left out of equality and the hash, so two
     * components that differ only in them compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxComponent) return false
        return componentId == other.componentId &&
            title == other.title &&
            isChecked == other.isChecked &&
            titleTextStyle == other.titleTextStyle &&
            background == other.background &&
            itemViewPadding == other.itemViewPadding &&
            checkboxStyle == other.checkboxStyle &&
            margin == other.margin &&
            onCheckedChangeEvent == other.onCheckedChangeEvent
    }

    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + itemViewPadding.hashCode()
        result = 31 * result + (checkboxStyle?.hashCode() ?: 0)
        result = 31 * result + (margin?.hashCode() ?: 0)
        result = 31 * result + onCheckedChangeEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "CheckBoxComponent(componentId=$componentId, title=$title, isChecked=$isChecked, checkboxStyle=$checkboxStyle)"

    /**
     * The private primary constructor takes the root view and the checkbox. The two public
     * constructors accept either generated binding, whose checkbox properties have different
     * names.
     */
    class CheckBoxViewHolder private constructor(view: View, val checkBox: CheckBox) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the subscription from the last bind, which the next bind of this holder disposes.
         */
        var checkedDisposable: Disposable? = null

        constructor(binding: CheckboxItemBinding) : this(binding.root, binding.checkbox)

        constructor(binding: CheckboxBinding) : this(binding.root, binding.checkBox)
    }
}
