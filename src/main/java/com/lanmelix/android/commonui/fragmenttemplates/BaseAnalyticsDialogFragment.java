/*
 * Base dialog fragment that reports its lifecycle to an injected dialog tracker so dialogs shown
 * over a screen can be followed in analytics. The two tracker fields are filled by injection in
 * onCreate, and their getters throw if read while still null. On resume and on view destruction it
 * looks up the nearest host that listens for screen visibility and the nearest host that provides
 * a screen, checking the parent fragment before the activity. It passes both to the dialog
 * tracker, and either one may be null. trackScreen reports the dialog itself, and the show helpers
 * attach it to a fragment's child manager or to an activity's manager.
 */
package com.lanmelix.android.commonui.fragmenttemplates;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import javax.inject.Inject;

import app.di.Injector;

import analytics.AnalyticsDialogTracker;
import analytics.AnalyticsScreenProvider;
import analytics.ScreenVisibilityListener;

import analytics.TemplateController;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAnalyticsDialogFragment extends AppCompatDialogFragment implements AnalyticsScreenProvider, ScreenVisibilityListener {
    public static final int $stable = 8;

    /**
     * Stays null until injection, the injector class or the setter assigns it, and its getter
     * throws while it is null.
     */
    @Inject
    public AnalyticsDialogTracker analyticsScreenDialogTrackingHelper;
    @Inject
    public TemplateController analyticsScreenTracker;

    // Parent fragment if it provides a screen, otherwise the hosting activity if it does.
    private final AnalyticsScreenProvider findScreenHost() {
        AnalyticsScreenProvider analyticsScreenProvider;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof AnalyticsScreenProvider) {
            analyticsScreenProvider = (AnalyticsScreenProvider) parentFragment;
        } else {
            analyticsScreenProvider = null;
        }
        // The activity is checked only when the parent is not a provider, so a providing parent
        // wins. If neither one provides, the result is null.
        if (analyticsScreenProvider == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof AnalyticsScreenProvider) {
                analyticsScreenProvider = (AnalyticsScreenProvider) activity;
            } else {
                analyticsScreenProvider = null;
            }
        }
        return analyticsScreenProvider;
    }

    // Parent fragment if it tracks screens, otherwise the hosting activity if it does.
    private final ScreenVisibilityListener findTrackingHost() {
        ScreenVisibilityListener screenVisibilityListener;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ScreenVisibilityListener) {
            screenVisibilityListener = (ScreenVisibilityListener) parentFragment;
        } else {
            screenVisibilityListener = null;
        }
        // A listening activity is returned at once. Otherwise the null from the parent check is
        // returned unchanged.
        if (screenVisibilityListener == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ScreenVisibilityListener) {
                return (ScreenVisibilityListener) activity;
            }
        }
        return screenVisibilityListener;
    }

    @Override
    public void trackScreen() {
        // Reports this dialog as the screen without consulting any host.
        getAnalyticsScreenTracker().trackScreen(this);
    }

    public final AnalyticsDialogTracker getAnalyticsScreenDialogTrackingHelper() {
        AnalyticsDialogTracker analyticsDialogTracker = this.analyticsScreenDialogTrackingHelper;
        if (analyticsDialogTracker != null) {
            return analyticsDialogTracker;
        }
        // Throws UninitializedPropertyAccessException naming the field, so the null return below
        // is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsScreenDialogTrackingHelper");
        return null;
    }

    public final TemplateController getAnalyticsScreenTracker() {
        TemplateController analyticsBaseScreenTracker = this.analyticsScreenTracker;
        if (analyticsBaseScreenTracker != null) {
            return analyticsBaseScreenTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsScreenTracker");
        return null;
    }

    public final void setAnalyticsScreenDialogTrackingHelper(AnalyticsDialogTracker analyticsDialogTracker) {
        // Passing null throws, so only direct field assignment can leave the field empty.
        Intrinsics.checkNotNullParameter(analyticsDialogTracker, "<set-?>");
        this.analyticsScreenDialogTrackingHelper = analyticsDialogTracker;
    }

    public final void setAnalyticsScreenTracker(TemplateController analyticsBaseScreenTracker) {
        Intrinsics.checkNotNullParameter(analyticsBaseScreenTracker, "<set-?>");
        this.analyticsScreenTracker = analyticsBaseScreenTracker;
    }

    public final void showInFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The class name is used as the tag, so every instance of one subclass shares a tag in
        // that manager.
        show(fragment.getChildFragmentManager(), getClass().getName());
    }

    public final void showInActivity(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Added to the activity's own manager, the dialog has no parent fragment, so both host
        // lookups fall back to this activity.
        show(activity.getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        // Uses the interface's shared default implementation.
        return AnalyticsScreenProvider.AnalyticsScreenProviderDefaults.getAnalyticScreen(this);
    }

    @Override
    public Class<?> getScreenClass() {
        Class<?> screenClass;
        screenClass = AnalyticsScreenProvider.AnalyticsScreenProviderDefaults.getScreenClass(this);
        return screenClass;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs after super.onCreate and before onResume or onDestroyView read the fields
        // through the getters.
        Injector.getComponent(this).inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike onResume, the dialog itself is not passed here; the tracker receives only the two
        // hosts, and either may be null.
        getAnalyticsScreenDialogTrackingHelper().onDialogDestroyed(findTrackingHost(), findScreenHost());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a dialog coming back to the foreground is reported again with
        // its current hosts.
        getAnalyticsScreenDialogTrackingHelper().onDialogResumed(this, findTrackingHost(), findScreenHost());
    }
}
