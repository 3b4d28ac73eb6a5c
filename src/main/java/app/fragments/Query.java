package app.fragments;

import java.util.List;

import tw.l_2;

/**
 * Fragments of type T found by a query. mapFirst returns null when there are none.
 */
public interface Query<T> {
    List<T> getAll();

    <P> Iterable<P> mapAll(l_2<? super T, ? extends P> mapper);

    <P> P mapFirst(l_2<? super T, ? extends P> mapper);
}
