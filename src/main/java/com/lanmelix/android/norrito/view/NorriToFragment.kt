/*
 * Adds a horizontal row of chip tabs above the hub content, one chip per mode tab. Tapping a chip
 * notifies the presenter when it is a ModeSelectionListener, then rebuilds all chips with the
 * tapped one checked. Whenever the tab list lays out, the measured height of the base view becomes
 * the top inset of floatingViewSafeAreaListener, so floating content can sit below the tabs.
 * onViewCreated sets up the toolbar and tabs before calling the base implementation.
 */
package com.lanmelix.android.norrito.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanmelix.android.R
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.loadingrecyclerview.v2.PlaceholderAdapter
import com.lanmelix.android.hubkitcomponents.ChipComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import items.ListItem
import app.image.NorriToCallback

class NorriToFragment : HubFragment() {
    /**
     * Stays null until setupModeTabs creates the adapter, and showAttachments does nothing while
     * it is null.
     */
    private var tabsAdapter: LoadingRecyclerAdapter? = null

    private val layoutChangeListener2 = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateTabsInset()
    }

    /**
     * Setups tabs RecyclerView using [component_chip] layout by default.
     */
    private fun setupModeTabs() {
        // If the layout has no baseView, no adapter or layout listener is installed.
        if (view?.findViewById<LinearLayout>(R.id.baseView) == null) return
        val modeTabs = view?.findViewById<RecyclerView>(R.id.modeTabsView)
        modeTabs?.run {
            // With no item animator, each replaceAll shows the new chip states at once.
            itemAnimator = null
            view?.findViewById<RecyclerView>(R.id.modeTabsView)
                ?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // The adapter is created only once, so calling this again keeps the current chips.
            if (adapter == null) {
                adapter = createAdapter()
                tabsAdapter = adapter as LoadingRecyclerAdapter
            }

            this.addOnLayoutChangeListener(layoutChangeListener2)
        }
    }

    /**
     * Produces one chip per tab, in the same order. A chip is checked only when its id equals
     * tabIdToPreselect, so an unknown id leaves every chip unchecked.
     */
    private fun buildTabItems(tabs: List<NorriToModeTab>, tabIdToPreselect: String): List<ListItem<*>> {
        return tabs.map {
            val id: String = it.id
            val title = it.title
            // The chip shows the title as text, description and selected text, in the default chip
            // size and padding; the preselected tab starts checked.
            ChipComponent(
                id,
                title,
                TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.tab_chip_text_colour, Gravity.START, false, null, 24, null),
                NorriToCallback<(Context, String, String, Boolean) -> Unit>(it) { _, _, id, _ ->
                    ((presenter as? ModeSelectionListener))?.onModeSelected(id)
                    // The id here is the clicked chip's id from the callback, which shadows the
                    // outer id. Rebuilding with it moves the checked state to that chip.
                    showAttachments(tabs, id)
                },
                true,
                (tabIdToPreselect) == (it.id),
                null,
                null
            )
        }
    }

    override fun showAttachments(tabs: List<NorriToModeTab>, tabIdToPreselect: String) {
        // Replaces the whole chip list rather than updating single items.
        tabsAdapter?.replaceAll(buildTabItems(tabs, tabIdToPreselect), true, null)
    }

    /**
     * Updates [floatingViewSafeAreaListener] top value based on the height of the base [LinearLayout].
     */
    private fun updateTabsInset() {
        val insets = floatingViewSafeAreaListener.combinedInsets
        // Example: with a 120 px baseView the top inset becomes 120; it is 0 when the view or
        // baseView is missing. Left, right and bottom are passed on unchanged.
        insets.top = view?.findViewById<LinearLayout>(R.id.baseView)
            ?.measuredHeight ?: 0
        floatingViewSafeAreaListener.setActivityInsets(insets.left, insets.top, insets.right, insets.bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is built first, then the tabs, and only then the base class setup runs.
        super.setupToolbar()
        setupModeTabs()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupToolbar() {
        // Intentionally empty; onViewCreated calls the base implementation directly.
    }

    private fun createAdapter(): LoadingRecyclerAdapter {
        // createViewHolder serves as the view-holder factory for every item.
        return LoadingRecyclerAdapter(
            ::createViewHolder,
            PlaceholderAdapter(0)
        )
    }

    /**
     * The view type is the layout resource id itself, inflated as is. Only component_chip is
     * supported; any other type throws.
     */
    private fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.component_chip -> {
                ChipComponent.ChipViewHolder(itemView)
            }
            else -> throw RuntimeException("Unknown ViewType in NorriToFragment")
        }
    }

    companion object {
        const val SELECTED_SEARCH_CATEGORY_KEY = "SELECTED_SEARCH_CATEGORY"
    }
}
