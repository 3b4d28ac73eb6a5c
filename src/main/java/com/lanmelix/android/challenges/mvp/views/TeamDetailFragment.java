/*
 * Shows one team of a challenge: a toolbar with back navigation, the team title and image, a paged
 * list of items and a join or leave button. onCreate injects the ChallengeTeamDetailPresenter and
 * gives it the challenge id and team from the arguments. onViewCreated binds the views and builds
 * the list before it calls super. The presenter then drives the screen through TeamDetailView, and
 * button clicks go to the presenter, which may ask for a confirmation dialog whose OK calls
 * joinTeam. setActivityResult tells the caller whether to reload.
 */
package com.lanmelix.android.challenges.mvp.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.di.Injector;
import image.loader.ImageLoaderFactory;
import app.image.loading.ImageRequestBuilder;
import listing.DataLoader;
import items.ListItem;
import app.challenges.teamdetail.ChallengeTeamDetailPresenter;
import app.challenges2.AdapterViewHolderFactory;
import app.challenges2.ItemSpacingDecoration;
import ui.toolbar.NavigationBackItem;
import ui.toolbar.TitleToolbarItem;
import ui.toolbar.ToolbarBuilder;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.commonui.widgets.ProgressButton;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class TeamDetailFragment extends MvpFragmentCompat<TeamDetailView, ChallengeTeamDetailPresenter>
        implements TeamDetailView {

    /**
     * Its text comes from a string resource, setJoinLeaveLoading toggles its progress state, and
     * hideJoinLeaveButton removes it from the layout.
     */
    private ProgressButton mJoinLeaveButton;
    private TextView mTitleView;
    /**
     * Found by id and cast, so the image view in the layout must be an ImageRequestBuilder or the
     * cast throws.
     */
    private ImageRequestBuilder mImageView;
    /**
     * Assigned in onViewCreated; view methods that use it before then throw NullPointerException.
     */
    private LoadingRecyclerAdapter mAdapter;

    @Inject
    public ChallengeTeamDetailPresenter mPresenterChallenge;

    private void goBack() {
        goBackToPrevious();
    }

    private void onJoinLeaveClicked() {
        getPresenter().onJoinLeaveClicked();
    }

    /**
     * Confirming the dialog calls the presenter's joinTeam, not a separate leave method, and then
     * closes the dialog.
     */
    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        getChallengePresenter().joinTeam();
        dialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing team make requireNonNull throw; when only the id key is
        // absent, the id falls back to the empty string. This runs after injection and
        // super.onCreate, before any view exists.
        getPresenter().setChallengeAndTeam(
                Objects.requireNonNull(getArguments() != null ? getArguments().getString(" com.lanmelix.android.challenges.mvp.view.TeamDetailView;EXTRA_KEY_CHALLENGE_ID", "") : null),
                Objects.requireNonNull(getArguments() != null ? (ChallengeTeam) getArguments().getParcelable(" com.lanmelix.android.challenges.mvp.view.TeamDetailView;EXTRA_KEY_TEAM") : null));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.fragment_team_detail_toolbar);
        // The back item calls goBack, which hands the press to the host activity's onBackPressed.
        new ToolbarBuilder()
                .addItem(new TitleToolbarItem(getContext(), R.string.fragment_team_detail_title))
                .addItem(new NavigationBackItem(R.drawable.ic_back_arrow, R.string.dictionary_back, true, this::goBack))
                .applyTo(requireContext(), toolbar);

        mJoinLeaveButton = view.findViewById(R.id.fragment_team_detail_image_button);
        mJoinLeaveButton.setOnClickListener(v -> onJoinLeaveClicked());
        mTitleView = view.findViewById(R.id.fragment_team_detail_title);
        mImageView = (ImageRequestBuilder) view.findViewById(R.id.fragment_team_detail_image);
        final LoadingRecyclerView recyclerView = view.findViewById(R.id.fragment_team_detail_recycler_view);
        // Each view creation builds a fresh adapter with its own AdapterViewHolderFactory, so the
        // list state from an earlier view is not kept.
        mAdapter = new LoadingRecyclerAdapter(new AdapterViewHolderFactory());
        recyclerView.newBuilder(mAdapter).build();
        // The decoration is built from two drawables and adds the spacing between list items.
        final ItemSpacingDecoration itemSpacingDecoration =
                new ItemSpacingDecoration(getActivity(), R.drawable.drawable_divider_rounded_corners, R.drawable.divider_light);
        recyclerView.getRecyclerView().addItemDecoration(itemSpacingDecoration);
        // super runs last, so every field above is already set when the base class's onViewCreated
        // runs.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setActivityResult(boolean shouldReload) {
        Activity activity = getActivity();
        if (activity != null) {
            // true maps to RESULT_OK and false to RESULT_CANCELED; nothing happens when the
            // fragment is detached.
            activity.setResult(shouldReload ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void showTitle(@NonNull String title) {
        mTitleView.setText(title);
    }

    @Override
    public void showImage(@Nullable ApiImage image) {
        // A null image is passed on to ImageUrlBuilder; the logo serves both as the placeholder
        // while loading and as the error image.
        mImageView
                .setImageUrlBuilder(new ImageUrlBuilder(image, null, null, null, null, 30, null))
                .withSizing(ImageLoaderFactory.getDefaultImageLoader()
                            .setErrorRes(R.drawable.ic_lw_logo)
                            .setPlaceholderRes(R.drawable.ic_lw_logo)
                )
                .load();
    }

    @Override
    public void showItems(@NonNull List<? extends ListItem<?>> items, boolean isRefresh) {
        // Copies the items into a new list before handing them to the adapter with the caller's
        // refresh flag.
        mAdapter.setItems(new java.util.ArrayList<>(items), isRefresh);
    }

    @Override
    public void showLeaveConfirmation(@NonNull String teamName) {
        // Puts teamName into the message; Cancel only closes the dialog, while OK goes through
        // onLeaveConfirmed.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.fragment_team_detail_confirmation_dialog_title)
                .setMessage(getString(R.string.fragment_team_detail_confirmation_dialog_message, teamName))
                .setPositiveButton(R.string.dialog_info_ok, (d, w) -> onLeaveConfirmed(d, w))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final ChallengeTeamDetailPresenter getChallengePresenter() {
        return mPresenterChallenge;
    }

    /**
     * Returns the injected field, so it is null until injection or setPresenter has run.
     */
    @Override
    protected ChallengeTeamDetailPresenter getPresenter() {
        return getChallengePresenter();
    }

    public final void setPresenter(@NonNull ChallengeTeamDetailPresenter presenter) {
        mPresenterChallenge = presenter;
    }

    @Override
    public void setJoinLeaveButtonText(@StringRes int textResource) {
        mJoinLeaveButton.setText(getString(textResource));
    }

    @Override
    protected TeamDetailView getMvpView() {
        return this;
    }

    @Override
    public void setDataLoader(@NonNull DataLoader dataloader) {
        // The loader becomes the adapter's load-more listener.
        mAdapter.setLoadMoreListener(dataloader);
    }

    @Override
    public void stopLoading() {
        // Turns the adapter's loading state off.
        mAdapter.startLoadingState(false);
    }

    @Override
    public void hideJoinLeaveButton() {
        mJoinLeaveButton.setVisibility(View.GONE);
    }

    @Override
    public void goBackToPrevious() {
        // Does nothing when the fragment is detached.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void setJoinLeaveLoading(boolean loading) {
        if (loading) {
            mJoinLeaveButton.startProgress();
        } else {
            mJoinLeaveButton.stopProgress();
        }
    }
}
