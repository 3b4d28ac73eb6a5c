/*
 * Implements both Random2 draws by forwarding, on each call, to whatever java.util.Random the
 * subclass's getRandom returns.
 */
package app.random2;

import java.util.Random;

public abstract class AbstractRandom extends Random2 {
    public abstract Random getRandom();

    @Override
    public float nextFloat2() {
        return this.getRandom().nextFloat();
    }

    @Override
    public int nextInt2() {
        return this.getRandom().nextInt();
    }
}
