/*
 * Video player service built on BasePlayerService. It loads a URL as an HLS or progressive stream
 * and shows it in a floating VideoMiniPlayer once the opening activity finishes. When that mini
 * player is tapped, it reopens the full-screen activity through VideoPlayerRouter. playVideo sets
 * the url, title and HLS flag that the notification, the media description and the full-screen
 * route all read. The controller, the notification provider and the PlayerManager are created
 * lazily on first use. The player's state stream drives the handling of Ended and carries the
 * Minimized and Dismissed states this class emits.
 */
package com.lanmelix.android.mediaplayer.utils.playerservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.support.v4.media.MediaDescriptionCompat;

import app.context.ContextChecker;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.lanmelix.android.R;
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;

import app.di.Injector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.miniplayer.BaseFloatingView;
import app.miniplayer.VideoMiniPlayer;

import app.audio.player.SimpleNotificationProvider;

import app.player.PlayerManager;

import app.state.ScreenState;

import app.ui.views.AccessibilityViewKt;

public final class VideoPlayerService extends BasePlayerService {

    public static final Companion Companion = new Companion(null);
    @Inject
    public VideoPlayerRouter videoPlayerRouter;
    @Inject
    public ContextChecker mAccessibilityServiceChecker;
    /**
     * Null until the first playVideo; launchFullScreenVideo sends an empty string in that case.
     */
    private String url;
    private boolean isHlsVideo;

    /**
     * Read by the notification, the session description and the full-screen route.
     */
    private String title = "";
    private final Lazy notificationProvider = LazyKt.lazy(new NotificationProviderFactory());

    /**
     * Each Lazy is built on its first getValue. Creating the controller also creates the player,
     * because its factory calls getPlayer().
     */
    private final Lazy videoPlayerController = LazyKt.lazy(new VideoMiniPlayerFactory());

    private final Lazy playerWrapper = LazyKt.lazy(new PlayerManagerFactory());

    /**
     * Removes the floating view before leaving, then emits Dismissed. The relaunch route is chosen
     * when activityVisible is set, which is after a NavigationActivity was destroyed and no
     * activity has resumed since.
     */
    private final void launchFullScreenVideo(final Context context) {
        getPlaybackController().removeView();
        if (isActivityVisible()) {
            getVideoPlayerRouter().goToInFullScreenVideoAndRelaunchApp(context, this.url == null ? "" : this.url, this.title, this.isHlsVideo);
        } else {
            getVideoPlayerRouter().goToInFullScreenVideo(context, this.url == null ? "" : this.url, this.title, this.isHlsVideo);
        }
        getPlayer().getStateSubject().onNext(ScreenState.Dismissed.INSTANCE);
    }

