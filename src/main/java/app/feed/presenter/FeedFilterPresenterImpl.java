/*
 * Keeps the chosen feed filter for a filter view. On attach it first restores a choice saved in
 * the bundle, if there is one, and then lists every enabled filter with the chosen one marked.
 * When a different filter is selected, it hands that filter back to the view and disables further
 * choices. restoreState writes the current choice into the bundle so the next attach can read it
 * back.
 */
package app.feed.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.feed.mvp.views.FeedFilterView;

import feed.messages.FeedFilter;

import mvp.presenter.BasePresenter;

import app.recycler.BundleWrapper;

public class FeedFilterPresenterImpl extends BasePresenter<FeedFilterView, BundleWrapper>
        implements FeedFilterPresenter {

    /**
     * Bundle key under which selectedFilter is written and read back.
     */
    private static final String KEY_FILTER_STATE = "com.lanmelix.android.feed.mvp.presenters.FeedFilterPresenterImpl;KEY_FILTER_STATE";
    private FeedFilter selectedFilter;

    public FeedFilterPresenterImpl(FeedFilter initalFilter) {
        selectedFilter = initalFilter;
    }

    @Override
    public void attachView(FeedFilterView view, BundleWrapper data) {
        super.attachView(view, data);
        // With no saved value, the filter passed to the constructor stays selected.
        if(data.hasKey(KEY_FILTER_STATE)) {
            selectedFilter = data.getSerializable2(KEY_FILTER_STATE, FeedFilter.class);
        }

        // FeedFilter is an enum, so == picks out exactly the selected constant; filters whose
        // feature is off are never offered.
        for (FeedFilter filter : FeedFilter.values()) {
            if (filter.isFeatureEnabled()) {
                getView().addOption(filter, selectedFilter == filter);
            }
        }
    }

    @Override
    public void closeFilter() {
        getView().close();
    }

    @Override
    public void restoreState(BundleWrapper data) {
        super.restoreState(data);
        data.putSerializable2(KEY_FILTER_STATE, selectedFilter);
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.NewsFeedFilter.INSTANCE;
    }

    @Override
    public void setFilterSelected(FeedFilter feedFilter, boolean isSelected) {
        // Reselecting the current filter or deselecting one does nothing, and selectedFilter
        // itself is not changed here.
        if (isSelected && this.selectedFilter != feedFilter) {
            getView().disableRadioButtons();
            getView().returnSelectedFilter(feedFilter);
        }
    }

}
