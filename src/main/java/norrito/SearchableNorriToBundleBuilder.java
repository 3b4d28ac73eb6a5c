package norrito;

import android.os.Bundle;

import autoclose.SearchPresenter;

import com.lanmelix.android.norrito.view.HubView;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

/**
 * Adds necessary configurations to a [NorriToBundleBuilder] instance in order to be used with a
 * [SearchPresenter] subclass.
 * */
final public class SearchableNorriToBundleBuilder extends NorriToBundleBuilder {
    /**
     * The search settings are sent only through initData, under the two keys written in
     * toBundle().
     */
    private long debounceTimeMillis = 500L;

    private int minCharsNeededBeforeSearch;

    /**
     * The constructor narrows the accepted class to SearchPresenter subclasses. Plain
     * NorriToPresenter classes cannot be used here.
     */
    public SearchableNorriToBundleBuilder(Class<? extends SearchPresenter<? extends HubView>> searchableNorriToClass) {
        super(searchableNorriToClass);
    }

    @Override
    public Bundle toBundle() {
        // The search entries are merged before super.toBundle() converts initData. They overwrite
        // any caller values under the same keys, and they are refreshed on each call.
        setInitData(
            MapsKt.mapOf(
                TuplesKt.to("SEARCH_DEBOUNCE_TIME_IN_MILLISECONDS_KEY", debounceTimeMillis),
                TuplesKt.to("SEARCH_MIN_CHARS_NEEDED_BEFORE_EXECUTING_SEARCH_KEY", minCharsNeededBeforeSearch)
            )
        );
        return super.toBundle();
    }

    /**
     * Sets the minimum number of characters needed for the Presenter to initialise the search
     * request.
     * Defaults to 0.
     * */

    public final void setMinCharsNeededBeforeSearch(int minCharsNeededBeforeSearch) {
        this.minCharsNeededBeforeSearch = minCharsNeededBeforeSearch;
    }
}
