/*
 * Shows the monthly leaderboard as a paged, pull-to-refresh list and lets the user open someone's
 * recognitions or send them recognition. onCreate injects the repositories and router, and
 * createView inflates and stores the binding. createPresenter builds a LeaderboardPresenter fixed
 * to THIS_MONTH, and onViewCreated hands the long-lived LoadingRecyclerAdapter to the list. Rows
 * and loading state come back through the LeaderboardView methods. The fragment is also given to
 * the presenter as its RankActions, whose click methods open profile routes. A give-recognition
 * screen opened with request code 1 returns recognition ids, which onActivityResult forwards to
 * the presenter.
 */
package com.lanmelix.android.leaderboard.mvp.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.commonui.widgets.recyclerview.ListenableRecyclerView;
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import app.company.CompanyRepository;
import app.binding.LeaderboardListBinding;
import app.di.Injector;
import leaderboard.LeaderboardListItemUserModel;
import leaderboard.LeaderboardPeriod;
import app.leaderboard.LeaderboardRepository;
import app.colleagues.LeaderboardPresenter;
import app.navigation3.ReselectionListener;
import app.rows.RowViewHolderFactory;
import statusview.RetryCallback;
import user.UserDataManager;
import app.recycler.BundleWrapper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import items.DataLoader;
import items.ListItem;

