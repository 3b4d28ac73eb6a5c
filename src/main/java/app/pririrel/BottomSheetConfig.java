/*
 * Builds, once and in the constructor, the arguments for the EAP search filter screen shown as a
 * bottom sheet dialog that wraps its content height on a surface background. getArgs returns that
 * same Bundle on every call.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.eap.ui.EapSearchFilterPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class BottomSheetConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public BottomSheetConfig() {
        screenArgs = new NorriToBundleBuilder(EapSearchFilterPresenter.class)
                .setBackgroundColour(R.color.background_color_surface)
                .setLayout(NorriToBundleBuilder.LayoutType.BOTTOM_SHEET_DIALOG)
                .setBottomSheetWrapHeight(true)
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
