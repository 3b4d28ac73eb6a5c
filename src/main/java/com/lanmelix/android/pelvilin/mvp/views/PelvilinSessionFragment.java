/*
 * Plays a session's audio or video inside a media controls view and sends the user on to the next
 * screen. The post, its media type and its starting progress travel as fragment arguments. The
 * presenter is built from them and calls back through the PelvilinSessionView methods, either to
 * bind media into the controls view or to launch another activity and finish the host. The player
 * belongs to the host activity and is reached through PlayerProvider, which onAttach casts from
 * the context. Once the error view has replaced the media, the hasError flag stops back, close,
 * stop and destroy from touching the player or controls.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.errorview.ErrorViewData;
import app.di.Injector;
import app.recycler.BundleWrapper;
import app.pelvilin.presenters.PelvilinSessionContract;
import app.pelvilin.presenters.PelvilinSessionPresenter;
import app.pelvilin.session.ToolbarMode;
import app.walkthrough.PlayerProvider;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.pelvilin.widgets.MediaPlayerControlsView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;

import spacing.Margin;

import user.UserDataManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that plays the audio or video of a wellness session
 */
public class PelvilinSessionFragment extends BaseMvpFragment<PelvilinSessionView, BundleWrapper, PelvilinSessionContract>
        implements PelvilinSessionView, MediaPlayerControlsView.PlayingStateListener, PelvilinMediaSessionActivity.BackHandler {

    private static final String EXTRA_MEDIA_SESSION = "com.lanmelix.android.wellbeing.WellbeingMediaSessionFragment;EXTRA_MEDIA_SESSION";
    private static final String EXTRA_MEDIA_TYPE = "com.lanmelix.android.wellbeing.WellbeingMediaSessionFragment;EXTRA_MEDIA_TYPE";
    private static final String EXTRA_MEDIA_PROGRESS = "com.lanmelix.android.wellbeing.WellbeingMediaSessionFragment;EXTRA_MEDIA_PROGRESS";

    /**
     * Last value reported by the controls view through onPlayingChanged.
     */
    private boolean playing;
    @Inject
    UserDataManager mediaTracker;
    private String sessionTitle;
    private FrameLayout mediaContainer;
    private ViewGroup container;
    /**
     * Set by hideContent. Once true, the controls view is gone and the player is no longer reset,
     * released or asked for its position.
     */
    private boolean hasError;
    /**
     * The host must implement PlayerProvider, or the cast in onAttach throws ClassCastException.
     */
    private PlayerProvider activityListener;
    private MediaPlayerControlsView mediaView;

    /**
     * Keeps the parent container so onConfigurationChanged can swap the layout, and builds a fresh
     * controls view for the given configuration. The controls view is only put into the layout
     * later, by showSessionDetails.
     */
    private View createMediaView(LayoutInflater inflater, ViewGroup container, Configuration configuration) {

        this.container = container;
        mediaContainer = (FrameLayout)inflater.inflate(R.layout.fragment_wellbeing_media_session, container, false);

        mediaView = new MediaPlayerControlsView(getContext(), getArguments().getInt(EXTRA_MEDIA_TYPE), configuration);
        return mediaContainer;
    }

    private void onDeleteClicked(View view) {
        finishHost();
    }

    //Required factory method
    public static PelvilinSessionFragment newInstance(PelvilinSessionDataPost post,
                                                       float progress) {
        // The post type is stored separately as an int so createMediaView can build the controls
        // view without unparcelling the post. Progress is handed unchanged to the presenter in
        // createPresenter.
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_MEDIA_TYPE, post.getPostType());
        bundle.putParcelable(EXTRA_MEDIA_SESSION, post);
        bundle.putFloat(EXTRA_MEDIA_PROGRESS, progress);

        PelvilinSessionFragment mediaSessionFragment = new PelvilinSessionFragment();
        mediaSessionFragment.setArguments(bundle);
        return mediaSessionFragment;
    }

    @Override
    public void onPlayingChanged(boolean playing) {

        if (this.playing != playing) {
            this.playing = playing;
        }
    }

    @Override
    public void showSessionContent(PelvilinSessionDataPost post, ToolbarMode mode, float progress) {
        //Start next activity with session information
        PelvilinProcessActivity.Companion.launch(
                getActivity(),
                post,
                progress,
                mode,
                ToolbarMode.UPSELL,
                true);
        finishHost();
    }

    @Override
    public void showSessionDetails(String title, List<String> metadata, String description, String imageUrl, float progress) {
        // Must run after createView, which creates mediaView and mediaContainer. Inserting at
        // index 0 places the controls beneath any later children. The view then loads media on the
        // host's player at the given progress and resumes.
        mediaView.setPlayingStateListener(this);
        mediaContainer.addView(mediaView, 0);
        mediaView.bindMediaInfo(title, metadata, description);
        mediaView.loadMedia(activityListener.getVideoController(), imageUrl, progress);
        mediaView.resumeProgress();
    }

    @Override
    protected PelvilinSessionView getMvpView() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return createMediaView(inflater, container, getActivity().getResources().getConfiguration());
    }

    @Override
    protected BundleWrapper createState(Bundle state) {
        return new BundleWrapper(state);
    }

    @Override
    public void showNextPost(PelvilinSessionDataPost post, ToolbarMode mode, float progress) {
        //Start next activity with session information
        PelvilinProcessActivity.Companion.launch(
                getActivity(),
                post,
                progress,
                mode,
                ToolbarMode.FEEDBACK,
                true);
        finishHost();
    }

    public void finishHost() {
        getActivity().finish();
    }

    @Override
    public void setProgress(float progress) {
        Intent data = new Intent();
        data.putExtra("com.lanmelix.android.feed.BaseFeedFragment;EXTRA_UPDATE_WELLNESS_PROGRESS_IN_FEED", progress);
        getActivity().setResult(Activity.RESULT_OK, data);
        finishHost();
    }

    @Override
    protected PelvilinSessionContract createPresenter() {
        final PelvilinSessionDataPost sessionData = getArguments().getParcelable(EXTRA_MEDIA_SESSION);
        final float progress = getArguments().getFloat(EXTRA_MEDIA_PROGRESS);
        return new PelvilinSessionPresenter(sessionData, progress, mediaTracker);
    }

    @Override
    public void handleBack() {
        // After an error there is nothing to measure, so back simply closes. Otherwise the
        // presenter receives the position in seconds and the duration, and this method does not
        // finish the host itself.
        if (hasError) {
            finishHost();
        } else {
            getPresenter().onPlaybackProgress(mediaView.getCurrentPositionInSeconds(), mediaView.getDuration());
        }
    }

    @Override
    public void onCloseRequested() {
        if (!hasError) {
            getPresenter().onPlaybackProgress(mediaView.getCurrentPositionInSeconds(), mediaView.getDuration());
        }
    }

    @Override
    public void hideContent() {
        hasError = true;
        mediaContainer.removeAllViews();
        ErrorView errorView = new ErrorView(requireContext());
        errorView.bindData(new ErrorViewData());
        mediaContainer.addView(errorView);

        ImageView closeView = new ImageView(requireContext());
        closeView.setImageResource(R.drawable.ic_delete_m_circle);
        mediaContainer.addView(closeView);
        closeView.getLayoutParams().height = new Dp(34).resolve(closeView.getContext());
        closeView.getLayoutParams().width = new Dp(34).resolve(closeView.getContext());
        new Margin.All(new DimenRes(R.dimen.xsmall)).apply(closeView);
        closeView.setOnClickListener(view -> onDeleteClicked(view));
    }

    @Override
    public void onAttach(Context context) {
        // Cast before super.onAttach, so a host that does not implement PlayerProvider fails here.
        this.activityListener = (PlayerProvider) context;
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        mediaView.reset();
        container.removeAllViews();
        View mediaView = createMediaView(LayoutInflater.from(getActivity()), container, configuration);
        container.addView(mediaView);
        getPresenter().startPlayback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mediaTracker is set before the base class begins
        // its setup.
        Injector.fragmentComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        //Get information about the content for this session
        PelvilinSessionDataPost sessionData = getArguments().getParcelable(EXTRA_MEDIA_SESSION);
        sessionTitle = sessionData.getSessionTitle();
    }

    @Override
    public void onDestroy() {
        // After an error the player is not released here. The host activity also releases it in
        // its own onDestroy.
        if (!hasError) {
            activityListener.getVideoController().release();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting is skipped once the error view has replaced the controls.
        if (!hasError) {
            mediaView.reset();
        }
    }

    /**
     * Lets video sessions follow the device's *sensor controlled* orientation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // mediaView exists here because createView, which builds it, runs before onViewCreated.
        if (mediaView.getMediaType() == MediaPlayerControlsView.MediaType.VIDEO) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
