/*
 * Binds a two-button bar and keeps clearAllButton's visibility in step with a stream of states.
 * Each bind first shows initialState, then subscribes to the stream held by stateHandler and shows
 * every state it sends. The subscription goes into the shared CompositeDisposable and is also kept
 * on the SearchFilterButtonsViewHolder. A later bind on the same holder can then dispose it before
 * subscribing again.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonBarBinding
import app.image.NorriToCallback
import app.image.StateBinding
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import norrito.factory.BaseComponent
import spacing.Margin

/**
 * The button bar under the search filters: "done" always, "clear all" only while some filter is
 * selected. The state starts at initialState and then follows stateHandler; the subscription is
 * held by the screen's disposables.
 */
class SearchFilterButtonsComponent(
    override val componentId: String,
    private val compositeDisposable: StateBinding<CompositeDisposable>,
    private val margin: Margin,
    private val background: AndroidImage?,
    private val stateHandler: StateBinding<Observable<State>>,
    private val doneClickEvent: NorriToCallback<(Context) -> Unit>,
    private val clearAllClickEvent: NorriToCallback<(Context) -> Unit>,
    private val initialState: State
) : BaseComponent() {

    /**
     * Only ALL_VISIBLE shows clear all; MAIN_CTA_VISIBLE hides it, and the done button is never
     * touched.
     */
    enum class State {
        ALL_VISIBLE,
        MAIN_CTA_VISIBLE
    }

    override val layoutId: Int
        get() = R.layout.component_eap_search_filter_buttons

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val binding = ButtonBarBinding.bind(viewHolder.itemView)
        // Showing initialState first gives the bar the right look before the stream emits
        // anything.
        showState(binding, initialState)
        viewHolder as SearchFilterButtonsViewHolder
        // Disposing the old subscription stops a recycled holder from taking states meant for the
        // component it showed before. delete then takes it out of the composite without disposing
        // it a second time.
        viewHolder.stateDisposable?.let {
            it.dispose()
            compositeDisposable.value.delete(it)
        }
        // also stores the new Disposable on the holder before add runs, ready for the next rebind.
        compositeDisposable.value.add(stateHandler.value.subscribe { showState(binding, it) }.also { viewHolder.stateDisposable = it })
        binding.doneButton.setOnClickListener { doneClickEvent.value.invoke(it.context) }
        binding.clearAllButton.setOnClickListener { clearAllClickEvent.value.invoke(it.context) }
        margin.apply(binding.root)
        background?.applyToView(binding.root)
    }

    private fun showState(binding: ButtonBarBinding, state: State) {
        binding.clearAllButton.visibility = if (state == State.ALL_VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * compositeDisposable and stateHandler are left out, so two components on different streams
     * can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilterButtonsComponent) return false
        return componentId == other.componentId && margin == other.margin &&
            background == other.background && doneClickEvent == other.doneClickEvent &&
            clearAllClickEvent == other.clearAllClickEvent && initialState == other.initialState
    }

    /**
     * Hashes only componentId and initialState, both of which equals compares, so equal components
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = componentId.hashCode()
        result = 31 * result + initialState.hashCode()
        return result
    }

    override fun toString(): String = "SearchFilterButtonsComponent(componentId=$componentId, initialState=$initialState)"

    class SearchFilterButtonsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var stateDisposable: Disposable? = null
    }
}
