/*
 * Static setters that write a SearchPresenter's paginator, query relay and composer fields
 * directly, the relay chosen by its @Named qualifier. They must run before the matching getters or
 * attachView, which subscribes to the relay, or those calls throw.
 */
package autoclose;

import com.jakewharton.rxrelay2.PublishRelay;

import com.lanmelix.android.norrito.view.HubView;

import norrito.factory.NorriToComposer;

import javax.inject.Named;

import paging.Paginator;

public final class SearchPresenterInjector<T extends HubView> {
    public static <T extends HubView> void injectPagination(SearchPresenter<T> searchPresenter, Paginator paginator) {
        searchPresenter.pagination = paginator;
    }

    @Named("HUB_KIT_SEARCH_QUERY_BUS")
    public static <T extends HubView> void injectSearchQueryBus(SearchPresenter<T> searchPresenter, PublishRelay<String> listSubject) {
        searchPresenter.searchQueryBus = listSubject;
    }

    public static <T extends HubView> void injectNorriToComposer(SearchPresenter<T> searchPresenter, NorriToComposer norriToComposer) {
        searchPresenter.norriToComposer = norriToComposer;
    }
}
