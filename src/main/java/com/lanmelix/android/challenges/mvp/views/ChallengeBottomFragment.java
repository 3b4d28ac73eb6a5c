/*
 * Runs the bottom panel of a split-panel challenge screen, showing the challenge list in a paged
 * recycler that the injected ChallengeDetailPresenter fills through the ChallengeTeamsView
 * callbacks. onCreate injects dependencies and takes the header holder from the host activity, and
 * onViewCreated builds the recycler and passes that holder to the presenter as its model. The
 * loading and panelExpanded flags are set by the presenter callbacks and by panel slides, and the
 * layout manager reads them on each layout pass to show or hide the inherited draggableIcon and
 * divider. Dragging the panel is allowed only while the list does not fully fit on screen.
 */
package com.lanmelix.android.challenges.mvp.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.challenges.ChallengeMoreHubPresenter;
import app.challenges.teamdetail.ChallengeDetailPresenter;
import app.challenges2.AdapterViewHolderFactory;
import app.challenges2.ItemSpacingDecoration;
import app.di.Injector;
import app.survey.model.CustomerSegment;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import coordinator.ChallengeCoordinator;
import listing.DataLoader;
import listing.ListItem;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelBottomFragment;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelHost;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets.SplitPanelLinearLayout;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Bottom fragment used in split panel.
 */
