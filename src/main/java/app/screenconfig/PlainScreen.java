/*
 * Supplies LeaveProgrammePresenter's arguments, setting only the surface background colour;
 * layout, toolbar and back handling keep the builder's defaults.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.LeaveProgrammePresenter;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;

import norrito.NorriToBundleBuilder;

public final class PlainScreen implements BundleProvider {

    public static final int version = 8;

    private final Bundle bundle = new NorriToBundleBuilder(LeaveProgrammePresenter.class)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
