/*
 * Builds, once and in the constructor, the arguments for the EAP article screen, with the plain
 * toolbar layout, home-up and an amount-viewed tracker. getArgs returns that same Bundle.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.eap.ui.EapArticlePresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class ToolbarScreenConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public ToolbarScreenConfig() {
        screenArgs = new NorriToBundleBuilder(EapArticlePresenter.class)
                .setCustomToolbarLayoutRes(R.layout.toolbar)
                .setHomeUpEnabled(true)
                .withAmountViewedTracker()
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
