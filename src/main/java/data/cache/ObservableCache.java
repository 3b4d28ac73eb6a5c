/*
 * Holds one shared Observable so that several callers reuse a single upstream subscription until
 * clear is called or an error occurs.
 */
package data.cache;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableCache<T> {

    private Observable<T> cachedObservable;

    @Inject
    public ObservableCache() { }

    public final void clear() {
        cachedObservable = null;
    }

    // Shares one replayed subscription; an error drops it so the next call subscribes again.
    public final Observable<T> cache(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");

        // Once the Observable is set, later calls ignore their argument and return the stored one.
        if (cachedObservable == null) {
            cachedObservable = observable
                .replay(1)
                .autoConnect()
                .doOnError(throwable -> clear());
        }
        Observable<T> result = cachedObservable;
        Intrinsics.checkNotNull(result);
        return result;
    }

}
