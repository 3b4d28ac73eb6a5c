/*
 * Base fragment that reports itself to an injected screen tracker once it is both resumed and
 * visible to the user, and announces an optional title to accessibility services on each resume.
 * onResume tracks when the user-visible hint is already set. setUserVisibleHint tracks when the
 * fragment is already resumed, so either order of the two events produces a trackScreen call.
 * trackScreen skips its own report when the parent fragment, or failing that the activity,
 * provides a screen that is neither Ignore nor Unknown.
 */
package com.lanmelix.android.commonui.fragmenttemplates;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import javax.inject.Inject;

import app.di.Injector;

import analytics.AnalyticsScreenProvider;
import analytics.ScreenVisibilityListener;

import analytics.TemplateController;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAnalyticsFragment extends Fragment implements AnalyticsScreenProvider, ScreenVisibilityListener {
    public static final int $stable = 8;

    @Inject
    public TemplateController mAnalyticsScreenTracker;

    // Posts the announcement to accessibility services once the view is laid out.
    private final void announceTitle() {
        String announcement = getAnnouncement();
        // A subclass opts in by overriding getAnnouncement. A null string, or one that hasText
        // rejects, means nothing is announced.
        if (announcement != null && StringUtilsKt.hasText(announcement)) {
            View view = getView();
            if (view != null) {
                // If the view does not exist yet, nothing is posted and nothing is retried later.
                view.post(() -> announceOn(this, announcement));
            }
        }
    }

    private static final void announceOn(BaseAnalyticsFragment baseAnalyticsFragment, String it) {
        Intrinsics.checkNotNullParameter(baseAnalyticsFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "$it");
        // The view is fetched again because the posted task may run after the view is gone, in
        // which case nothing is announced.
        View view = baseAnalyticsFragment.getView();
        if (view != null) {
            view.announceForAccessibility(it);
        }
    }

    // Tracks this fragment only when no host already reports a concrete screen.
    @Override
    public void trackScreen() {
        AnalyticsScreenProvider host;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof AnalyticsScreenProvider) {
            host = (AnalyticsScreenProvider) parentFragment;
        } else {
            host = null;
        }
        // The activity is consulted only when the parent is not a provider at all, even if that
        // parent's screen is Ignore.
        if (host == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof AnalyticsScreenProvider) {
                host = (AnalyticsScreenProvider) activity;
            } else {
                host = null;
            }
        }
        AnalyticsScreenProvider trackedHost = null;
        if (host != null) {
            AnalyticScreen screen = host.getAnalyticScreen();
            // Ignore and Unknown count as no host. For example, a parent returning Unknown leaves
            // trackedHost null, so this fragment reports itself.
            if (!Intrinsics.areEqual(screen, AnalyticScreen.Ignore.INSTANCE) && !Intrinsics.areEqual(screen, AnalyticScreen.Unknown.INSTANCE)) {
                trackedHost = host;
            }
        }
        if (trackedHost == null) {
            getAnalyticsScreenTracker().trackScreen(this);
        }
    }

    public final TemplateController getAnalyticsScreenTracker() {
        TemplateController analyticsBaseScreenTracker = this.mAnalyticsScreenTracker;
        if (analyticsBaseScreenTracker != null) {
            return analyticsBaseScreenTracker;
        }
        // Throws UninitializedPropertyAccessException naming the field, so the null return is not
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mAnalyticsScreenTracker");
        return null;
    }

    public final void setAnalyticsScreenTracker(TemplateController analyticsBaseScreenTracker) {
        Intrinsics.checkNotNullParameter(analyticsBaseScreenTracker, "<set-?>");
        this.mAnalyticsScreenTracker = analyticsBaseScreenTracker;
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticsScreenProvider.AnalyticsScreenProviderDefaults.getAnalyticScreen(this);
    }

    /**
     * The default null turns announcements off. A subclass that returns text has it announced on
     * every resume.
     */
    protected String getAnnouncement() {
        return null;
    }

    @Override
    public Class<?> getScreenClass() {
        return AnalyticsScreenProvider.AnalyticsScreenProviderDefaults.getScreenClass(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Injector.getComponent(this).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        announceTitle();
        // A page with a false hint is not tracked here; setUserVisibleHint tracks it once it is
        // shown.
        if (getUserVisibleHint()) {
            trackScreen();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requiring the resumed state leaves a hint that was set before resume to onResume, which
        // tracks it then.
        if (isVisibleToUser && isResumed()) {
            trackScreen();
        }
    }
}
