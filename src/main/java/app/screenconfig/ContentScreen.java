/*
 * Supplies ProgramMyPathCompositor's arguments with only the custom back handler flag set. Every
 * other builder option keeps its default, and getArgs returns the Bundle built once per instance.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ProgramMyPathCompositor;
import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class ContentScreen implements BundleProvider {

    public static final int version = 8;

    private final Bundle bundle = new NorriToBundleBuilder(ProgramMyPathCompositor.class)
            .setHasCustomBackHandler(true)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
