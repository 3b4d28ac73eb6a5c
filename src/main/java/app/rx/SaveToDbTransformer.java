/*
 * Runs a source through NetworkTransformer and then passes each successful value to the save
 * consumer before the subscriber sees it. Because the consumer is attached after the network
 * pipeline, it runs on the main thread and only for values that passed the soft-error check.
 * Errors never reach it. A Completable gets only the network pipeline, since it has no value to
 * save.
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
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SaveToDbTransformer<TYPE> implements CompletableTransformer, SingleTransformer<TYPE, TYPE>, ObservableTransformer<TYPE, TYPE>,
        MaybeTransformer<TYPE, TYPE> {
    /**
     * The network pipeline that every stream passes through before any save happens.
     */
    private final NetworkTransformer<TYPE> networkTransformer;
    /**
     * Receives each successful value. If it throws, that exception reaches subscribers as an error
     * without going through the network error mapping, because it is attached after that step.
     */
    private final Consumer<TYPE> saveToDbConsumer;

    public SaveToDbTransformer(NetworkTransformer<TYPE> mNetworkTransformer, Consumer<TYPE> mSaveToDbConsumer) {
        Intrinsics.checkNotNullParameter(mNetworkTransformer, "mNetworkTransformer");
        Intrinsics.checkNotNullParameter(mSaveToDbConsumer, "mSaveToDbConsumer");
        this.networkTransformer = mNetworkTransformer;
        this.saveToDbConsumer = mSaveToDbConsumer;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Nothing is saved for a Completable. It simply receives scheduling and error mapping.
        Completable completable = upstream.compose(this.networkTransformer);
        Intrinsics.checkNotNullExpressionValue(completable, "upstream.compose(mNetworkTransformer)");
        return completable;
    }

    @Override
    public SingleSource<TYPE> apply(Single<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Example: a Single that succeeds with response R calls saveToDbConsumer.accept(R), and
        // the subscriber then receives R. If the Single fails, the consumer is never called.
        Single single = upstream.compose(this.networkTransformer).doOnSuccess(this.saveToDbConsumer);
        Intrinsics.checkNotNullExpressionValue(single, "upstream\n            .co…uccess(mSaveToDbConsumer)");
        return single;
    }

    @Override
    public ObservableSource<TYPE> apply(Observable<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Called once per emitted item. Every item that passes the pipeline is saved before the
        // subscriber receives it.
        Observable observable = upstream.compose(this.networkTransformer).doOnNext(this.saveToDbConsumer);
        Intrinsics.checkNotNullExpressionValue(observable, "upstream\n            .co…OnNext(mSaveToDbConsumer)");
        return observable;
    }

    @Override
    public MaybeSource<TYPE> apply(Maybe<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // A Maybe that completes empty skips the consumer entirely.
        Maybe maybe = upstream.compose(this.networkTransformer).doOnSuccess(this.saveToDbConsumer);
        Intrinsics.checkNotNullExpressionValue(maybe, "upstream\n            .co…uccess(mSaveToDbConsumer)");
        return maybe;
    }
}
