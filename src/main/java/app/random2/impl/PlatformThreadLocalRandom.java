package app.random2.impl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random2.AbstractRandom;

/**
 * Random numbers from the calling thread's own generator, so threads never contend for one.
 */
public final class PlatformThreadLocalRandom extends AbstractRandom {

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
