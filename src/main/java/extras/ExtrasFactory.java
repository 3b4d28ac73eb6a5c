package extras;

import kotlin.Pair;

/**
 * Makes the key and value pairs that MapFactory turns into event parameters and extras.
 */
public final class ExtrasFactory {

    private ExtrasFactory() {
    }

    public static <K, V> Pair<K, V> pair(K key, V value) {
        return new Pair<>(key, value);
    }
}
