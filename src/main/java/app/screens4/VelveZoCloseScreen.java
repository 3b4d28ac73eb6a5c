/*
 * Builds navigation arguments for VelveZoSentScreen: a toolbar with the support-form title and no
 * subtitle, the surface background colour, and an up button drawn with the close drawable instead
 * of the default icon. The Bundle is built once, when the instance is created, and getArgs returns
 * that same object on every call. Callers that change the returned Bundle therefore change it for
 * every later caller of this instance.
 */
package app.screens4;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.velvezo.VelveZoSentScreen;
import norrito.NorriToBundleBuilder;

public final class VelveZoCloseScreen implements BundleProvider {

    public static final int SCREEN_VERSION = 8;

    private final Bundle args = new NorriToBundleBuilder(VelveZoSentScreen.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(
                    new StringRes(R.string.support_form_toolbar_title),
                    null,
                    R.layout.toolbar
            )
            .setBackgroundColour(R.color.background_color_surface)
            .setHomeUpIcon(
                    new ImageRes(
                            R.drawable.ic_close_m,
                            null,
                            false,
                            null,
                            0,
                            30,
                            null
                    )
            )
            .toBundle();

    @Override
    public Bundle getArgs() {
        return args;
    }

}
