/*
 * Moves the delivery of values, completion and errors onto the Android main-thread scheduler with
 * observeOn, for all four source types. Subscription and upstream work stay on whatever thread
 * they already use. The class holds no state, so one instance can serve any number of streams.
 */
package app.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveOnUiThreadTransformer<TYPE> implements CompletableTransformer, SingleTransformer,
        ObservableTransformer, MaybeTransformer {

    /**
     * Looks up the main-thread scheduler on every apply call instead of storing it. The null check
     * guards the library's return value.
     */
    private final Scheduler getObserveOnScheduler() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(scheduler, "mainThread()");
        return scheduler;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Only operators placed downstream of this observeOn run on the main thread. A map placed
        // before it still runs on the upstream thread.
        Observable observable = upstream.observeOn(this.getObserveOnScheduler());
        Intrinsics.checkNotNullExpressionValue(observable, "upstream.observeOn(getObserveOnScheduler())");
        return observable;
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // An empty completion of a Maybe is also delivered on the main thread.
        Maybe maybe = upstream.observeOn(this.getObserveOnScheduler());
        Intrinsics.checkNotNullExpressionValue(maybe, "upstream.observeOn(getObserveOnScheduler())");
        return maybe;
    }

    @Override
    public SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        Single single = upstream.observeOn(this.getObserveOnScheduler());
        Intrinsics.checkNotNullExpressionValue(single, "upstream.observeOn(getObserveOnScheduler())");
        return single;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Completion and error signals of the Completable are delivered on the main thread.
        Completable completable = upstream.observeOn(this.getObserveOnScheduler());
        Intrinsics.checkNotNullExpressionValue(completable, "upstream.observeOn(getObserveOnScheduler())");
        return completable;
    }
}
