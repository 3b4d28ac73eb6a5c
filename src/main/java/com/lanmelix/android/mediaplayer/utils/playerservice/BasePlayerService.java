/*
 * Base service that owns one player's media session, session connector, media notification,
 * Bluetooth output helper and floating playback view. Subclasses supply the player, the binder,
 * the controller view, the notification text and the queue descriptions. onCreate builds these
 * parts in dependency order, and each notification post moves the service into or out of the
 * foreground. releaseResources tears everything down, from onDestroy or onTaskRemoved.
 * startWithOverlayPermission makes the hand-off from an activity to the floating view wait for the
 * draw-overlays right, and lifecycle callbacks keep activityVisible up to date.
 */
package com.lanmelix.android.mediaplayer.utils.playerservice;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.fragment.app.FragmentActivity;

import bluetooth.BluetoothOutputHelper;
import app.device.DeviceChoice;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.lanmelix.android.R;
import com.lanmelix.android.commonutils.AccessibilityAnnouncer;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.miniplayer.BaseFloatingView;
import app.miniplayer.VideoMiniPlayer;

import app.notifications2.NotificationChannelType;

import permission.FeatureFlag;
import permission.PermissionRequester;

import app.audio.player.PlayerServiceBinding;

import app.player.PlayerHelper;
import app.player.PlayerManager;

import stream.ValueStream;

public abstract class BasePlayerService extends Service {
    /**
     * Assigned in createMediaSessionConnector; releaseResources throws if it is still null.
     */
    private MediaSessionConnector mediaSessionConnector;
    /**
     * True after a NavigationActivity is destroyed and false after any activity resumes;
     * subclasses read it to choose a route.
     */
    private boolean activityVisible;
    @Inject
    public PlayerServiceBinding playerBinder;
    @Inject
    public CompositeDisposable compositeDisposable;
    /**
     * Set by the first startWithOverlayPermission call and reset nowhere in this class, so the
     * permission prompt is shown at most once per service instance.
     */
    private boolean mOverlayRequested;
    /**
     * Created in onCreate; getBluetoothOutputs, startBluetoothOutput and releaseResources throw if
     * they run before then.
     */
    private BluetoothOutputHelper bluetoothOutputHelper;
    private PlayerNotificationManager playerNotificationManager;
    protected MediaSessionCompat mediaSession;
    /**
     * -1 until setCurrentMediaId is first called, so until then isCurrentMedia(-1) is true and a
     * request with id -1 counts as already loaded.
     */
    private long currentMediaId = -1L;
    /**
     * Sets activityVisible when a NavigationActivity is destroyed and clears it when any activity
     * resumes. Registered in handOffFromActivity; unregistered when the mini player is opened and in releaseResources.
     */
    private final AccessibilityAnnouncer activityCallbacks = new AccessibilityAnnouncer() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (activity instanceof NavigationActivity) {
                BasePlayerService.this.setActivityVisible(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            BasePlayerService.this.setActivityVisible(false);
        }
    };

    static {
        new Companion(null);
    }

    private final void createMediaSession() {
        // Tagged with the concrete subclass's simple name, and made active at creation rather than
        // at first playback.
        MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(this, getClass().getSimpleName());
        mediaSessionCompat.setActive(true);
        setMediaSession(mediaSessionCompat);
    }

