/*
 * Moves subscription, and with it the work a source does when subscribed to, onto Schedulers.io()
 * with subscribeOn, for all four source types. Any blocking call made at subscription therefore
 * runs on an IO pool thread instead of the caller's thread. The class holds no state.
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
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeOnBackgroundTransformer<TYPE> implements CompletableTransformer, SingleTransformer,
        ObservableTransformer, MaybeTransformer {

    /**
     * Fetches the shared IO scheduler on every apply call instead of storing it. The null check
     * guards the library's return value.
     */
    private final Scheduler getSubscribeOnScheduler() {
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(scheduler, "io()");
        return scheduler;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // In RxJava the subscribeOn closest to the source decides where the source runs. If the
        // chain already has an earlier subscribeOn, that one takes precedence over this one.
        Observable observable = upstream.subscribeOn(this.getSubscribeOnScheduler());
        Intrinsics.checkNotNullExpressionValue(observable, "upstream.subscribeOn(getSubscribeOnScheduler())");
        return observable;
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // A Maybe's source work, including the decision to complete empty, happens on the IO
        // thread.
        Maybe maybe = upstream.subscribeOn(this.getSubscribeOnScheduler());
        Intrinsics.checkNotNullExpressionValue(maybe, "upstream.subscribeOn(getSubscribeOnScheduler())");
        return maybe;
    }

    @Override
    public SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        Single single = upstream.subscribeOn(this.getSubscribeOnScheduler());
        Intrinsics.checkNotNullExpressionValue(single, "upstream.subscribeOn(getSubscribeOnScheduler())");
        return single;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // The Completable's source work runs on the IO thread. Where its completion is delivered
        // depends on the operators placed after this one.
        Completable completable = upstream.subscribeOn(this.getSubscribeOnScheduler());
        Intrinsics.checkNotNullExpressionValue(completable, "upstream.subscribeOn(getSubscribeOnScheduler())");
        return completable;
    }
}
