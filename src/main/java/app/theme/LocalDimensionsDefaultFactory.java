/*
 * Wraps lifeWorksThemeDefaultFactory as a Function0 so it can serve as the default for the
 * dimensions local. Calling it always ends in the missing-theme exception.
 */
package app.theme;

import kotlin.KotlinNothingValueException;

// Function reference to lifeWorksThemeDefaultFactory, used when no theme is provided
final class LocalDimensionsDefaultFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final LocalDimensionsDefaultFactory INSTANCE = new LocalDimensionsDefaultFactory();

    @Override
    public Object invoke() {
        callDefaultFactory();
        // Never reached, because callDefaultFactory always throws. It gives the Object-returning
        // method an exit that yields no value.
        throw new KotlinNothingValueException();
    }

    public final Void callDefaultFactory() {
        LifeWorksThemeKt.lifeWorksThemeDefaultFactory();
        throw new KotlinNothingValueException();
    }

    LocalDimensionsDefaultFactory() {
        super(0, LifeWorksThemeKt.class, "lifeWorksThemeDefaultFactory", "lifeWorksThemeDefaultFactory()Ljava/lang/Void;", 1);
    }
}
