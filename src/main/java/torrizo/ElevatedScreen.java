/*
 * Supplies arguments for the tiering history presenter on the surface background with pull to
 * refresh, naming CardDividerDecoration by class as the list's item decorator; the bundle is built
 * once and reused.
 */
package torrizo;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.tiering.TieringHistoryPresenter;

import norrito.NorriToBundleBuilder;

public final class ElevatedScreen implements BundleProvider {

    public static final int PRIORITY = 8;
    private final Bundle args;

    public ElevatedScreen() {
        this.args = new NorriToBundleBuilder(TieringHistoryPresenter.class)
                .setItemDecoratorClass(CardDividerDecoration.class)
                .setBackgroundColour(com.lanmelix.android.R.color.background_color_surface)
                .setShouldEnablePullToRefresh(true)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.args;
    }
}
