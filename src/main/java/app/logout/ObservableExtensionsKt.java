/*
 * RxJava helpers that add a disposable to a CompositeDisposable, and that put extra items before
 * or after a source only when that source emits at least one item.
 */
package app.logout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class ObservableExtensionsKt {

    public static final void disposedBy(Disposable disposable, CompositeDisposable composite) {
        composite.add(disposable);
    }

    /**
     * Like disposedBy, and hands the disposable back so it can still be kept.
     */
    public static final Disposable addTo(Disposable disposable, CompositeDisposable composite) {
        composite.add(disposable);
        return disposable;
    }

    /**
     * count waits for the source to complete; a nonzero count then subscribes to the source a
     * second time and appends other. A cold source therefore runs its work twice, an empty one
     * completes with no items, and a source that never completes never emits.
     */
    public static final <T> Observable<T> concatWithIfSourceIsNotEmpty(Observable<T> observable, ObservableSource<? extends T> other) {
        ObjectHelper.requireNonNull(other, "other is null");
        Observable<T> observableFlatMapObservable = observable.count()
                .filter(count -> count.longValue() != 0L)
                .flatMapObservable(count -> Observable.<T>concat(observable, other));
        return observableFlatMapObservable;
    }

    /**
     * condition is fixed when the method is called; when it is false the result is the source
     * alone, still emitted only after the counting pass.
     */
    public static final <T> Observable<T> concatWithIfSourceIsNotEmptyAndCondition(Observable<T> observable, boolean condition, ObservableSource<? extends T> other) {
        ObjectHelper.requireNonNull(other, "other is null");
        Observable<T> observableFlatMapObservable = observable.count()
                .filter(count -> count.longValue() != 0L)
                .flatMapObservable(count -> condition ? Observable.<T>concat(observable, other) : observable);
        return observableFlatMapObservable;
    }

    /**
     * Same counting pass, but other's items come before the source's items.
     */
    public static final <T> Observable<T> startWithIfSourceIsNotEmpty(Observable<T> observable, ObservableSource<? extends T> other) {
        ObjectHelper.requireNonNull(other, "other is null");
        Observable<T> observableFlatMapObservable = observable.count()
                .filter(count -> count.longValue() != 0L)
                .flatMapObservable(count -> Observable.<T>concatArray(other, observable));
        return observableFlatMapObservable;
    }

    public static final <T> Observable<T> startWithIfListNotEmpty(Observable<T> observable, Single<T> other) {
        // Collects the source, prepends the single's value and re-emits the items one by one
        Observable<T> observableFlatMapObservable = observable.toList()
                .filter(list -> !list.isEmpty())
                .map(list -> {
                    // blockingGet blocks the thread running this map until other succeeds, and an
                    // error from other fails the whole stream; an empty source never reaches this
                    // step, so other is never subscribed.
                    list.add(0, other.blockingGet());
                    return list;
                })
                .flatMapObservable(list -> Observable.fromIterable(list));
        return observableFlatMapObservable;
    }
}
