/*
 * Keeps the connection to at most one audio and one video player service, starting and binding
 * each on demand and running the caller's ready callback with the bound service. Both kinds share
 * one ServiceConnection slot and one connecting flag, so only one bind is in flight at a time, and
 * dispose tears both down together. Ready callbacks are held weakly, except video callbacks queued
 * while a bind is pending; those run in arrival order once the service connects. Play, pause,
 * background playback and stopPlayback are forwarded to whichever services are connected.
 */
package com.lanmelix.android.mediaplayer.utils.playerservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.miniplayer.BaseFloatingView;

import app.audio.player.PlayerServiceBinding;

public final class PlayerServiceConnector implements PlayerServiceBinding {
    /**
     * Set in onServiceConnected and cleared only by dispose; onServiceDisconnected leaves it set.
     */
    private AudioPlayerService audioPlayerService;
    /**
     * Held weakly, so a lambda that nothing else references may be collected and is then not run.
     */
    private WeakReference<Function1<? super AudioPlayerService, Unit>> audioCallback;
    private VideoPlayerService videoPlayerService;
    private WeakReference<Function1<? super VideoPlayerService, Unit>> videoCallback;
    // Video callbacks registered while the service is still connecting, run in turn once it connects.
    private final java.util.List<Function1<? super VideoPlayerService, Unit>> pendingVideoCallbacks = new java.util.ArrayList<>();
    private final Context context;
    /**
     * Set when a bind starts and cleared only by dispose, so it stays true after the service
     * connects. While it is true, neither bind method starts another bind, even for the other kind
     * of service.
     */
    private boolean connecting;
    /**
     * Only the latest connection is kept; dispose unbinds it.
     */
    private ServiceConnection serviceConnection;

    public PlayerServiceConnector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Disposes everything, audio and video alike, whenever the given service is non-null; the
     * argument only decides whether to act.
     */
    private final void disposeIfNotNull(BasePlayerService basePlayerService) {
        if (basePlayerService != null) {
            dispose();
        }
    }

    @Override
    public void bindActivity(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        VideoPlayerService videoPlayerService2 = this.videoPlayerService;
        if (videoPlayerService2 != null) {
            videoPlayerService2.startWithOverlayPermission(activity);
        }
    }

