/*
 * Supplies navigation arguments that show InputHabitInfoCompositor as a bottom sheet dialog on the
 * surface background colour, with the sheet wrapping its content height. The bundle is built once
 * per instance and returned on every getArgs call.
 */
package app.challenge.screens;

import android.os.Bundle;

import app.challenges.InputHabitInfoCompositor;
import com.lanmelix.android.R;
import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;
import app.routing2.BundleProvider;

public final class BottomSheetDialogScreen implements BundleProvider {
    public static final int MODULE_VERSION = 8;
    private final Bundle bundle = new NorriToBundleBuilder(InputHabitInfoCompositor.class).setBackgroundColour(R.color.background_color_surface).setLayout(LayoutType.BOTTOM_SHEET_DIALOG).setBottomSheetWrapHeight(true).toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
