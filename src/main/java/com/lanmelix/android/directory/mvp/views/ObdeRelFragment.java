/*
 * Shows the colleague list in a LoadingRecyclerView and lets the injected ObdeRelPresenter push
 * data into it: pages arrive through showColleagues, and the load-more listener arrives through
 * updateItem. Pull-to-refresh and retry both reset paging on the presenter and then ask the
 * adapter for more items; they differ only in the flag passed to requestMore. Navigation requests
 * from the presenter go to a ProfileActionsImpl, which onCreate builds from the injected
 * ProfileRouter. The search menu item and tab reselection are handled here in the fragment.
 * loadingAdapter outlives the view: onDestroyView drops the views but keeps the adapter, so a
 * recreated view shows the same items.
 */
package com.lanmelix.android.directory.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.directory.routing.ObdeRelRouter;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import app.directory2.DirectoryViewHolderFactory;
import app.di.Injector;
import app.navigation3.ReselectionListener;
import app.profile3.ProfileActionsImpl;
import torvelin.ObdeRelPresenter;
import items.DataLoader;
import items.ListItem;
import statusview.RetryCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment showing the paged colleague directory list with pull-to-refresh and search.
 */
public class ObdeRelFragment extends MvpFragmentCompat<ObdeRelView, ObdeRelPresenter> implements ObdeRelView, ReselectionListener, RetryCallback
{


	/**
	 * Filled by the Injector call in onCreate and handed to the base class through getPresenter.
	 */
	@Inject
    ObdeRelPresenter presenter;
    @Inject
    ProfileRouter profileRouter;
    @Inject
    ObdeRelRouter obdeRelRouter;

    private LoadingRecyclerView loadingRecyclerView;
    /**
     * Created once in onViewCreated and not cleared in onDestroyView, so items already loaded
     * survive when the view is destroyed and rebuilt.
     */
    private LoadingRecyclerAdapter loadingAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProfileActionsImpl navigator;

    /**
     * Used only by onReselected, both as the item-count threshold and as the position for the
     * first jump.
     */
    private static final int PAGE_SIZE = 15;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate so that presenter, profileRouter and
        // obdeRelRouter are set before the base class starts; navigator below also
        // needs profileRouter.
        Injector.componentFor(this).inject(this);

        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
        navigator = new ProfileActionsImpl(profileRouter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_user_list_fragment, menu);
        // The search icon is set in code after inflation, so it replaces any icon the menu
        // resource declares.
        menu.findItem(R.id.action_search)
                .setIcon(R.drawable.ic_search);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_colleague_directory_list, container, false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Setting a null adapter unregisters the retained loadingAdapter from this RecyclerView,
        // so the adapter keeps no link to the destroyed view hierarchy.
        loadingRecyclerView.getRecyclerView()
                .setAdapter(null);
        swipeRefreshLayout = null;
        loadingRecyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        // Only the search item navigates; every other item is still reported as handled by the
        // true below.
        if (item.getItemId() == R.id.action_search)
        {
            obdeRelRouter.goToObdeRelSearch(getActivity());
        }
        return true;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        loadingRecyclerView = (LoadingRecyclerView) view.findViewById(R.id.fragment_colleague_directory_loading_recycler_view);
        // If an adapter from an earlier view exists it is reused, so previously loaded colleagues
        // reappear without a reload.
        if (loadingAdapter == null)
        {
            loadingAdapter = new LoadingRecyclerAdapter(new DirectoryViewHolderFactory());
        }
        // The fragment itself is the second state-provider argument; it implements RetryCallback
        // through retry().
        loadingRecyclerView.newBuilder(loadingAdapter)
                .setStateProvider(null, this)
                .build();
        setupSwipeRefresh(view);
        // The base call comes after loadingRecyclerView, loadingAdapter and swipeRefreshLayout are
        // assigned; later view callbacks such as showColleagues and stopRefreshing dereference
        // those fields.
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupSwipeRefresh(final View view)
    {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_col_dir_srl);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // Once started, the spinner stays on until the presenter calls stopRefreshing, the only
        // place in this class that turns it off.
        swipeRefreshLayout.setOnRefreshListener(this::reloadColleagues);
    }

    private void reloadColleagues()
    {
        // resetPaging must run before requestMore so the new request sees the reset paging state;
        // retry follows the same order but passes true.
        getPresenter().resetPaging();
        loadingAdapter.requestMore(false);
    }

    @Override
    public void openUserProfile(final User user)
    {
        navigator.showProfile(getContext(), user);
    }

    @Override
    public void openUrl(final String url)
    {
        // openUrl and openWebLink both end in openAppLink, whereas openSocialLink and openChat use
        // the primary and secondary link methods.
        navigator.openAppLink(getContext(), url);
    }

    @Override
    public void openWebLink(final String link)
    {
        navigator.openAppLink(getContext(), link);
    }

    @Override
    public void openSocialLink(final String link)
    {
        navigator.openPrimaryLink(getContext(), link);
    }

    @Override
    public void openChat(final String urlLink)
    {
        navigator.openSecondaryLink(getContext(), urlLink);
    }

    @Override
    public void updateItem(final DataLoader dataLoader)
    {
        // The DataLoader becomes the adapter's load-more listener; nothing else in this class sets
        // one.
        loadingAdapter.setLoadMoreListener(dataLoader);
    }

    @Override
    public void retry()
    {
        getPresenter().resetPaging();
        loadingAdapter.requestMore(true);
    }

    @Override
    public void hideLoading()
    {
        loadingAdapter.finishLoading();
    }

    @Override
    public void stopRefreshing()
    {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openUserChat(final User colleague)
    {
        // Despite the method name, this forwards to giveRecognition on the navigator for the given
        // colleague.
        navigator.giveRecognition(getContext(), colleague);
    }

    @Override
    public void onReselected()
    {
        // A long jump first: only when more than PAGE_SIZE items are loaded and the first visible position exceeds
        // PAGE_SIZE, the list jumps to position 15 so the smooth scroll animates over at most 15
        // rows. With 60 items this jumps to 15 and then animates to 0.
        if (loadingAdapter != null && loadingAdapter.getItems() != null && loadingAdapter.getItems()
                .size() > PAGE_SIZE
                && ((LinearLayoutManager) loadingRecyclerView.getRecyclerView()
                .getLayoutManager()).findFirstVisibleItemPosition() > PAGE_SIZE)
        {
            loadingRecyclerView.getRecyclerView()
                    .scrollToPosition(PAGE_SIZE);
        }
        loadingRecyclerView.getRecyclerView()
                .smoothScrollToPosition(0);
    }


    @Override
    protected ObdeRelPresenter getPresenter()
    {
        // Returns the injected field, so it is null if the base class reads it before the
        // injection in onCreate.
        return presenter;
    }

    @Override
    protected ObdeRelView getMvpView()
    {
        return this;
    }

	@Override
    public void showColleagues( final List<ListItem> colleagueList, final boolean full)
    {
		loadingAdapter.setItems(colleagueList, full);
        }

	@Override
    public void openDocument( final String link)
    {
        navigator.openExternalLink(getContext(), link);
    }
}
