/*
 * Builds, once per instance, the arguments Bundle for GroupAboutPresenter, using the layout with a
 * rounded close button and the surface background; getArgs returns that same Bundle on every call.
 */
package app.screens2;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.routing2.BundleProvider;
import app.feed.group.GroupAboutPresenter;
import norrito.NorriToBundleBuilder;

public final class RoundedCloseScreen implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(GroupAboutPresenter.class)
            .setLayout(NorriToBundleBuilder.LayoutType.GENERIC_WITH_ROUNDED_CLOSE_BUTTON)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override public Bundle getArgs() {
        return arguments;
    }

    public static final int SPACING_DP = 8;
}
