/*
 * Supplies arguments that show FullScreenAudioFragment as a bottom sheet dialog with the surface
 * background and a toolbar gap. The Bundle is built once per instance, and getArgs returns that
 * same object every time.
 */
package app.ui.bottomsheet;

import android.os.Bundle;

import app.audio.fullscreen.FullScreenAudioFragment;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;

import norrito.NorriToBundleBuilder;

public final class BottomSheetBundleProvider implements BundleProvider {
    public static final int BOTTOM_SHEET_MARGIN = 8;

    private final Bundle bundle = new NorriToBundleBuilder(FullScreenAudioFragment.class)
            .setBackgroundColour(R.color.background_color_surface)
            .setLayout(NorriToBundleBuilder.LayoutType.BOTTOM_SHEET_DIALOG)
            .setBottomSheetHasToolbarGap(true)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
