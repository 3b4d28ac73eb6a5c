/*
 * Shows a filter sheet of category and type toggles, keeps at most one selected category and one
 * selected type, and hands the choice back to its caller. loadData seeds the current selection
 * from hub data, builds the category title, categories, type title, types and footer in that
 * order, and renders them once the whole list has been collected. The toggle listeners and the
 * clear callback send false to every toggle subject, then true to the chosen one, and publish a
 * new footer state through stateSubject. The apply callback tracks analytics for each non-empty
 * selection, sets the result with both strings, and closes the view.
 */
package app.eap.ui

import analytics.AnalyticsEventTracker
import app.analytics.FilterCategorySelect
import app.analytics.FilterTypeSelect
import app.image.NorriToCallback
import app.zentetix.SearchComponentFactory
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.SearchFilterButtonsComponent
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchFilterType
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import spacing.Padding
import android.content.Context

/**
 * Filter NorriTo that displays the categories and types to filter by.
 */
class EapSearchFilterPresenter : NorriToPresenter<HubView>() {

    /**
     * Hands this presenter to the visitor; analyticsEventTracker is only read inside the apply
     * callback.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /*
    * What type of content has been filtered by.
    */
    private var filteredTypes: String = ""

    /*
    * What category has been filtered by.
    */
    private var filteredCategories: String = ""

    // This is the state that will trigger an update on the Search Filter Buttons component.
    private val stateSubject: PublishSubject<SearchFilterButtonsComponent.State> = PublishSubject.create()

    /*
    * Subject map to know the category selected.
    * Key = category name. Value = Subject emitting true when selected
    */
    private val categorySubjects: HashMap<String, PublishSubject<Boolean>> = HashMap()

    /*
    * Subject map to know the type selected.
    * Key = type id. Value = Subject emitting true when selected
    */
    private val typeSubjects: HashMap<String, PublishSubject<Boolean>> = HashMap()

    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    /*
    * Listener implementation for type toggle change.
    */
    private val typeToggleListener =
            { _: Context, isChecked: Boolean, id: String ->

                resetTypeFilters()

                if (isChecked) {
                    // Force the selected one check.
                    typeSubjects[id]?.onNext(true)
                    // Only the last checked type is kept; unchecking a type leaves filteredTypes
                    // empty, because resetTypeFilters already cleared it.
                    filteredTypes = id
                }

                stateSubject.onNext(computeFilterState())
            }

    /*
    * Listener implementation for category toggle change.
    */
    private val categoryToggleListener =
            { _: Context, name: String, _: String, isChecked: Boolean ->

                resetCategoryFilters()

                if (isChecked) {
                    // Force the selected one check.
                    categorySubjects[name]?.onNext(true)
                    // Checking a category replaces any earlier one: picking "A" and then "B"
                    // leaves filteredCategories as "B", and B's subject is the last one sent true.
                    filteredCategories = name
                }

                stateSubject.onNext(computeFilterState())
            }

