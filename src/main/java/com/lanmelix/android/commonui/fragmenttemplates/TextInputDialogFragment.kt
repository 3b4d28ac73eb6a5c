/*
 * Shows a frameless dialog that asks for one text answer under a title, description and hint, with
 * an optional length limit and a countdown of remaining characters. newInstance packs the inputs
 * into arguments, and onViewCreated reads them back and wires the views. Every way of closing goes
 * through close, which hides the keyboard and dismisses. onDismiss then passes the text to the
 * caller's listener only if the confirm button set the confirmed flag. A layout listener resizes
 * the draggable container as the answer field moves.
 */
package com.lanmelix.android.commonui.fragmenttemplates

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanmelix.android.R
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import app.binding.TextInputDialogBinding
import app.ui.views.isAccessibilityServiceEnabled
import app.ui.views.setInvisible
import app.ui.views.setVisible
import app.ui.views.setVisibleIf
import app.ui2.EmptyTextWatcher
import app.ui2.ViewUtils

class TextInputDialogFragment : BaseAnalyticsDialogFragment() {

    interface OnTextConfirmedListener {
        fun onTextConfirmed(text: String)
    }

    private val bindingDelegate = FragmentViewBindingDelegate<TextInputDialogBinding>()
    private var binding by bindingDelegate

    /**
     * Resolved lazily because a context is needed; the layout listener subtracts it from the
     * answer field's top.
     */
    private val toolbarHeight by lazy { Dp(46).resolve(requireContext()) }

    /**
     * Set by the caller; when it is null, confirmed text is silently dropped.
     */
    var callback: OnTextConfirmedListener? = null
    /**
     * Becomes true only from the confirm button. Dragging, the close button and the accessibility
     * tap all close without confirming.
     */
    var confirmed = false

    /**
     * Height of the draggable container, captured on the first layout pass; 0 means it has not
     * been captured yet.
     */
    private var fullHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.Theme_Wam_Base
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return TextInputDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dragging the sheet to its maximum dismisses it without confirming.
        binding.draggingItemView.setMDoOnMaxDrag {
            close()
        }

        val context = requireContext()

        // When an accessibility service is on, tapping the question area also closes the dialog.
        if (context.isAccessibilityServiceEnabled()) binding.questionView.setOnClickListener { close() }

        // Missing arguments fall back to empty strings.
        val title = arguments?.getParcelable<AndroidString>(TITLE_KEY)?.resolve(context) ?: ""
        val description = arguments
            ?.getParcelable<AndroidString>(DESCRIPTION_KEY)
            ?.resolve(context)
            ?.trim()
            ?: ""
        val hint = arguments?.getParcelable<AndroidString>(HINT_KEY)?.resolve(context) ?: ""
        val input = arguments?.getParcelable<AndroidString>(ANSWER_KEY)?.resolve(context) ?: ""
        // Stored with putSerializable, so a missing limit stays null instead of becoming 0
        val limit = arguments?.getSerializable(LIMIT_KEY) as? Int
        val threshold = arguments?.getSerializable(REMAINING_CHARS_KEY) as? Int
        // A value of -1, either passed by default or used when there are no arguments, keeps the
        // layout's own input type.
        val type = arguments?.getInt(INPUT_TYPE_KEY) ?: -1

        binding.questionTitle.text = title
        binding.questionDescription.text = description
        // A description that is blank after trimming hides the description view.
        binding.questionDescription.setVisibleIf(description.isNotBlank())
        binding.hintView.text = hint
        binding.answerView.setText(input)

        applyLimit(limit, threshold)

        // Posted so that the cursor is placed after the text has been applied, for example at
        // index 5 for "hello".
        binding.answerView.post {
            moveCursorToEnd()
        }

        binding.barrierButton.setOnClickListener {
            confirmed = true
            close()
        }
        binding.draggingItemView.setMBottomItem(binding.answerWrapper)
        addLayoutListener()
        binding.questionCloseView.setOnClickListener { close() }

        ViewUtils.showKeyboard(binding.answerView, context)

