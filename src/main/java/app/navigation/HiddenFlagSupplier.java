/*
 * Zero-argument Kotlin function that returns false on every call; INSTANCE is the one shared
 * object, so callers never need to construct it.
 */
package app.navigation;

import kotlin.jvm.internal.Lambda;

final class HiddenFlagSupplier extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final app.navigation.HiddenFlagSupplier INSTANCE = new app.navigation.HiddenFlagSupplier();

    HiddenFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
