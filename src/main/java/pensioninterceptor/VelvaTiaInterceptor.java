/*
 * Supplies the route arguments for VelvaTiaPresenter: an up button, an empty title over the plain
 * toolbar layout, and the surface background.
 */
package pensioninterceptor;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import velvatia.hub.VelvaTiaPresenter;

/**
 * Opens the pension and benefits summary page.
 */
public final class VelvaTiaInterceptor implements BundleProvider {

    private final Bundle args = new NorriToBundleBuilder(VelvaTiaPresenter.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override
    public Bundle getArgs() {
        // The same Bundle, built once per interceptor, goes to every caller, so a change one
        // caller makes is seen by the next.
        return args;
    }
}
