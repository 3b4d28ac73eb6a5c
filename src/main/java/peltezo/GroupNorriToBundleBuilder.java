/*
 * Adds three boolean flags to the Bundle built by NorriToBundleBuilder, for a presenter whose view
 * is a ScrollNorriToView. The flags are set fluently through the with... methods before toBundle
 * is called. toBundle writes all three keys every time, so the reader always finds each one, set
 * to false when not requested.
 */
package peltezo;

import android.os.Bundle;

import autoclose.NorriToPresenter;

import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import norrito.NorriToBundleBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adds three flags to the arguments built by NorriToBundleBuilder. Each flag starts false, only its
 * with... method sets it, and nothing sets it back to false.
 */
public final class GroupNorriToBundleBuilder extends NorriToBundleBuilder {

    static {
        new GroupNorriToBundleBuilder.Companion(null);
    }

    /**
     * The presenter class goes to the parent, which builds the base arguments.
     */
    public GroupNorriToBundleBuilder(Class<? extends NorriToPresenter<ScrollNorriToView>> norriToPresenterClass) {
        super(norriToPresenterClass);
    }

    private boolean disableHasBeenSeen;

    private boolean interceptAutomaticProgress;

    private boolean disableControlsRatherThanHide;

    /**
     * Returns this for chaining. For example, new
     * GroupNorriToBundleBuilder(cls).withDisableHasBeenSeen().toBundle() writes true, false, false
     * for the three keys in the order below.
     */
    public final GroupNorriToBundleBuilder withInterceptAutomaticProgress() {
        interceptAutomaticProgress = true;
        return this;
    }

    @Override
    public Bundle toBundle() {
        // The flags are added after the parent's entries. The receiving side must read these exact
        // key strings.
        Bundle args = super.toBundle();
        args.putBoolean("com.lanmelix.android.components.composition.view.GroupNorriToBundleBuilder;PANEL_SCROLL_HUB_SHOULD_DISABLE_HAS_BEEN_SEEN", disableHasBeenSeen);
        args.putBoolean("com.lanmelix.android.components.composition.view.GroupNorriToBundleBuilder;PANEL_SCROLL_HUB_SHOULD_INTERCEPT_AUTOMATIC_PROGRESS", interceptAutomaticProgress);
        args.putBoolean("com.lanmelix.android.components.composition.view.GroupNorriToBundleBuilder;PANEL_SCROLL_SHOULD_DISABLE_CONTROLS_RATHER_THAN_HIDE", disableControlsRatherThanHide);
        return args;
    }

    public final GroupNorriToBundleBuilder withDisableHasBeenSeen() {
        disableHasBeenSeen = true;
        return this;
    }

    public final GroupNorriToBundleBuilder withDisableControlsRatherThanHide() {
        disableControlsRatherThanHide = true;
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
