/*
 * Supplies arguments for the tier activity hub presenter with pull to refresh and builder defaults
 * otherwise; the bundle is built once in the constructor and returned by every getArgs call.
 */
package torrizo;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.tiering.TierActivityHubPresenter;

import norrito.NorriToBundleBuilder;

public final class PlainScreen implements BundleProvider {

    public static final int PRIORITY = 8;
    private final Bundle args;

    public PlainScreen() {
        this.args = new NorriToBundleBuilder(TierActivityHubPresenter.class)
                .setShouldEnablePullToRefresh(true)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.args;
    }
}