    /**
     * Only Ended is handled: the binding is disposed and the end of the video is announced for
     * accessibility services.
     */
    private static final void onPlaybackEvent(VideoPlayerService videoPlayerService, ScreenState event) {
        Intrinsics.checkNotNullParameter(videoPlayerService, "this$0");
        if (event instanceof ScreenState.Ended) {
            videoPlayerService.getPlayerBinder().dispose();
            String string = videoPlayerService.getString(R.string.accessibility_video_ended);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.accessibility_video_ended)");
            AccessibilityViewKt.announceForAccessibility(videoPlayerService, string);
        }
    }

    @Override
    protected void refreshNotification() {
        // The title is pushed to the provider first, so the invalidate in super shows it.
        getNotificationProvider().setContent(this.title);
        super.refreshNotification();
    }

    /**
     * Binds both views to the same player and starts playback as soon as the player is ready.
     */
    public void attachPlayer(PlayerView playerView, PlayerControlView playerControlsView) {
        Intrinsics.checkNotNullParameter(playerView, "playerView");
        Intrinsics.checkNotNullParameter(playerControlsView, "playerControlsView");
        Player player = getPlayer().getPlayer();
        playerView.setPlayer(player);
        playerControlsView.setPlayer(player);
        // Controls stay visible while an accessibility service is running
        if (!getAccessibilityServiceChecker().isEnabled()) {
            // Controls hide after 3 seconds, which is 3000 ms.
            playerControlsView.setShowTimeoutMs((int) TimeUnit.SECONDS.toMillis(3L));
        }
        player.setPlayWhenReady(true);
    }

    @Override
    public Binder createBinder() {
        return new PlayerBinder();
    }

    /**
     * Throws if read before onCreate's injection.
     */
    public final ContextChecker getAccessibilityServiceChecker() {
        ContextChecker contextChecker = this.mAccessibilityServiceChecker;
        if (contextChecker != null) {
            return contextChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAccessibilityServiceChecker");
        return null;
    }

    @Override
    public BaseFloatingView getPlaybackController() {
        // Always a VideoMiniPlayer, which the cast in handOffFromActivity relies on.
        return (BaseFloatingView) this.videoPlayerController.getValue();
    }

    @Override
    public SimpleNotificationProvider getNotificationProvider() {
        return (SimpleNotificationProvider) this.notificationProvider.getValue();
    }

    @Override
    public PlayerManager getPlayer() {
        return (PlayerManager) this.playerWrapper.getValue();
    }

    public final VideoPlayerRouter getVideoPlayerRouter() {
        VideoPlayerRouter videoPlayerRouter2 = this.videoPlayerRouter;
        if (videoPlayerRouter2 != null) {
            return videoPlayerRouter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVideoPlayerRouter");
        return null;
    }

    /**
     * A repeat call with the current media id is ignored, even if the url, title or HLS flag
     * differ. For example, playVideo(7, a, ...) loads a, then playVideo(7, b, ...) does nothing,
     * while playVideo(8, b, ...) replaces the media and refreshes the notification.
     */
    public final void playVideo(long mediaId, String url, String title, boolean isHlsVideo) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        if (!isCurrentMedia(mediaId)) {
            setCurrentMediaId(mediaId);
            this.url = url;
            this.isHlsVideo = isHlsVideo;
            this.title = title;
            if (isHlsVideo) {
                PlayerManager player = getPlayer();
                // Both branches fetch over HTTP with a user agent built from the app name. HLS
                // needs no extractors, while progressive playback uses DefaultExtractorsFactory to
                // detect the container.
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(this, getString(R.string.app_name)));
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
                HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                Intrinsics.checkNotNullExpressionValue(hlsMediaSource, "Factory(DefaultHttpDataS\u2026.fromUri(Uri.parse(url)))");
                player.loadMedia(hlsMediaSource, true);
            } else {
                PlayerManager player2 = getPlayer();
                ProgressiveMediaSource.Factory playerWithDataSource = new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(this, getString(R.string.app_name))), new DefaultExtractorsFactory());
                MediaItem mediaItem2 = MediaItem.fromUri(Uri.parse(url));
                ProgressiveMediaSource progressiveMediaSource = playerWithDataSource.createMediaSource(mediaItem2);
                Intrinsics.checkNotNullExpressionValue(progressiveMediaSource, "Factory(\n               \u2026.fromUri(Uri.parse(url)))");
                player2.loadMedia(progressiveMediaSource, true);
            }
            // Puts the new media's title into the notification.
            refreshNotification();
        }
    }

    @Override
    protected void releaseResources() {
        // Emitted before the base class clears the subscriptions and releases the player, so
        // Dismissed goes out while the player still exists.
        getPlayer().getStateSubject().onNext(ScreenState.Dismissed.INSTANCE);
        super.releaseResources();
    }

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate, because the base class calls
        // subscribeToEvents, which needs the injected CompositeDisposable.
        Injector.get(this).inject(this);
        super.onCreate();
    }

    @Override
    public void subscribeToEvents() {
        // The subscription lives in the shared CompositeDisposable and is cleared in
        // releaseResources.
        getCompositeDisposable().add(getPlayer().getStateSubject().subscribe(event -> onPlaybackEvent(this, event)));
    }

    @Override
    public void handOffFromActivity(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Finishing the activity first leaves only the floating player on screen.
        activity.finish();
        ((VideoMiniPlayer) getPlaybackController()).setMediaKey(this.url);
        // The lifecycle callbacks registered next stay registered until the mini player is
        // tapped.
        getPlaybackController().setOnOpenListener(new CallbackUnregistration());
        getApplication().registerActivityLifecycleCallbacks(getActivityCallbacks());
        // Tells observers of the state stream that playback has moved to the floating player.
        getPlayer().getStateSubject().onNext(ScreenState.Minimized.INSTANCE);
    }

    @Override
    public MediaDescriptionCompat getMediaDescription(int windowIndex) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setTitle(this.title).setMediaId(String.valueOf(this.title.hashCode())).build();
        Intrinsics.checkNotNullExpressionValue(description, "Builder()\n            .s\u2026g())\n            .build()");
        return description;
    }

    private final class VideoMiniPlayerFactory extends Lambda<VideoMiniPlayer> implements Function0<VideoMiniPlayer> {
        VideoMiniPlayerFactory() {
            super(0);
        }

        @Override
        public final VideoMiniPlayer invoke() {
            VideoPlayerService videoPlayerService = VideoPlayerService.this;
            // Shares the service's PlayerManager, so the mini player shows the same playback.
            return new VideoMiniPlayer(videoPlayerService, videoPlayerService.getPlayer());
        }
    }

    private final class NotificationProviderFactory extends Lambda<SimpleNotificationProvider> implements Function0<SimpleNotificationProvider> {
        NotificationProviderFactory() {
            super(0);
        }

        @Override
        public final SimpleNotificationProvider invoke() {
            // Built once, with the title current at first use; refreshNotification updates the
            // content after that.
            String string = VideoPlayerService.this.getString(R.string.notification_title_video_track);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notification_title_video_track)");
            return new SimpleNotificationProvider(string, VideoPlayerService.this.title);
        }
    }

    private final class PlayerManagerFactory extends Lambda<PlayerManager> implements Function0<PlayerManager> {
        PlayerManagerFactory() {
            super(0);
        }

        @Override
        public final PlayerManager invoke() {
            return new PlayerManager(VideoPlayerService.this, 3, 0, 4, null);
        }
    }

    /**
     * Returned from onBind; clients in the same process cast the binder and call getService to
     * reach this instance.
     */
    public final class PlayerBinder extends Binder {
        public PlayerBinder() {
            Intrinsics.checkNotNullParameter(VideoPlayerService.this, "this$0");
        }

        public final VideoPlayerService getService() {
            return VideoPlayerService.this;
        }
    }

    // Runs when the mini player is tapped: stops tracking activities and reopens the full-screen player
    private final class CallbackUnregistration extends Lambda<Unit> implements Function0<Unit> {
        CallbackUnregistration() {
            super(0);
        }

        /**
         * Unregistering first means activity events can no longer change activityVisible once the
         * route is being chosen.
         */
        public final void detachAndLaunch() {
            VideoPlayerService.this.getApplication().unregisterActivityLifecycleCallbacks(VideoPlayerService.this.getActivityCallbacks());
            VideoPlayerService.this.launchFullScreenVideo(VideoPlayerService.this);
        }

        @Override
        public Unit invoke() {
            detachAndLaunch();
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Explicit intent that PlayerServiceConnector uses to start, bind and stop this service.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, VideoPlayerService.class);
        }
    }
}
