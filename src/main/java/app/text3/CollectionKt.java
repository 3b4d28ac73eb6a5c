/*
 * Static helpers over lists and collections: conditional adds, flattening, concatenation, a
 * case-insensitive search, null-tolerant emptiness checks and string joining. Most delegate to
 * Kotlin standard-library functions. joinWithSpaces goes through the mask overload of
 * joinWithSeparator, which swaps in a single space before calling the two-argument form.
 */
package app.text3;

import kotlin.text.StringsKt;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionKt {
    /**
     * All items are added in their own order, or none at all when predicate is false.
     */
    public static final <T> void addAllIf(List<T> list,
                                          boolean predicate,
                                          List<? extends T> items) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        if (predicate) {
            list.addAll(items);
        }
    }

    /**
     * The element itself may be null; only the list is checked.
     */
    public static final <T> void addIf(List<T> list, boolean predicate, T t) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (predicate) {
            list.add(t);
        }
    }

    /**
     * Returns one new list with each collection's elements in argument order; for example, [1,2]
     * and [3] give [1,2,3].
     */
    public static final <T> List<T> flattenCollections(Collection<? extends T>... lists) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        return CollectionsKt.flatten(ArraysKt.asList(lists));
    }

    /**
     * A linear scan that stops at the first entry equal to element with case ignored, so "Abc"
     * matches "aBC". A null entry never matches because element is checked non-null.
     */
    public static final boolean containsIgnoreCase(Collection<String> collection, String element) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(element, "element");
        if (!collection.isEmpty()) {
            for (String text : collection) {
                if (StringsKt.equals(text, element, true)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * A null or empty list is skipped without calling predicate. The checkNotNull only restates
     * what isNotEmptyOrNull has already ensured.
     */
    public static final <T> void ifNotEmpty(List<? extends T> list, Function1<? super List<? extends T>, Unit> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        if (isNotEmptyOrNull(list)) {
            Intrinsics.checkNotNull(list);
            predicate.invoke(list);
        }
    }

    /**
     * True only for two or more elements, so empty and single-element collections both give false.
     */
    public static final <T> boolean hasMultipleItems(Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size() > 1;
    }

    /**
     * A new list holding the first collection's elements followed by the second's.
     */
    public static final <T> List<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        List<T> result = new java.util.ArrayList<>(first);
        result.addAll(second);
        return result;
    }

    /**
     * Hands the value to block when it is not null; a null value is skipped.
     */
    public static final <T> void consume(T value, Function1<? super T, Unit> block) {
        if (value != null) {
            block.invoke(value);
        }
    }

    /**
     * Both null and empty give false; only a non-null collection with at least one element gives
     * true.
     */
    public static final <T> boolean isNotEmptyOrNull(Collection<? extends T> collection) {
        return !(collection == null || collection.isEmpty());
    }

    public static final String joinWithSeparator(List<String> list, String separator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        // Null entries are dropped before joining, and a limit of -1 means no truncation, so the
        // "..." marker is never used. For example, ["a", null, "b"] with "," gives "a,b".
        return CollectionsKt.joinToString(CollectionsKt.filterNotNull(list), separator, "", "", -1, "...", null);
    }

    /**
     * Default-argument form: mask bit 1 replaces the separator with a single space, even when one
     * was passed.
     */
    public static String joinWithSeparator(List list, String separator, int mask, Object handler) {
        if ((mask & 1) != 0) {
            separator = " ";
        }
        return joinWithSeparator(list, separator);
    }

    /**
     * For example, ["a", "b"] gives "a b".
     */
    public static final String joinWithSpaces(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return joinWithSeparator(list, null, 1, null);
    }
}
