/*
 * Supplies navigation arguments that show the regression tooltip presenter as a bottom sheet
 * dialog on the surface background, wrapping its height; the bundle is built once and reused on
 * every getArgs call.
 */
package torrizo;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.tiering.RegressionTooltipPresenter;

import norrito.NorriToBundleBuilder;

public final class BottomSheetScreen implements BundleProvider {

    public static final int PRIORITY = 8;
    private final Bundle args;

    public BottomSheetScreen() {
        this.args = new NorriToBundleBuilder(RegressionTooltipPresenter.class)
                .setBackgroundColour(com.lanmelix.android.R.color.background_color_surface)
                .setLayout(NorriToBundleBuilder.LayoutType.BOTTOM_SHEET_DIALOG)
                .setBottomSheetWrapHeight(true)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.args;
    }
}
