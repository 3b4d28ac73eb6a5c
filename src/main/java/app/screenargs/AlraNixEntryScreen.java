/*
 * Supplies routing arguments built once, when the object is constructed, by AlraNixLandFragment's
 * companion factory; getArgs returns that same Bundle on every call.
 */
package app.screenargs;

import android.os.Bundle;

import com.lanmelix.android.alranix.mvp.view.AlraNixLandFragment;

import app.routing2.BundleProvider;

public final class AlraNixEntryScreen implements BundleProvider {
    private final Bundle arguments = AlraNixLandFragment.Companion.createArguments();
    public static final int STABLE = 8;

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