        if (type != -1) binding.answerView.inputType = type
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog window exists by now; this applies the popup enter and exit
        // animations.
        dialog?.window?.attributes?.windowAnimations = R.style.PopupAnimation
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The text is read before super.onDismiss, while the binding is still available. takeIf
        // returns null when the dialog was not confirmed, so the listener is skipped.
        callback?.takeIf { confirmed }?.onTextConfirmed(binding.answerView.text.toString())
        super.onDismiss(dialog)
    }

    /**
     * The container's height follows the answer field's top minus the toolbar height while that
     * stays below the first captured height. For example, with a toolbar of 138 px and a full
     * height of 2000 px, a top of 1500 gives 1362 px. A top of 2200 gives 2062 px, which is not
     * below 2000, so the height goes back to wrap content.
     */
    private fun addLayoutListener() {
        binding
            .answerWrapper
            .addOnLayoutChangeListener { _, _, top, _, _, _, _, _, _ ->
                if (fullHeight == 0) fullHeight = binding.draggingItemView.height

                binding.draggingItemView.layoutParams = binding.draggingItemView.layoutParams.apply {
                    height = if (top - toolbarHeight < fullHeight) {
                        top - toolbarHeight
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
    }

    private fun applyLimit(limit: Int?, threshold: Int?) {
        // Without a limit, neither the filter nor the countdown is applied, even if a threshold
        // was given.
        if (limit == null) return

        // Replaces any filters set in the layout.
        binding.answerView.filters = arrayOf(InputFilter.LengthFilter(limit))

        if (threshold != null) binding.answerView.addTextChangedListener(LimitTextWatcher(threshold, this, limit))
    }

    private fun moveCursorToEnd() {
        binding.answerView.setSelection(binding.answerView.text.length)
    }

    private fun close() {
        ViewUtils.hideKeyboard(view, context)
        dismiss()
    }

    /**
     * Shows how many characters are left once the text reaches the threshold. For example, with a
     * limit of 100 and a threshold of 90, typing 90 characters shows 10, and at 89 characters the
     * counter becomes invisible while keeping its space.
     */
    class LimitTextWatcher(
        private val threshold: Int,
        private val fragment: TextInputDialogFragment,
        private val limit: Int,
    ) : EmptyTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length >= threshold) {
                fragment.binding.limitCountdown.setVisible()
                fragment.binding.limitCountdown.text = (limit - s.length).toString()
            } else {
                fragment.binding.limitCountdown.setInvisible()
            }
        }
    }

    companion object {
        private const val TITLE_KEY = "ARG_TEXT_INPUT_TITLE"
        private const val DESCRIPTION_KEY = "ARG_TEXT_INPUT_DESCRIPTION"
        private const val ANSWER_KEY = "ARG_TEXT_INPUT_ANSWER"
        private const val HINT_KEY = "ARG_TEXT_INPUT_HINT"
        private const val LIMIT_KEY = "ARG_TEXT_INPUT_LIMIT"
        private const val REMAINING_CHARS_KEY = "ARG_SHOW_REMAINING_CHARS_AFTER"
        private const val INPUT_TYPE_KEY = "ARG_INPUT_TYPE"

        /**
         * The limit and the threshold are nullable, so they are stored as serializables, and null
         * means no limit or no countdown.
         */
        fun newInstance(
            title: AndroidString,
            description: AndroidString,
            textInput: AndroidString,
            hint: AndroidString,
            limit: Int?,
            remainingCharsAfter: Int?,
            inputType: Int = -1,
        ): TextInputDialogFragment {
            val fragment = TextInputDialogFragment()
            val args = Bundle()

            args.putParcelable(TITLE_KEY, title)
            args.putParcelable(DESCRIPTION_KEY, description)
            args.putParcelable(ANSWER_KEY, textInput)
            args.putParcelable(HINT_KEY, hint)
            args.putSerializable(LIMIT_KEY, limit)
            args.putSerializable(REMAINING_CHARS_KEY, remainingCharsAfter)
            args.putInt(INPUT_TYPE_KEY, inputType)

            fragment.arguments = args
            return fragment
        }
    }
}
