/*
 * Builds one free-text question row for a recycled list. onBindViewHolder fills the holder from
 * this component's strings, background and padding, and then gives the field the stored text and a
 * new watcher. The component owns the text through inputModel, and the holder owns only views. For
 * that reason each bind removes the previous component's watcher before loading this one's text.
 * Validation and the character counter both read the live text, so neither keeps state of its own.
 */
package obteza.programinput

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.EmptyTextWatcher
import android.text.Editable
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.obteza.widgets.ProgramTextInputView
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import norrito.factory.BaseComponent
import spacing.Padding

/**
 * A programme module's free-text question: title, description and a text field. The typed text
 * lives in InputModel so it survives view recycling; each change marks it seen and is reported
 * through onModelChanged. A required field is valid once it holds at least minLength characters
 * (one when minLength is null); the counter shows once showMaxCharactersAfter characters are typed.
 */
class ProgramTextInputEntryComponent(
    override val componentId: String,
    private val hint: AndroidString,
    private val isRequired: Boolean,
    private val backgroundColor: AndroidImage,
    private val padding: Padding,
    private val shouldShowFullScreenOption: Boolean,
    private val title: AndroidString,
    private val description: AndroidString,
    private val minLength: Int?,
    private val showMaxCharactersAfter: Int?,
    val inputModel: InputModel,
) : BaseComponent() {

    /**
     * This is mutable state that the caller holds across rebinds. Each edit passes the whole
     * component to onModelChanged, so the caller can read inputContent and isSeen from it.
     */
    class InputModel(
        var inputContent: String,
        var isSeen: Boolean,
        val onModelChanged: (ProgramTextInputEntryComponent) -> Unit,
    )

    /**
     * Overriding layoutId directly means BaseComponent's layout, layoutRes and layoutResId chain
     * is never consulted for this component.
     */
    override val layoutId: Int
        get() = R.layout.component_program_text_input_entry

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ProgramTextInputViewHolder
        val context = holder.itemView.context
        holder.titleView.text = title.resolve(context)
        holder.descriptionView.text = description.resolve(context)
        backgroundColor.applyToView(holder.itemView)
        padding.apply(holder.itemView)
        // A recycled holder still carries the watcher of the component it last showed. Without
        // this clear, typing here would also write into that component's model.
        holder.inputView.clearTextWatchers()
        // For example, with isRequired true and minLength 5, "abc" fails and "abcde" passes. When
        // the field is not required, it passes even when empty.
        holder.inputView.setValidator { !isRequired || it.length >= (minLength ?: 1) }
        holder.inputView.binding.iconEditButton.visibility = if (shouldShowFullScreenOption) View.VISIBLE else View.GONE
        val edit = holder.inputView.binding.editText
        edit.hint = hint.resolve(context)
        // The text is set before the new watcher is added, so restoring stored text neither marks
        // it seen nor reports a change.
        edit.setText(inputModel.inputContent)
        holder.inputView.addTextWatcher(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                inputModel.inputContent = s.toString()
                inputModel.isSeen = true
                // With showMaxCharactersAfter at 200, the line stays empty up to 199 characters
                // and shows "200" at 200. When the limit is null, nothing is shown.
                holder.inputView.errorText.text =
                    if (showMaxCharactersAfter != null && s.length >= showMaxCharactersAfter) s.length.toString() else ""
                inputModel.onModelChanged(this@ProgramTextInputEntryComponent)
            }
        })
    }

    /**
     * The views are built in code and appended to the inflated view, so that view must be a
     * LinearLayout or the cast fails.
     */
    class ProgramTextInputViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = TextView(view.context)
        val descriptionView = TextView(view.context)
        val inputView = ProgramTextInputView(view.context, null)

        init {
            (view as LinearLayout).apply {
                addView(titleView)
                addView(descriptionView)
                addView(inputView)
            }
        }
    }
}