    private final void createPlayerNotification() {
        // Notification id 3 on the media-playback channel; the subclass's MediaDescriptionAdapter
        // supplies what the notification shows.
        PlayerNotificationManager notificationManager = new PlayerNotificationManager.Builder(this, 3, getString(NotificationChannelType.MEDIA_PLAYBACK.getChannelIdRes())).setMediaDescriptionAdapter(getNotificationProvider()).setNotificationListener(new PlayerNotificationManager.NotificationListener() {
            @Override
            public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                Intrinsics.checkNotNullParameter(notification, "notification");
                // An ongoing notification keeps the service in the foreground. Otherwise
                // stopForeground(false) drops foreground status but leaves the notification
                // posted.
                if (ongoing) {
                    // From Android 10 the three-argument startForeground overload is used, which
                    // also takes a foreground service type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        BasePlayerService.this.startForeground(notificationId, notification, -1);
                    } else {
                        BasePlayerService.this.startForeground(notificationId, notification);
                    }
                } else {
                    BasePlayerService.this.stopForeground(false);
                }
                // Runs after every post, whether or not the service stayed in the foreground.
                PlayerHelper.INSTANCE.restartIfIdle(BasePlayerService.this.getPlayer().getPlayer());
            }

            @Override
            public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                // Any cancellation, whether by the user or not, calls dispose on the injected
                // binding.
                BasePlayerService.this.getPlayerBinder().dispose();
            }
        }).build();
        int sdk = Build.VERSION.SDK_INT;
        // API 29 is Android 10 and API 30 is Android 11. On API 28 the rewind, previous, next and
        // fast-forward actions show and stop does not. On API 29 none of the five show. On API 31
        // only stop shows.
        boolean beforeAndroid10 = sdk < 29;
        boolean fromAndroid11 = sdk >= 30;
        notificationManager.setColorized(false);
        notificationManager.setSmallIcon(R.drawable.ic_android_notification);
        notificationManager.setUseFastForwardAction(beforeAndroid10);
        notificationManager.setUsePreviousAction(beforeAndroid10);
        notificationManager.setUseNextAction(beforeAndroid10);
        notificationManager.setUseRewindAction(beforeAndroid10);
        // Links the notification to the session, which is why createMediaSession must run before
        // this method.
        notificationManager.setMediaSessionToken(getMediaSession().getSessionToken());
        notificationManager.setUseStopAction(fromAndroid11);
        this.playerNotificationManager = notificationManager;
    }

    public final void play() {
        getPlaybackController().setPaused(false);
    }

    /**
     * Re-attaches the current player and forces a rebuild so that changed metadata appears. Throws
     * if called before onCreate has built the notification manager.
     */
    protected void refreshNotification() {
        PlayerNotificationManager notificationManager = this.playerNotificationManager;
        PlayerNotificationManager notificationManager2 = null;
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerNotificationManager");
            notificationManager = null;
        }
        notificationManager.setPlayer(getPlayer().getPlayer());
        PlayerNotificationManager notificationManager3 = this.playerNotificationManager;
        if (notificationManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerNotificationManager");
        } else {
            notificationManager2 = notificationManager3;
        }
        notificationManager2.invalidate();
    }

    /**
     * Order matters here. The connector and the notification manager are detached before
     * getPlayer().release(), and stopForeground(true) removes the notification before stopSelf.
     * Called from both onDestroy and onTaskRemoved.
     */
    protected void releaseResources() {
        getApplication().unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        getMediaSession().release();
        MediaSessionConnector connector = this.mediaSessionConnector;
        if (connector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMediaSessionConnector");
            connector = null;
        }
        connector.setPlayer(null);
        BluetoothOutputHelper bluetoothOutputHelper3 = this.bluetoothOutputHelper;
        if (bluetoothOutputHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBluetoothOutputHelper");
            bluetoothOutputHelper3 = null;
        }
        bluetoothOutputHelper3.release();
        // clear() disposes the subclass's subscriptions but leaves the container usable.
        getCompositeDisposable().clear();
        getPlaybackController().removeView();
        PlayerNotificationManager notificationManager = this.playerNotificationManager;
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerNotificationManager");
            notificationManager = null;
        }
        notificationManager.setPlayer(null);
        getPlayer().release();
        stopForeground(true);
        stopSelf();
    }

    public final void pause() {
        getPlaybackController().setPaused(true);
    }

    protected final AccessibilityAnnouncer getActivityCallbacks() {
        return this.activityCallbacks;
    }

    protected final boolean isActivityVisible() {
        return this.activityVisible;
    }

    /**
     * Stream of available output devices from the helper; throws before onCreate.
     */
    public final ValueStream<DeviceChoice> getBluetoothOutputs() {
        BluetoothOutputHelper bluetoothOutputHelper2 = this.bluetoothOutputHelper;
        if (bluetoothOutputHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBluetoothOutputHelper");
            bluetoothOutputHelper2 = null;
        }
        return bluetoothOutputHelper2.observeOutputs();
    }

    public final CompositeDisposable getCompositeDisposable() {
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        if (compositeDisposable2 != null) {
            return compositeDisposable2;
        }
        // Reading the field before injection throws here; the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mCompositeDisposable");
        return null;
    }

    public final long getCurrentMediaId() {
        return this.currentMediaId;
    }

    protected final MediaSessionCompat getMediaSession() {
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat != null) {
            return mediaSessionCompat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMediaSession");
        return null;
    }

    public final PlayerServiceBinding getPlayerBinder() {
        PlayerServiceBinding playerServiceBinding = this.playerBinder;
        if (playerServiceBinding != null) {
            return playerServiceBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPlayerBinder");
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Every bind gets a new binder from the subclass.
        return createBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first. VideoPlayerService's version uses the injected CompositeDisposable, so that
        // class injects before calling super.onCreate.
        subscribeToEvents();
        this.bluetoothOutputHelper = new BluetoothOutputHelper(this);
        // The session comes before the notification, which reads its token, and before the
        // connector, which wraps it.
        createMediaSession();
        createPlayerNotification();
        createMediaSessionConnector();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app away disposes the binding and tears down at once, without waiting for
        // onDestroy.
        getPlayerBinder().dispose();
        releaseResources();
    }

    protected void createMediaSessionConnector() {
        // The connector mirrors player state into the session. The queue navigator asks the
        // subclass for a description of each timeline window index.
        MediaSessionConnector connector = new MediaSessionConnector(getMediaSession());
        MediaSessionCompat mediaSessionCompat = getMediaSession();
        connector.setQueueNavigator(new TimelineQueueNavigator(mediaSessionCompat) {
            @Override
            public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                Intrinsics.checkNotNullParameter(player, "player");
                return BasePlayerService.this.getMediaDescription(windowIndex);
            }
        });
        connector.setPlayer(getPlayer().getPlayer());
        this.mediaSessionConnector = connector;
    }

    public final void startBluetoothOutput() {
        BluetoothOutputHelper bluetoothOutputHelper2 = this.bluetoothOutputHelper;
        if (bluetoothOutputHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBluetoothOutputHelper");
            bluetoothOutputHelper2 = null;
        }
        bluetoothOutputHelper2.start();
    }

    public final boolean isCurrentMedia(long mediaId) {
        return this.currentMediaId == mediaId;
    }

    @Override
    public void startActivity(Intent intent) {
        // A service has no task of its own, so activities need FLAG_ACTIVITY_NEW_TASK
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        super.startActivity(intent);
    }

    /**
     * The first call asks for the draw-overlays right, with a rationale string chosen by whether
     * the controller is a VideoMiniPlayer, and hands off only in the grant callback. Later calls
     * hand off at once if the right has been granted by then, and otherwise do nothing; a denied
     * first request is not asked again.
     */
    public final void startWithOverlayPermission(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!this.mOverlayRequested) {
            this.mOverlayRequested = true;
            final class OverlayGranted extends Lambda<Unit> implements Function0<Unit> {
                OverlayGranted() {
                    super(0);
                }

                public final void handOff() {
                    BasePlayerService.this.handOffFromActivity(activity);
                }

                @Override
                public Unit invoke() {
                    handOff();
                    return Unit.INSTANCE;
                }
            }
            PermissionRequester permissionRequester = new PermissionRequester(new Right(FeatureFlag.DRAW_OVERLAYS),
                    new StringRes(getPlaybackController() instanceof VideoMiniPlayer ? R.string.permision_for_mini_video_player
                    : R.string.permision_for_mini_player), new OverlayGranted(), null, 8, null);
            permissionRequester.request(activity);
        } else if (FeatureFlag.DRAW_OVERLAYS.getGrantedCheck().invoke(this)) {
            handOffFromActivity(activity);
        }
    }

    protected final void setActivityVisible(boolean activityVisible) {
        this.activityVisible = activityVisible;
    }

    protected final void setCurrentMediaId(long currentMediaId) {
        this.currentMediaId = currentMediaId;
    }

    protected final void setMediaSession(MediaSessionCompat mediaSessionCompat) {
        Intrinsics.checkNotNullParameter(mediaSessionCompat, "<set-?>");
        this.mediaSession = mediaSessionCompat;
    }

    /**
     * Shows or hides the floating controller view; the player itself is not touched.
     */
    public final void setPlayWhenReady(boolean play) {
        getPlaybackController().setViewVisible(play);
    }

    /**
     * Returned by every onBind call.
     */
    public abstract Binder createBinder();

    /**
     * The floating view that pause, play, setPlayWhenReady, releaseResources and the overlay
     * hand-off act on.
     */
    public abstract BaseFloatingView getPlaybackController();

    public abstract PlayerManager getPlayer();

    /**
     * Used as the notification's MediaDescriptionAdapter when the manager is built in onCreate.
     */
    public abstract PlayerNotificationManager.MediaDescriptionAdapter getNotificationProvider();

    /**
     * Called by the queue navigator for each timeline window.
     */
    public abstract MediaDescriptionCompat getMediaDescription(int windowIndex);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent fails this check; otherwise the intent's contents are ignored.
        Intrinsics.checkNotNullParameter(intent, "intent");
        // START_NOT_STICKY
        return 2;
    }

    /**
     * Called once the overlay right is known to be granted, with the activity that asked for it.
     */
    public abstract void handOffFromActivity(FragmentActivity activity);

    /**
     * Called first in onCreate, before any other resource exists.
     */
    public abstract void subscribeToEvents();

    /**
     * Has no members; the static initializer creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
