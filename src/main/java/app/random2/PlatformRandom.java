/*
 * Gives each calling thread its own java.util.Random, taken from a RandomStorage, for the draws
 * AbstractRandom forwards.
 */
package app.random2;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformRandom extends AbstractRandom {
    private final RandomStorage randomStorage = new RandomStorage();

    @Override
    public Random getRandom() {
        Object random = this.randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
