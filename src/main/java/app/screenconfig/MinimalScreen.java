/*
 * Supplies ProgramConnectFragment's arguments with no builder options set, only the target class.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ProgramConnectFragment;
import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class MinimalScreen implements BundleProvider {

    public static final int version = 8;

    private final Bundle bundle = new NorriToBundleBuilder(ProgramConnectFragment.class)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
