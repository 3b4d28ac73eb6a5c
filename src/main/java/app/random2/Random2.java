/*
 * Defines an abstract source of random ints and floats, with one shared PlatformRandom behind a
 * static getter. DEFAULT is a serializable Random2 that forwards each draw to that shared
 * instance.
 */
package app.random2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Random2 {
    /**
     * DEFAULT is built before defaultRandom is assigned, but it reads the getter only when
     * drawing, after class initialization has finished.
     */
    public static final DefaultRandom DEFAULT = new DefaultRandom(null);
    private static final Random2 defaultRandom = new PlatformRandom();

    public static final Random2 getDefaultRandom() {
        return defaultRandom;
    }

    public abstract float nextFloat2();

    public abstract int nextInt2();

    // Delegates every call to the platform-wide default instance.
    public static final class DefaultRandom extends Random2 implements Serializable {

        private DefaultRandom() {
        }

        @Override
        public float nextFloat2() {
            return Random2.getDefaultRandom().nextFloat2();
        }

        @Override
        public int nextInt2() {
            return Random2.getDefaultRandom().nextInt2();
        }

        public DefaultRandom(DefaultConstructorMarker marker) {
            this();
        }
    }
}