public final class LeaderboardFragment extends BaseMvpFragment<LeaderboardView, BundleWrapper, LeaderboardPresenter>
        implements LeaderboardView, LeaderboardPresenter.RankActions, ReselectionListener, RetryCallback {

    public static final int VISIBILITY_GONE = View.GONE;

    /**
     * Result-intent key holding the ids of recognitions just sent. It is read only after a
     * GIVE_RECOGNITION_REQUEST_CODE result.
     */
    public static final String RECOGNITION_IDS_EXTRA = "com.lanmelix.android.leaderboard.EXTRA_RECOGNITION_IDS";

    /**
     * Passed to showGiveRecognition and matched in onActivityResult, whose switch has no other
     * case.
     */
    private static final int GIVE_RECOGNITION_REQUEST_CODE = 1;
    /**
     * Row threshold for onReselected: longer lists jump to this row before the smooth scroll to
     * the top.
     */
    private static final int MAX_VISIBLE_ITEMS = 15;

    /**
     * Single property reference for the binding delegate. Index 0 is what getBinding and
     * setBinding pass.
     */
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(LeaderboardFragment.class, "binding",
            "getBinding()Lcom/lanmelix/android/databinding/FragmentLeaderboardListBinding;", 0))};

    public static final Companion Companion = new Companion(null);

    @Inject
    public ProfileRouter profileRouter;

    @Inject
    public LeaderboardRepository leaderboardDataManager;

    @Inject
    public CompanyRepository companyDataManager;

    @Inject
    public UserDataManager userDataManager;

    /**
     * Created once per fragment instance, so it outlives each view. onDestroyView detaches it from
     * the RecyclerView, and onViewCreated hands it to the new list.
     */
    private LoadingRecyclerAdapter adapter = new LoadingRecyclerAdapter(new RowViewHolderFactory());
    private final FragmentViewBindingDelegate<LeaderboardListBinding> bindingProperty = new FragmentViewBindingDelegate<>();
    private LeaderboardListBinding getBinding() {
        return bindingProperty.getValue(this, delegatedProperties[0]);
    }

    private void setBinding(LeaderboardListBinding dataArgs) {
        bindingProperty.setValue(this, delegatedProperties[0], dataArgs);
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the returned root is attached by the caller. The binding
        // is stored before returning so later callbacks can reach its views.
        LeaderboardListBinding binding = LeaderboardListBinding.inflate(inflater, container, false);
        setBinding(binding);
        return binding.getRoot();
    }

    @Override
    protected BundleWrapper createState(Bundle stateBundle) {
        return new BundleWrapper(stateBundle);
    }

    @Override
    protected LeaderboardPresenter createPresenter() {
        // Reads the injected fields through getters that throw if onCreate has not injected them
        // yet. The fragment itself serves as the RankActions, and each presenter gets its own
        // CompositeDisposable.
        return new LeaderboardPresenter(getLeaderboardDataManager(), getCompanyDataManager(),
                getUserDataManager(), LeaderboardPeriod.THIS_MONTH, this, new CompositeDisposable());
    }

    @Override
    protected LeaderboardView getMvpView() {
        return this;
    }

    /**
     * Each getter returns its injected field or throws UninitializedPropertyAccessException
     * through Intrinsics, so the return null after it is not reached.
     */
    public CompanyRepository getCompanyDataManager() {
        CompanyRepository companyDataManager = this.companyDataManager;
        if (companyDataManager != null) {
            return companyDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCompanyDataManager");
        return null;
    }

    public LeaderboardRepository getLeaderboardDataManager() {
        LeaderboardRepository leaderboardDataManager = this.leaderboardDataManager;
        if (leaderboardDataManager != null) {
            return leaderboardDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLeaderboardDataManager");
        return null;
    }

    public UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mUserDataManager");
        return null;
    }

    public ProfileRouter getProfileRouter() {
        ProfileRouter profileRouter = this.profileRouter;
        if (profileRouter != null) {
            return profileRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileRouter");
        return null;
    }

    @Override
    public void onRankClicked(LeaderboardListItemUserModel itemUserModel) {
        // Opens the recognition list for the tapped rank, passing the row's full User under the
        // profile compositor USER_KEY.
        getProfileRouter().goToRecognitionList(requireContext(), MapsKt.mapOf(
                TuplesKt.to("com.lanmelix.android.profile.compositor;USER_KEY", itemUserModel.getLeaderboardUser().getFullUser())));
    }

    @Override
    public void onUserClicked(User userToRecognize) {
        // Starts the give-recognition flow for this one user. Its result comes back to
        // onActivityResult under GIVE_RECOGNITION_REQUEST_CODE.
        getProfileRouter().showGiveRecognition(requireContext(), CollectionsKt.listOf(userToRecognize), GIVE_RECOGNITION_REQUEST_CODE);
    }

    @Override
    public void setDataLoader(DataLoader dataLoader) {
        adapter.setLoadMoreListener(dataLoader);
    }

    @Override
    public void showItems(List<? extends ListItem<?>> items, boolean biggestPageLoaded) {
        // The raw List cast lets the wildcard item list reach the adapter's setItems.
        adapter.setItems((List) items, biggestPageLoaded);
    }

    @Override
    public void clearItems() {
        adapter.finishLoading();
    }

    @Override
    public void showProgress() {
        getBinding().leaderboardDisabled.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        getBinding().leaderboardDisabled.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingIndicator() {
        adapter.requestMore(false);
    }

    @Override
    public void retry() {
        // Resets presenter paging, then asks the adapter for more with true, whereas the
        // swipe-refresh path passes false.
        getPresenter().resetLeaderboard();
        adapter.requestMore(true);
    }

    @Override
    public void stopRefreshing() {
        getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are inspected, and the ids reach the presenter only when the
        // extra is present. super.onActivityResult still runs for every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GIVE_RECOGNITION_REQUEST_CODE:
                    if (data.hasExtra(RECOGNITION_IDS_EXTRA)) {
                        ArrayList<String> recognitionIds = data.getStringArrayListExtra(RECOGNITION_IDS_EXTRA);
                        getPresenter().onRecognitionSent(recognitionIds);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the fields are set before any base-class onCreate
        // work runs.
        Injector.fromFragment(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter field lives longer than the view, so the RecyclerView's link to it is
        // cleared once the view is torn down.
        getBinding().recyclerView.getRecyclerView().setAdapter(null);
    }

    @Override
    public void onReselected() {
        // Long lists first jump closer to the top so the smooth scroll stays short. With 40 items
        // and row 30 first visible, the list jumps to row 15 and then animates to 0. With 15 or
        // fewer items it only animates.
        if (adapter.getItems() != null && adapter.getItems().size() > MAX_VISIBLE_ITEMS) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getBinding().recyclerView.getRecyclerView().getLayoutManager();
            int firstVisibleItemIndex = Objects.requireNonNull(linearLayoutManager).findFirstVisibleItemPosition();
            if (firstVisibleItemIndex > MAX_VISIBLE_ITEMS) {
                getBinding().recyclerView.getRecyclerView().scrollToPosition(MAX_VISIBLE_ITEMS);
            }
        }
        getBinding().recyclerView.getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment is passed as the second state-provider argument, as the RetryCallback whose
        // retry reloads the list.
        getBinding().recyclerView.newBuilder(adapter)
                .setStateProvider(null, this)
                .build();

        final ListenableRecyclerView listenableRecyclerView = getBinding().recyclerView.getRecyclerView();
        listenableRecyclerView.setLayoutManager(new LinearLayoutManager(listenableRecyclerView.getContext()));
        listenableRecyclerView.setClipToPadding(false);

        setupSwipeRefresh();

        // super.onViewCreated runs only after the list and swipe refresh are configured.
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupSwipeRefresh() {
        getBinding().swipeRefresh.setColorSchemeResources(R.color.primary);
        // A pull resets the presenter and requests a fresh load. stopRefreshing is what hides the
        // spinner afterwards.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            getPresenter().resetLeaderboard();
            adapter.requestMore(false);
        });
    }

    /**
     * These setters write the same fields that injection and LeaderboardViewInjector write.
     */
    public void setLeaderboardDataManager(LeaderboardRepository leaderboardDataManager) {
        this.leaderboardDataManager = leaderboardDataManager;
    }

    public void setCompanyDataManager(CompanyRepository companyDataManager) {
        this.companyDataManager = companyDataManager;
    }

    public void setUserDataManager(UserDataManager userDataManager) {
        this.userDataManager = userDataManager;
    }

    public void setProfileRouter(ProfileRouter profileRouter) {
        this.profileRouter = profileRouter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