    @Override
    public void bindToAudioPlayer(boolean keep, boolean exclusive, Function1<? super AudioPlayerService, Unit> onReadyCallback) {
        Intrinsics.checkNotNullParameter(onReadyCallback, "onReadyCallback");
        // exclusive tears down a connected video service, and any audio service with it, because
        // dispose resets both.
        if (exclusive) {
            disposeIfNotNull(this.videoPlayerService);
        }
        // Replaces any earlier audio callback, which then never runs.
        this.audioCallback = new WeakReference<Function1<? super AudioPlayerService, Unit>>(onReadyCallback);
        AudioPlayerService audioPlayerService2 = this.audioPlayerService;
        Unit unit = null;
        // If the service is already connected, the callback runs at once on the calling thread.
        if (audioPlayerService2 != null) {
            WeakReference<Function1<? super AudioPlayerService, Unit>> weakReference = this.audioCallback;
            if (weakReference != null) {
                Function1<? super AudioPlayerService, Unit> function1 = weakReference.get();
                if (function1 != null) {
                    function1.invoke(audioPlayerService2);
                    unit = Unit.INSTANCE;
                }
            }
        }
        // A bind starts only when the callback did not run, no bind is pending or connected, and
        // keep is false. With nothing connected, keep=true only stores the callback, which runs if
        // a bind already in progress connects. keep=false starts and binds the service, and the
        // callback runs from onServiceConnected.
        if (unit == null && !this.connecting && !keep) {
            this.connecting = true;
            this.serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(service, "service");
                    // The binder is cast to AudioPlayerService.PlayerBinder, so this connection
                    // must be used only with the audio service intent.
                    PlayerServiceConnector.this.audioPlayerService = ((AudioPlayerService.PlayerBinder) service).getService();
                    // The field is read at connect time, so the callback stored last before
                    // connection is the one that runs.
                    WeakReference<Function1<? super AudioPlayerService, Unit>> reference = PlayerServiceConnector.this.audioCallback;
                    if (reference != null) {
                        Function1<? super AudioPlayerService, Unit> callback = reference.get();
                        if (callback != null) {
                            AudioPlayerService connectedService = PlayerServiceConnector.this.audioPlayerService;
                            Intrinsics.checkNotNull(connectedService);
                            callback.invoke(connectedService);
                        }
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Intrinsics.checkNotNullParameter(name, "name");
                }
            };
            AudioPlayerService.Companion companion = AudioPlayerService.Companion;
            // Starting before binding keeps the service alive after unbind, until dispose() calls
            // stopService.
            context.startService(companion.createIntent(context));
            Intent createIntent = companion.createIntent(context);
            ServiceConnection serviceConnection2 = this.serviceConnection;
            Intrinsics.checkNotNull(serviceConnection2);
            context.bindService(createIntent, serviceConnection2, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void bindToVideoPlayer(boolean keep, boolean exclusive, Function1<? super VideoPlayerService, Unit> onReadyCallback) {
        Intrinsics.checkNotNullParameter(onReadyCallback, "onReadyCallback");
        // Same teardown as in the audio case, triggered here by a connected audio service.
        if (exclusive) {
            disposeIfNotNull(this.audioPlayerService);
        }
        // A callback registered before this one while the service connects waits its turn
        // rather than being replaced (the screen's play request, then its resume request).
        if (this.videoPlayerService == null && this.connecting && this.videoCallback != null && this.videoCallback.get() != null) {
            this.pendingVideoCallbacks.add(this.videoCallback.get());
        }
        // Suppose callbacks A and then B arrive during one pending bind. A moves to the pending
        // list and B is stored here; on connect A runs, then B. With no bind pending, a new
        // callback simply replaces the old one.
        this.videoCallback = new WeakReference<Function1<? super VideoPlayerService, Unit>>(onReadyCallback);
        VideoPlayerService videoPlayerService2 = this.videoPlayerService;
        Unit unit = null;
        // Already connected: the callback runs now and no bind starts.
        if (videoPlayerService2 != null) {
            WeakReference<Function1<? super VideoPlayerService, Unit>> weakReference = this.videoCallback;
            if (weakReference != null) {
                Function1<? super VideoPlayerService, Unit> function1 = weakReference.get();
                if (function1 != null) {
                    function1.invoke(videoPlayerService2);
                    unit = Unit.INSTANCE;
                }
            }
        }
        if (unit == null && !this.connecting && !keep) {
            this.connecting = true;
            this.serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(service, "service");
                    PlayerServiceConnector.this.videoPlayerService = ((VideoPlayerService.PlayerBinder) service).getService();
                    // Pending callbacks are strong references. They run first, in arrival order,
                    // and the list is cleared before the latest weak callback runs.
                    for (Function1<? super VideoPlayerService, Unit> pending : PlayerServiceConnector.this.pendingVideoCallbacks) {
                        pending.invoke(PlayerServiceConnector.this.videoPlayerService);
                    }
                    PlayerServiceConnector.this.pendingVideoCallbacks.clear();
                    WeakReference<Function1<? super VideoPlayerService, Unit>> reference = PlayerServiceConnector.this.videoCallback;
                    if (reference != null) {
                        Function1<? super VideoPlayerService, Unit> callback = reference.get();
                        if (callback != null) {
                            VideoPlayerService connectedService = PlayerServiceConnector.this.videoPlayerService;
                            Intrinsics.checkNotNull(connectedService);
                            callback.invoke(connectedService);
                        }
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Intrinsics.checkNotNullParameter(name, "name");
                }
            };
            VideoPlayerService.Companion companion = VideoPlayerService.Companion;
            // Started and bound like the audio service.
            context.startService(companion.createIntent(context));
            Intent createIntent = companion.createIntent(context);
            ServiceConnection serviceConnection2 = this.serviceConnection;
            Intrinsics.checkNotNull(serviceConnection2);
            context.bindService(createIntent, serviceConnection2, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void dispose() {
        // Stops only services that have connected, then unbinds the shared connection. A service
        // that was both started and bound is destroyed only once it is stopped and unbound, so
        // both calls are needed.
        if (this.audioPlayerService != null) {
            context.stopService(AudioPlayerService.Companion.createIntent(context));
            this.audioPlayerService = null;
        }
        if (this.videoPlayerService != null) {
            context.stopService(VideoPlayerService.Companion.createIntent(context));
            this.videoPlayerService = null;
        }
        ServiceConnection serviceConnection2 = this.serviceConnection;
        if (serviceConnection2 != null) {
            this.context.unbindService(serviceConnection2);
        }
        this.serviceConnection = null;
        // Resetting these lets the next bind request open a fresh connection.
        this.connecting = false;
        this.pendingVideoCallbacks.clear();
    }

    /**
     * Both services share one connection, so dropping a connected video service drops the audio
     * one too.
     */
    @Override
    public void unbindVideo() {
        disposeIfNotNull(this.videoPlayerService);
    }

    @Override
    public void unbindAll() {
        dispose();
    }

    @Override
    public void pause() {
        // Forwards to each connected service; with neither connected it does nothing.
        BasePlayerService basePlayerService = this.audioPlayerService;
        if (basePlayerService != null) {
            basePlayerService.pause();
        }
        BasePlayerService basePlayerService2 = this.videoPlayerService;
        if (basePlayerService2 != null) {
            basePlayerService2.pause();
        }
    }

    @Override
    public void play() {
        BasePlayerService basePlayerService = this.audioPlayerService;
        if (basePlayerService != null) {
            basePlayerService.play();
        }
        BasePlayerService basePlayerService2 = this.videoPlayerService;
        if (basePlayerService2 != null) {
            basePlayerService2.play();
        }
    }

    @Override
    public void setBackgroundPlayback(boolean enableBackgroundPlayback) {
        // Passed to setPlayWhenReady, which toggles each floating view's visibility.
        BasePlayerService basePlayerService = this.audioPlayerService;
        if (basePlayerService != null) {
            basePlayerService.setPlayWhenReady(enableBackgroundPlayback);
        }
        BasePlayerService basePlayerService2 = this.videoPlayerService;
        if (basePlayerService2 != null) {
            basePlayerService2.setPlayWhenReady(enableBackgroundPlayback);
        }
    }

    @Override
    public void stopPlayback() {
        // Removes only the video service's floating view; the service stays bound and the audio
        // service is untouched.
        BaseFloatingView playbackController;
        VideoPlayerService videoPlayerService2 = this.videoPlayerService;
        if (videoPlayerService2 != null && (playbackController = videoPlayerService2.getPlaybackController()) != null) {
            playbackController.removeView();
        }
    }
}
