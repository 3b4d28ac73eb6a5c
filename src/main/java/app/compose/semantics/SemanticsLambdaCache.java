/*
 * Wraps SemanticsContent once, when the class loads, in a composable lambda instance shared
 * through the static field and getLambda.
 */
package app.compose.semantics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticsLambdaCache {
    public static final SemanticsLambdaCache INSTANCE = new SemanticsLambdaCache();
    /**
     * Public and not final, so getLambda returns whatever was last assigned, not necessarily the
     * initializer's value.
     */
    public static Function2<Composer, Integer, Unit> lambdaCache;

    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambdaCache;
    }

    static {
        lambdaCache = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985534665, false, SemanticsContent.INSTANCE);
    }
}