public final class ChallengeBottomFragment
        extends SplitPanelBottomFragment<ChallengeTeamsView, ChallengeDetailPresenter>
        implements ChallengeTeamsView, SplitPanelLinearLayout.PanelSlideListener {

    /**
     * onActivityResult matches both codes; navigateToChallengeDetail passes
     * REQUEST_CODE_CHALLENGE_RESULT, so an OK result from that screen closes the host activity.
     */
    public final static int REQUEST_CODE_REFRESH = 0x52fe;
    public final static int REQUEST_CODE_CHALLENGE_RESULT = 0x4ee9;
    private final static long DELAY_MILLIS = 300;
    private final static long NO_DELAY_MILLIS = 0;

    /**
     * Set in onCreate by the injector component. ChallengeBottomInjector can also write these
     * package-visible fields directly.
     */
    @Inject
    ChallengeDetailPresenter presenter;
    @Inject
    ChallengeRouter router;

    private LoadingRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SplitPanelHost splitPanelCallback;
    private ChallengeCoordinator toolbarHelper;

    /**
     * panelExpanded is true only while the slide offset is exactly 1. loading is true from
     * showProgress until the next showItems.
     */
    private boolean panelExpanded;
    private boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both injection and the header lookup run before super.onCreate, so presenter, router and
        // toolbarHelper are already set when the base class does its own creation work.
        Injector.getComponent(this).inject(this);
        initToolbarHelper();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Casts the host activity to SplitPanelHost. showState depends on this, so it must not be
        // called before onViewCreated.
        initPanelCallback();

        LoadingRecyclerView recyclerView = view.findViewById(R.id.view_challenge_v1_bottom_recycler_view);
        adapter = new LoadingRecyclerAdapter(new AdapterViewHolderFactory());

        // Custom Layout Manager
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);

                // While loading, both views are forced INVISIBLE; otherwise they keep their
                // current visibility. For example, when the panel is expanded with 5 items and
                // positions 0 to 4 all fully shown, the icon becomes INVISIBLE; if only 0 to 3
                // fit, it becomes VISIBLE.
                draggableIcon.setVisibility(loading ? View.INVISIBLE : draggableIcon.getVisibility());
                divider.setVisibility(loading ? View.INVISIBLE : divider.getVisibility());
                if (panelExpanded && !loading) {
                    draggableIcon.setVisibility(isAllItemsVisible() ? View.INVISIBLE : View.VISIBLE);
                }
            }
        };

        recyclerView.newBuilder(adapter)
                .setLayoutManager(layoutManager)
                .build();
        // Keeps the list from joining nested scrolling with the panel around it.
        recyclerView.getRecyclerView().setNestedScrollingEnabled(false);

        // The divider is recomputed on every scroll event.
        recyclerView.getRecyclerView().setScrollListener(
                this::updateBottomVisibility);

        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(getActivity(),
                R.drawable.drawable_divider_rounded_corners,
                R.drawable.divider_light);
        recyclerView.getRecyclerView().addItemDecoration(itemDecoration);

        // toolbarHelper comes from initToolbarHelper in onCreate, so it is already non-null here.
        getPresenter().setModel(toolbarHelper);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void inflateContainer(ViewStub viewStub) {
        viewStub.setLayoutResource(R.layout.fragment_challenge_detail_bottom);
        viewStub.inflate();
    }

    @Override
    protected ChallengeTeamsView getMvpView() {
        return this;
    }

    @Override
    protected ChallengeDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before any request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Results from the top fragment only put the list into its loading state.
            // REQUEST_CODE_REFRESH also asks the presenter to reload.
            case ChallengeTopFragment.CHALLENGE_DETAIL_REQUEST_CODE:
            case ChallengeTopFragment.REFRESH_REQUEST_CODE:
                adapter.startLoadingState(true);
                break;

            case REQUEST_CODE_REFRESH:
                adapter.startLoadingState(true);
                presenter.reload();
                break;

            case REQUEST_CODE_CHALLENGE_RESULT:
                getActivity().finish();
                break;

            default:
                // do nothing
                break;
        }
    }

    @Override
    public void setDataLoader(DataLoader dataLoader) {
        adapter.setLoadMoreListener(dataLoader, false);
    }

    @Override
    public void showItems(List<ListItem> items, Boolean shouldTrim) {
        loading = false;
        // The copy constructor means later changes to the caller's list do not reach the adapter.
        // loading is cleared first so the next layout pass stops hiding the icon and divider.
        adapter.setItems(new java.util.ArrayList<>(items), shouldTrim);
        setBottomVisible(true);
    }

    @Override
    public void showProgress() {
        loading = true;
        setBottomVisible(false);
        adapter.startLoadingState(true);
    }

    @Override
    public void showBanner(WellbeingGenericCellChallengeFragment challenge) {
        // Packs the challenge id, participation type, category and a CHALLENGE origin under string
        // keys, then hands the map to the router to open the challenge "more" screen.
        Map<String, Object> data = new HashMap<>();
        data.put("com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_ID_KEY", challenge.challengeId());
        data.put("com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_PARTICIPATION_TYPE_KEY",
                challenge.participationType());
        data.put("com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_CATEGORY_KEY", challenge.category());
        data.put("com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;ORIGIN_KEY", ChallengeMoreHubPresenter.Origin.CHALLENGE);
        router.goToChallengeMore(requireContext(), data);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showState(boolean loading, boolean immediate, String message) {
        splitPanelCallback.setLoading(loading, immediate, message);
    }

    @Override
    public void navigateForResult(
            Class<? extends Fragment> destinationClass,
            Bundle arguments,
            int requestCode) {
        // Launches through the host activity, so the result is delivered to that activity's result
        // handling.
        NewSecondaryActivity.launchForResult(getActivity(), destinationClass, arguments, requestCode);
    }

    @Override
    public void navigateToChallengeDetail(String challengeId, CustomerSegment customerSegment) {
        router.goToChallengeResult(getContext(), challengeId, customerSegment, REQUEST_CODE_CHALLENGE_RESULT);
    }

    @Override
    public void onSettled() {
        // Nothing to do here
    }

    @Override
    public void onSlide(float v) {
        // This is an exact float comparison, so an offset of 0.99 still leaves the panel counted
        // as not expanded.
        panelExpanded = v == 1.f;
    }

    @Override
    public boolean isCollapsedDragAllowed() {
        return true;
    }

    @Override
    public boolean isDragEnabled() {
        // For example, with 0 or 1 items the list always counts as fully visible, so dragging is
        // disabled.
        return !isAllItemsVisible();
    }

    /**
     * Zero or one item always counts as all visible. With 5 items, the first completely visible position must be 0 and the last must be
     * 4.
     */
    private boolean isAllItemsVisible() {
        // Both find methods return -1 when no item is completely visible, so a list of two or more
        // items that has not been laid out counts as not all visible.
        return adapter.getItems().size() <= 1 ||
                (layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                        && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItems().size() - 1);
    }

    private void initToolbarHelper() {
        // Throws ClassCastException if the host is not a SplitPanelActivity. This runs in
        // onCreate, so it relies on the activity already being attached.
        toolbarHelper = ((SplitPanelActivity) getActivity()).getHeaderHolder();
    }

    private void initPanelCallback() {
        splitPanelCallback = (SplitPanelHost) getActivity();
    }

    /**
     * With 3 items and the first completely visible position at 2, the divider shows. With 1 item it is hidden regardless.
     */
    private void updateBottomVisibility() {
        // Uses GONE, so the hidden divider takes no space, unlike the INVISIBLE set during layout.
        divider.setVisibility(adapter.getItems().size() > 1
                && layoutManager.findFirstCompletelyVisibleItemPosition() != 0 ? View.VISIBLE : View.GONE);
    }

}
