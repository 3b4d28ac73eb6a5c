package app.logout;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their Integer values, highest first.
 */
public final class ShortcutCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Reads obj2 first, so swapping these two lines flips the sort direction. Values must be
        // Integers, otherwise the cast throws ClassCastException.
        Integer countA = (Integer) ((Map.Entry) obj2).getValue();
        Integer numB = (Integer) ((Map.Entry) obj).getValue();
        return kotlin.comparisons.ComparisonsKt.compareValues(countA, numB);
    }
}
