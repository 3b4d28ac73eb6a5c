package app.logout;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their Integer values, highest first.
 */
public final class ShortcutCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Reads second first, so swapping these two lines flips the sort direction. Values must be
        // Integers, otherwise the cast throws ClassCastException.
        Integer secondCount = (Integer) ((Map.Entry) second).getValue();
        Integer firstCount = (Integer) ((Map.Entry) first).getValue();
        return kotlin.comparisons.ComparisonsKt.compareValues(secondCount, firstCount);
    }
}
