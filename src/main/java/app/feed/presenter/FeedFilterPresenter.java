/*
 * Contract for a presenter bound to a FeedFilterView with BundleWrapper state: it closes the
 * filter and reports changes to which option is selected.
 */
package app.feed.presenter;

import com.lanmelix.android.feed.mvp.views.FeedFilterView;

import feed.messages.FeedFilter;

import mvp.presenter.PresenterContract;

import app.recycler.BundleWrapper;

public interface FeedFilterPresenter extends PresenterContract<FeedFilterView, BundleWrapper> {

    void closeFilter();

    void setFilterSelected(FeedFilter feedFilter, boolean isSelected);

}
