/*
 * Relays process-wide start and stop events to a Callback supplied by the caller, so the caller
 * learns when the app as a whole enters the foreground or the background. Events arrive only
 * between register and unregister. register removes any earlier registration first, so calling it
 * twice does not add the observer twice.
 */
package com.lanmelix.android.commonutils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Class to listen to the foreground background events, for this class to work register and unregister should be called
 */
public class AppForegroundBackgroundChecker implements LifecycleObserver {
    private final Callback callback;

    public AppForegroundBackgroundChecker(final Callback mCallback) {
        this.callback = mCallback;
    }

    public final void register() {
        // Removing first makes a repeat call harmless. addObserver brings a new observer up to the
        // current state, so registering while the process is started delivers onForeground at
        // once.
        unregister();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void unregister() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP once for the whole process after the last activity
     * stops, so this fires per trip to the background, not per screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected final void onEnterBackground() {
        this.callback.onBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected final void onEnterForeground() {
        this.callback.onForeground();
    }

    /**
     * Background/Foreground callback interface
     */
    public interface Callback {
        void onBackground();

        void onForeground();
    }
}
