/*
 * Builds, once per instance, the arguments Bundle for GroupsPresenter with home-up, surface
 * background and timed refresh enabled; getArgs hands back that same Bundle each call.
 */
package app.screens2;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.feed.group.GroupsPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class SurfaceScreen implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(GroupsPresenter.class)
            .setHomeUpEnabled(true)
            .setBackgroundColour(R.color.background_color_surface)
            .setRefreshAfterTime(true, 1)
            .toBundle();

    @Override public Bundle getArgs() {
        return arguments;
    }

    public static final int SPACING_DP = 8;
}
