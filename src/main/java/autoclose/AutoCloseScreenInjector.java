/*
 * Assigns an AutoCloseScreen's transformer factory field directly, the field
 * getRxTransformerFactory later checks.
 */
package autoclose;

import app.rx.TransformerFactory;

public final class AutoCloseScreenInjector {
    public static void injectTransformer(
            AutoCloseScreen autoCloseScreen,
            TransformerFactory rxTransformerFactory
    ) {
        autoCloseScreen.rxTransformerFactory = rxTransformerFactory;
    }
}