    /*
    * Build the filter components from the hub data.
    */
    override fun loadData() {
        // Subjects from an earlier load are dropped before the factory calls receive the maps
        // again.
        categorySubjects.clear()
        typeSubjects.clear()
        // A missing or non-String entry falls back to an empty string, which computeFilterState
        // and the apply callback treat as no selection.
        filteredTypes = getHubData()["com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_TYPES_KEY"] as? String
                ?: ""
        filteredCategories =
                getHubData()["com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_CATEGORIES_KEY"] as? String ?: ""

        // The subscription is kept in compositeDisposable, which is also handed to each factory
        // call. concatArray subscribes to the sources one after another, so toList emits the
        // components in the listed order, and only after every source completes; any error goes to
        // onError instead of rendering.
        compositeDisposable.add(
                Observable.concatArray(
                        SearchComponentFactory.INSTANCE.titleText(
                                TITLE_CATEGORIES_TEXT_ID,
                                StringRes(R.string.fragment_gift_cards_land_tab_categories_title),
                                Padding.Symmetric(R.dimen.xsmall)
                        ),
                        SearchComponentFactory.INSTANCE.categoryItems(
                                getHubData()["com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;ALL_CATEGORIES_KEY"] as List<String>,
                                filteredCategories,
                                categoryToggleListener,
                                compositeDisposable,
                                categorySubjects
                        ),
                        SearchComponentFactory.INSTANCE.titleText(
                                TITLE_TYPE_TEXT_ID,
                                StringRes(R.string.eap_search_filter_type),
                                Padding.ZERO
                        ),
                        SearchComponentFactory.INSTANCE.filterItems(
                                getHubData()["com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;ALL_TYPES_KEY"] as List<EapSearchFilterType>,
                                filteredTypes,
                                typeToggleListener,
                                compositeDisposable,
                                typeSubjects),
                        SearchComponentFactory.INSTANCE.footerItems(
                                "FilterButton+$filteredTypes + $filteredCategories",
                                compositeDisposable,
                                stateSubject,
                                computeFilterState(),
                                NorriToCallback(filteredTypes + filteredCategories) {
                                    // Runs when the main button is tapped. It reads the fields at
                                    // tap time, so it reports the current selection, while the
                                    // callback and footer ids were built from the selection at
                                    // load time.
                                    if (filteredTypes.isNotEmpty()) {
                                        analyticsEventTracker.track(FilterTypeSelect.INSTANCE.buildEvent(filteredTypes))
                                    }
                                    if (filteredCategories.isNotEmpty()) {
                                        analyticsEventTracker.track(FilterCategorySelect.INSTANCE.buildEvent(filteredCategories))
                                    }
                                    // Returns both selections to the caller under the same keys
                                    // that loadData reads them from.
                                    view?.setResult(1234, mapOf("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_TYPES_KEY" to filteredTypes, "com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_CATEGORIES_KEY" to filteredCategories))
                                    // Closes only after the result has been set, so the caller
                                    // receives the final selection.
                                    view?.close()
                                },
                                NorriToCallback(Unit) {
                                    // Clears both selections and unchecks every toggle, then
                                    // pushes MAIN_CTA_VISIBLE, since both strings are now empty.
                                    resetTypeFilters()
                                    resetCategoryFilters()
                                    stateSubject.onNext(computeFilterState())
                                }
                        )
                ).toList()
                        .subscribe(
                                { listComponents -> renderNorriToComposer(NorriToComposer().compose(listComponents), true) },
                                ::onError
                        )
        )
    }

    /**
     * Screen reported to analytics for this sheet.
     */
    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.EapSearchFilter.INSTANCE

    /*
    * Uncheck type subjects and clear the filteredTypes String
    */
    private fun resetTypeFilters() {
        // Sending false to every subject, including the one a listener is about to recheck, is
        // what keeps only one type checked at a time.
        filteredTypes = ""
        typeSubjects.entries.forEach { it.value.onNext(false) }
    }

    /*
    * Uncheck category subjects and clear the filteredCategories String
    */
    private fun resetCategoryFilters() {
        filteredCategories = ""
        // Same single-selection rule as resetTypeFilters, applied to categories.
        categorySubjects.entries.forEach { it.value.onNext(false) }
    }

    /*
    * Return the visibility state of the filter buttons component
    */
    private fun computeFilterState(): SearchFilterButtonsComponent.State {
        // For example, an empty type with category "X" gives ALL_VISIBLE, and two empty strings
        // give MAIN_CTA_VISIBLE.
        return if (filteredTypes.isNotEmpty() || filteredCategories.isNotEmpty()) {
            SearchFilterButtonsComponent.State.ALL_VISIBLE
        } else {
            SearchFilterButtonsComponent.State.MAIN_CTA_VISIBLE
        }
    }

    /**
     * Component ids for the two section titles passed to titleText.
     */
    companion object {
        private const val TITLE_TYPE_TEXT_ID = "TitleTypeText"
        private const val TITLE_CATEGORIES_TEXT_ID = "TitleCategoriesText"
    }
}
