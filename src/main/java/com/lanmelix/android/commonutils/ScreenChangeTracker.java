/*
 * Reports screen changes to a ScreenCallbacks listener by watching activity lifecycle events on
 * the Application and fragment start events on the current AppCompatActivity. Call register before
 * anything is tracked. When a different activity resumes, the single fragment callback is moved to
 * that activity's support FragmentManager and the listener is told. Started fragments whose class
 * name contains the app package are passed on too. unregister detaches both callbacks and forgets
 * the tracked activity.
 */
package com.lanmelix.android.commonutils;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenChangeTracker {

    /**
     * Activity lifecycle callback registered on the Application; its resume handler moves
     * fragmentCallback between activities.
     */
    private final AccessibilityAnnouncer lifecycleCallback;
    /**
     * One shared instance that the resume handler unregisters from the previous activity's manager
     * before registering it on the new one.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallback;
    private final ScreenCallbacks listener;

    /**
     * Last paused or newly resumed AppCompatActivity, held weakly so the tracker does not keep it
     * in memory; get() returns null when none is tracked or it was collected.
     */
    private WeakReference<AppCompatActivity> activityRef;

    /**
     * The reference starts empty, so a resume with nothing tracked always counts as a change,
     * because a non-null activity never equals null.
     */
    public ScreenChangeTracker(ScreenCallbacks onScreenChangedListener) {
        Intrinsics.checkNotNullParameter(onScreenChangedListener, "onScreenChangedListener");

        activityRef = new WeakReference<AppCompatActivity>(null);

        this.listener = onScreenChangedListener;

        this.fragmentCallback = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                super.onFragmentStarted(fm, f);
                // Only fragments that pass isAppFragment send the screen-change notice and
                // onFragmentAvailable; all others are ignored.
                if (isAppFragment(f)) {
                    notifyScreenChanged(true);
                    listener.onFragmentAvailable(f);
                }
            }

        };

        this.lifecycleCallback = new AccessibilityAnnouncer() {

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Remembers the paused activity, or an empty reference for non-AppCompat ones.
                // Example: if A pauses and A resumes (screen off and on), the reference already
                // holds A, so the re-registration below is skipped.
                activityRef = new WeakReference<AppCompatActivity>(activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                super.onActivityResumed(activity);
                // Sent on every resume, even when the same activity returns.
                notifyScreenChanged(true);

                // Move the fragment callbacks over when a different activity comes to the front.
                if (!Intrinsics.areEqual(activityRef.get(), activity)) {
                    FragmentManager fragmentManager;
                    // The previous activity may already be collected; a null get() skips the
                    // unregister.
                    AppCompatActivity previousActivity = activityRef.get();
                    if ((previousActivity != null) && (fragmentManager = previousActivity.getSupportFragmentManager()) != null) {
                        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback);
                    }
                    AppCompatActivity currentActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
                    if (currentActivity != null) {
                        // With the recursive flag false, only fragments added directly to the
                        // activity's manager are reported, not child fragments.
                        currentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallback, false);
                    }
                    // A non-AppCompat activity leaves the reference empty, yet the listener still
                    // gets onActivityAvailable, and its next resume counts as a change again.
                    activityRef = new WeakReference<AppCompatActivity>(currentActivity);
                    listener.onActivityAvailable(activity);
                }

            }

        };
    }

    private boolean isAppFragment(Fragment fragment) {
        // The class name is checked against "com.lanmelix.android" so library or framework fragments
        // don't reach onFragmentChanged.
        String name = fragment.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "fragment.javaClass.name");
        // A case-sensitive substring test anywhere in the name, not just a prefix. Example:
        // com.lanmelix.android.norrito.view.HubFragment passes;
        // androidx.fragment.app.DialogFragment fails.
        return kotlin.text.StringsKt.contains(name, "com.lanmelix.android", false);
    }

    public final void register(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // The fragment callback is only attached when a later resume event arrives.
        app.registerActivityLifecycleCallbacks(lifecycleCallback);
    }

    public final void unregister(Application app) {
        FragmentManager fragmentManager;
        Intrinsics.checkNotNullParameter(app, "app");
        // Undoes register, then also detaches the fragment callback from the tracked activity if
        // it still exists.
        app.unregisterActivityLifecycleCallbacks(lifecycleCallback);

        AppCompatActivity previousActivity = activityRef.get();
        if ((previousActivity != null) && (fragmentManager = previousActivity.getSupportFragmentManager()) != null) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback);
        }

        // Clearing the reference makes a later register treat the next resumed activity as a
        // change.
        activityRef = new WeakReference<AppCompatActivity>(null);
    }

    // No-op.
    public final void notifyScreenChanged(boolean changed) {
    }

}
