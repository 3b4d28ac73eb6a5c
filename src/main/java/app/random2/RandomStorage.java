/*
 * Lazily gives each thread its own new java.util.Random on its first get.
 */
package app.random2;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    RandomStorage() {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
