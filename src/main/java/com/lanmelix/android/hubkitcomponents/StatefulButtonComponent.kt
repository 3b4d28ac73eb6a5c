package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.image.NorriToCallback
import app.image.StateBinding
import com.lanmelix.android.R
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import norrito.factory.BaseComponent
import spacing.Margin
import spacing.Padding

/**
 * A button whose state the presenter drives through stateHandler: loading hides the label and
 * shows a spinner and ignores taps, and the button can be enabled or disabled without a redraw.
 * The subscription lives in the screen's compositeDisposable.
 */
class StatefulButtonComponent(
    override val componentId: String,
    private val title: AndroidString,
    private val compositeDisposable: StateBinding<CompositeDisposable>,
    private val stateHandler: StateBinding<out Observable<State>>,
    private val margin: Margin = Margin.All(),
    private val buttonStyle: ButtonStyle = ButtonStyle.PRIMARY,
    private val itemViewPadding: Padding = Padding.Zero.INSTANCE,
    private val isEnabled: Boolean = true,
    val clickEvent: NorriToCallback<(context: Context) -> Unit>
) : BaseComponent() {

    /**
     * For Java callers: bit n of mask (1 << n) gives the n-th argument, counted from 0, its
     * default, as the Kotlin defaults above do. superCall must be null.
     */
    constructor(
        componentId: String,
        title: AndroidString,
        compositeDisposable: StateBinding<CompositeDisposable>,
        stateHandler: StateBinding<out Observable<State>>,
        margin: Margin?,
        buttonStyle: ButtonStyle?,
        itemViewPadding: Padding?,
        isEnabled: Boolean,
        clickEvent: NorriToCallback<(context: Context) -> Unit>,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") superCall: Any?
    ) : this(
        componentId,
        title,
        compositeDisposable,
        stateHandler,
        if (mask and (1 shl 4) != 0 || margin == null) Margin.All() else margin,
        if (mask and (1 shl 5) != 0 || buttonStyle == null) ButtonStyle.PRIMARY else buttonStyle,
        if (mask and (1 shl 6) != 0 || itemViewPadding == null) Padding.Zero.INSTANCE else itemViewPadding,
        mask and (1 shl 7) != 0 || isEnabled,
        clickEvent
    )

    enum class State {
        START_LOADING,
        STOP_LOADING,
        ENABLE,
        DISABLE
    }

    /**
     * Each style inflates its own layout with a Button ctaView and a ProgressBar progressView.
     */
    enum class ButtonStyle(val layoutRes: Int) {
        PRIMARY(R.layout.component_stateful_button),
        LIGHT(R.layout.component_stateful_button_light)
    }

    override val layoutId: Int
        get() = buttonStyle.layoutRes

    /**
     * What the states sent so far have made of the button, kept for the row drawn again (the state
     * handler need not replay them).
     */
    private var enabled = isEnabled
    private var loading = false

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as StatefulButtonViewHolder
        margin.apply(viewHolder.button)
        itemViewPadding.apply(viewHolder.itemView)
        viewHolder.showLoading(false)
        viewHolder.button.text = title.resolve(viewHolder.button.context)
        viewHolder.showLoading(loading)
        viewHolder.button.isEnabled = enabled
        viewHolder.button.setOnClickListener { view ->
            // A tap while loading is ignored, so a request is not sent twice.
            if (!viewHolder.isLoading) {
                clickEvent.value.invoke(view.context)
            }
        }
        viewHolder.stateDisposable?.let {
            it.dispose()
            compositeDisposable.value.delete(it)
        }
        compositeDisposable.value.add(
            stateHandler.value
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        State.START_LOADING -> loading = true
                        State.STOP_LOADING -> loading = false
                        State.ENABLE -> enabled = true
                        State.DISABLE -> enabled = false
                    }
                    viewHolder.showLoading(loading)
                    viewHolder.button.isEnabled = enabled
                }
                .also { viewHolder.stateDisposable = it }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatefulButtonComponent) return false
        return componentId == other.componentId &&
            title == other.title &&
            margin == other.margin &&
            buttonStyle == other.buttonStyle &&
            itemViewPadding == other.itemViewPadding &&
            isEnabled == other.isEnabled &&
            clickEvent == other.clickEvent
    }

    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + buttonStyle.hashCode()
        result = 31 * result + itemViewPadding.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + clickEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "StatefulButtonComponent(componentId=$componentId, title=$title, buttonStyle=$buttonStyle, isEnabled=$isEnabled)"

    class StatefulButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: Button = view.requireViewById<Button>(R.id.ctaView)
        private val progressView: ProgressBar = view.requireViewById<ProgressBar>(R.id.progressView)
        private var label: CharSequence? = null
        var stateDisposable: Disposable? = null

        var isLoading: Boolean = false
            private set

        /**
         * Loading keeps the button's size but hides its label behind the spinner.
         */
        fun showLoading(loading: Boolean) {
            if (loading == isLoading) return
            isLoading = loading
            if (loading) {
                label = button.text
                button.text = ""
            } else {
                button.text = label ?: button.text
            }
            progressView.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
