/*
 * Shows the steps for joining a challenge and runs the joining screen's visual states for a
 * JoinStepsPresenter. onCreate injects the presenter, router and view holder factory. onCreateView
 * builds the close button, the list and two overlay containers for loading and success, both
 * starting at alpha 0, and hands the challenge id and participation type from the arguments to the
 * presenter. The presenter then drives the view through showItems, showLoading, showError and
 * onChallengeJoined. A successful join fades in the success overlay and sets RESULT_OK, and after
 * a delay on a Handler it opens the challenge detail and finishes the activity; onDestroyView
 * cancels that pending step.
 */
package com.lanmelix.android.challenges.mvp.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.Injector;
import app.ui2.DrawableTintUtils;
import app.fitness.FitnessSyncManager;
import app.survey.model.CustomerSegment;
import app.webview.links.WebViewIntentBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmelix.android.R;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;

import norrito.factory.CompositionViewHolderFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import items.ListItem;
import app.challenges.teamdetail.JoinStepsPresenter;

public final class ChallengeJoinStepsFragment extends MvpFragmentCompat<ChallengeJoinStepsView, JoinStepsPresenter>
        implements ChallengeJoinStepsView {

    private static final String HELP_URL = "https://help.vendor.example/";
    /**
     * Time from the start of the success fade to the redirect to the challenge detail; with the
     * 200 ms fade, the overlay stays fully shown for about 1300 ms before the jump.
     */
    private static final long JOIN_REDIRECT_DELAY_MS = 1500L;
    private static final long ANIMATION_DURATION_MS = 200L;
    /**
     * Holds no state; Companion has only a private constructor, so this field is its only
     * instance.
     */
    public static final Companion Companion = new Companion();

    private View mLoadingView, mSuccessfullyJoined;
    private TextView mSuccessfullyJoinedChallengeTitle;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and the delayed join redirect runs there.
     */
    private final Handler mHandler = new Handler();
    /**
     * Built once by getJoinRunnable and kept so that onDestroyView can remove that same instance
     * from mHandler.
     */
    private Runnable mJoinRunnable;
    /**
     * Written by the dependency injector in onCreate or by setPresenter; getPresenter returns this
     * field, so it is null until one of them has run.
     */
    @Inject public JoinStepsPresenter mPresenter;
    @Inject public ChallengeRouter mChallengeRouter;
    @Inject public CompositionViewHolderFactory norriToViewHolderFactory;
    // Created on first use, after the view holder factory has been injected.
    private LoadingRecyclerAdapter adapter;

    /**
     * Does nothing when the fragment is detached and getActivity returns null.
     */
    private static final void onCloseClicked(ChallengeJoinStepsFragment fragment, View view) {
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static final void onHelpClicked(ChallengeJoinStepsFragment fragment, View view) {
        fragment.openHelpUrl(HELP_URL);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this is
     * reached only from a click while the view is live.
     */
    private final void openHelpUrl(String url) {
        Context context = this.requireContext();
        Intent intent = new WebViewIntentBuilder(context, url, null, null, 12, null).withNativeCookie()
                .withDefaultHosts(false)
                .withZendesk()
                .toIntent();
        this.startActivity(intent);
    }

    private final void setupCloseButton(View view) {
        ImageView closeIcon = (ImageView) view.findViewById(R.id.fragment_challenge_join_steps_close_icon);
        // Loads the close drawable tinted with the primary colour resource and gives the icon a
        // ripple background.
        closeIcon.setImageDrawable(DrawableTintUtils.loadDrawableWithColorRes(closeIcon.getContext(), R.drawable.ic_close_m,
                R.color.primary, false));
        closeIcon.setBackgroundResource(R.drawable.bg_primary_ripple);
        closeIcon.setOnClickListener(clicked -> onCloseClicked(this, clicked));
    }

    private final void bindViews(View view) {
        mLoadingView = view.findViewById(R.id.loadingDataContainer);
        // Both overlays start fully transparent; showLoading and onChallengeJoined fade them in by
        // alpha, and showError sets them back to 0 without changing their visibility.
        mLoadingView.setAlpha(0.0F);
        ((TextView) view.findViewById(R.id.view_split_panel_loading_screen_label))
                .setText(getString(R.string.view_challenge_joining_challenge_label));
        mSuccessfullyJoined = view.findViewById(R.id.successJoinedContainer);
        mSuccessfullyJoined.setAlpha(0.0F);
        mSuccessfullyJoinedChallengeTitle = (TextView) view.findViewById(R.id.successJoinedTitle);
    }

    /**
     * getAdapter here needs norriToViewHolderFactory, which is set only by the injection in
     * onCreate; a null recycler view or builder skips the setup without any error.
     */
    private final void setupRecyclerView(View view) {
        LoadingRecyclerView recyclerView = (LoadingRecyclerView) view.findViewById(R.id.fragment_challenge_join_steps_recyclerview);
        if (recyclerView != null) {
            LoadingRecyclerView.Builder builder = recyclerView.newBuilder(getAdapter());
            if (builder != null) {
                builder.build();
            }
        }
    }

    /**
     * Lazy, so the adapter is built after injection; setupRecyclerView and showItems share this
     * single instance.
     */
    private final LoadingRecyclerAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new LoadingRecyclerAdapter(getNorriToViewHolderFactory());
        }
        return this.adapter;
    }

    /**
     * Only the first call creates the runnable; later calls return it unchanged, still holding the
     * challengeId and participationType captured the first time. Example: a join with id A
     * followed by one with id B would post a runnable that opens A both times.
     */
    private final Runnable getJoinRunnable(String challengeId, CustomerSegment participationType) {
        if (this.mJoinRunnable == null) {
            this.mJoinRunnable = () -> launchChallengeDetail(this, challengeId, participationType);
        }

        return Objects.requireNonNull(this.mJoinRunnable);
    }

    /**
     * Opens the challenge detail through the router, then finishes the host activity so that the
     * join steps screen leaves the back stack.
     */
    private static final void launchChallengeDetail(ChallengeJoinStepsFragment fragment, String challengeId, CustomerSegment participationType) {
        ChallengeRouter router = fragment.getChallengeRouter();
        Context context = fragment.requireContext();
        router.goToChallengeDetail(context, challengeId, participationType);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    public final void setChallengeRouter(@NonNull ChallengeRouter router) {
        this.mChallengeRouter = router;
    }

    public final void setPresenter(@NonNull JoinStepsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 equals Activity.RESULT_OK; cancelled and other results are dropped, and only the
        // request code reaches the presenter.
        if (resultCode == -1) {
            this.getPresenter().onActivityResult(requestCode);
        }

    }

    @Override
    public void onDestroyView() {
        // Removing the pending redirect stops launchChallengeDetail from calling requireContext
        // after the view is gone, which would throw once the fragment is detached.
        Runnable joinRunnable = this.mJoinRunnable;
        if (joinRunnable != null) {
            this.mHandler.removeCallbacks(joinRunnable);
        }

        super.onDestroyView();
    }

    private final String getChallengeUuid(Bundle arguments) {
        // Throws NullPointerException when the argument is absent; the key must match, character
        // for character, the one used by whoever builds the arguments.
        String challengeUuid = arguments.getString("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID");
        return Objects.requireNonNull(challengeUuid);
    }

    private final CustomerSegment getParticipationType(Bundle arguments) {
        // A missing value throws NullPointerException, and a value of another Serializable type
        // throws ClassCastException.
        Serializable participationType = arguments.getSerializable("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE");
        return (CustomerSegment) Objects.requireNonNull(participationType);
    }

    @Override
    public void showError() {
        // Hides both overlays by alpha so the list shows again, then shows a toast with a generic
        // message only when a context is attached.
        this.mLoadingView.setAlpha(0.0F);
        this.mSuccessfullyJoined.setAlpha(0.0F);
        Context context = this.getContext();
        if (context != null) {
            Toast.makeText(context, R.string.dictionary_generic_error_message_to_user, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the presenter, router and factory fields are
        // already set when the base class's onCreate runs and when onCreateView uses them.
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_join_steps, container, false);
        this.setupCloseButton(view);
        // Must follow the injection in onCreate, because the adapter is built from the injected
        // factory.
        this.setupRecyclerView(view);
        this.bindViews(view);
        view.findViewById(R.id.how_we_use_your_data_view).setOnClickListener(clicked -> onHelpClicked(this, clicked));
        // With no arguments the presenter is never given a challenge; with arguments, a missing id
        // or type throws.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.getPresenter().setChallenge(this.getChallengeUuid(arguments), this.getParticipationType(arguments));
        }

        return view;
    }

    @Override
    public void setSuccessTitle(@NonNull String title) {
        this.mSuccessfullyJoinedChallengeTitle.setText(title);
    }

    @Override
    public void showItems(@NonNull List<? extends ListItem<?>> list) {
        // Copies the items into a new list on each call; the second argument is the refresh flag
        // that TeamDetailFragment takes from its caller, and here it is always true.
        this.getAdapter().setItems(new ArrayList<items.ListItem>(list), true);
    }

    @Override
    public void showLoading() {
        // Fades the loading overlay in over 200 ms; only showError makes it transparent again.
        this.mLoadingView.animate().alpha(1.0F).setDuration(ANIMATION_DURATION_MS).start();
    }

    @Override
    public void requestGoogleFitAuth(@NonNull FitnessSyncManager googleFitnessManager) {
        // Gives the manager this fragment's context, which is null when the fragment is detached.
        googleFitnessManager.setContext(this.getContext());
    }

    @Override
    public void navigateToFitBitAuth(int requestCode) {
        // Skipped without notice when the fragment has no context.
        Context context = this.getContext();
        if (context != null) {
            this.getChallengeRouter().goToFitBitAuth(context, requestCode);
        }

    }

    @Override
    public void onChallengeJoined(@NonNull String challengeId, @NonNull CustomerSegment participationType) {
        // Order: the screen is tracked, the success overlay fades in over 200 ms, the activity
        // result becomes RESULT_OK, and the redirect is queued 1500 ms later.
        this.trackScreen();
        this.mSuccessfullyJoined.animate().alpha(1F).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The tick animation starts together with the fade, not after it ends.
                LottieAnimationView lottieView = ChallengeJoinStepsFragment.this.mSuccessfullyJoined
                        .findViewById(R.id.view_challenge_succ_joined_animated_tick);
                lottieView.playAnimation();
            }
        }).setDuration(ANIMATION_DURATION_MS).start();
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }

        this.mHandler.postDelayed(this.getJoinRunnable(challengeId, participationType), JOIN_REDIRECT_DELAY_MS);
    }

    public final CompositionViewHolderFactory getNorriToViewHolderFactory() {
        return this.norriToViewHolderFactory;
    }

    public final void setNorriToViewHolderFactory(@NonNull CompositionViewHolderFactory factory) {
        this.norriToViewHolderFactory = factory;
    }

    public final ChallengeRouter getChallengeRouter() {
        return this.mChallengeRouter;
    }

    public final JoinStepsPresenter getJoinStepsPresenter() {
        return this.mPresenter;
    }

    /**
     * Returns the injected field; the NonNull promise holds only after injection or setPresenter
     * has run.
     */
    @NonNull
    @Override
    protected JoinStepsPresenter getPresenter() {
        return this.getJoinStepsPresenter();
    }

    @NonNull
    @Override
    protected ChallengeJoinStepsView getMvpView() {
        return this;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
