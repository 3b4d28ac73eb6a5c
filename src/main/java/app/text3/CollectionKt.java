package app.text3;

import cx.StringsKt;

import iw.Unit;

import java.util.Collection;
import java.util.List;

import jw.ArraysKt;
import jw.CollectionsKt;

import tw.Function1;

import uw.Intrinsics;

public final class CollectionKt {
    public static final <T> void addAllIf(List<T> list,
                                          boolean predicate,
                                          List<? extends T> items) {
        Intrinsics.f(list, "<this>");
        Intrinsics.f(items, "items");
        if (predicate) {
            list.addAll(items);
        }
    }

    public static final <T> void addIf(List<T> list, boolean predicate, T t) {
        Intrinsics.f(list, "<this>");
        if (predicate) {
            list.add(t);
        }
    }

    public static final <T> List<T> flattenCollections(Collection<? extends T>... lists) {
        Intrinsics.f(lists, "lists");
        return CollectionsKt.v(ArraysKt.Q(lists));
    }

    public static final boolean containsIgnoreCase(Collection<String> collection, String element) {
        Intrinsics.f(collection, "<this>");
        Intrinsics.f(element, "element");
        // The isEmpty check only short-circuits; an empty collection yields false either way.
        if (!collection.isEmpty()) {
            for (String text : collection) {
                if (StringsKt.q(text, element, true)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * The callback runs only for a non-null, non-empty list; its Unit result is ignored.
     */
    public static final <T> void ifNotEmpty(List<? extends T> list, Function1<? super List<? extends T>, Unit> predicate) {
        Intrinsics.f(predicate, "predicate");
        if (isNotEmptyOrNull(list)) {
            Intrinsics.d(list);
            predicate.invoke(list);
        }
    }

    public static final <T> boolean hasMultipleItems(Collection<? extends T> collection) {
        Intrinsics.f(collection, "<this>");
        // True only for two or more elements; empty and single-element collections give false.
        return collection.size() > 1;
    }

    public static final <T> boolean isNotEmptyOrNull(Collection<? extends T> collection) {
        // A null collection counts as empty.
        return !(collection == null || collection.isEmpty());
    }

    public static final String joinWithSeparator(List<String> list, String separator) {
        Intrinsics.f(list, "<this>");
        Intrinsics.f(separator, "separator");
        return CollectionsKt.joinToString$default(CollectionsKt.V(list), separator, null, null, 0, null, null, 62, null);
    }

    /**
     * Default-argument bridge: mask bit 1 replaces the separator with a single space. handler is
     * not read.
     */
    public static String joinWithSeparator(List list, String separator, int mask, Object handler) {
        String separator2 = separator;
        if ((mask & 1) != 0) {
            separator2 = " ";
        }
        return joinWithSeparator(list, separator2);
    }

    public static final String joinWithSpaces(List<String> list) {
        Intrinsics.f(list, "<this>");
        // The null separator is never used, because mask 1 swaps in a single space.
        return joinWithSeparator(list, null, 1, null);
    }
}
