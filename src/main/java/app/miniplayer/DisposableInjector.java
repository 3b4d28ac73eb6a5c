/*
 * Static setters that reach into a floating view from outside. Each one assigns a single
 * dependency straight to a view field, with no checks.
 */
package app.miniplayer;

import io.reactivex.disposables.CompositeDisposable;

import app.ui2.ContentInsetsTracker;

public final class DisposableInjector {
    public static final void injectCompositeDisposable(BaseFloatingView view, CompositeDisposable compositeDisposable) {
        view.compositeDisposable = compositeDisposable;
    }

    public static final void injectContentInsetsTracker(BaseFloatingView view, ContentInsetsTracker contentInsetsTracker) {
        // The inset tracker is stored in the field mFloatingViewSafeAreaDelegate.
        view.mFloatingViewSafeAreaDelegate = contentInsetsTracker;
    }
}
