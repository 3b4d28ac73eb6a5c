/*
 * Builds the retailer details screen's arguments once per instance, when the field is initialised.
 * getArgs hands back that same Bundle on every call, so a change one caller makes to it is seen by
 * every later caller of the same instance.
 */
package screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.retailer.RetailerDetailsPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * One retailer's details (its id comes with the route), with the cashback button in a sticky footer.
 */
public final class RetailerDetailsScreenArgs implements BundleProvider {

    private final Bundle arguments = new NorriToBundleBuilder(RetailerDetailsPresenter.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar)
            .setShouldEnablePullToRefresh(true)
            .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
            .setBackgroundColour(R.color.background_color_base)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
