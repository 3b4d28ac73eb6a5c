/*
 * Supplies fixed arguments for ObtezaProgramPresenter: home-up, a title from the
 * dictionary_obteza_program string resource, and a custom back handler flag. The Bundle is built
 * once per instance.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ObtezaProgramPresenter;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.NorriToBundleBuilder;

public final class ObtezaProgramScreen implements BundleProvider {

    public static final int version = 8;

    private final Bundle bundle = new NorriToBundleBuilder(ObtezaProgramPresenter.class)
            .setHomeUpEnabled(true)
            .setTitle(new StringRes(R.string.dictionary_obteza_program))
            .setHasCustomBackHandler(true)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
