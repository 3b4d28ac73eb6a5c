/*
 * Contract for a fragment lookup: list the matches, map all of them, or map the first.
 */
package app.fragments;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface Query<T> {
    List<T> getAll();

    <P> Iterable<P> mapAll(Function1<? super T, ? extends P> mapper);

    <P> P mapFirst(Function1<? super T, ? extends P> mapper);
}
