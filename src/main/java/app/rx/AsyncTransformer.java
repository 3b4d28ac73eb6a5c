/*
 * Runs a reactive source's subscription on the IO scheduler and delivers its signals on the
 * Android main thread, for all four RxJava 2 source types. Each apply composes the subscribe-on
 * transformer first and the observe-on transformer last. As a result, any operator a caller adds
 * after this transformer runs on the main thread. The same instance can be reused across streams
 * because it only holds the two injected transformers.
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

import kotlin.jvm.internal.Intrinsics;

public final class AsyncTransformer<TYPE> implements CompletableTransformer, SingleTransformer<TYPE, TYPE>, ObservableTransformer<TYPE, TYPE>, MaybeTransformer<TYPE, TYPE> {

    /**
     * Both delegates are fixed at construction and shared by every stream this instance
     * transforms.
     */
    private final ObserveOnUiThreadTransformer<TYPE> observeOnTransformer;
    private final SubscribeOnBackgroundTransformer<TYPE> subscribeOnTransformer;

    /**
     * Each null check throws at construction, so the apply methods can use the fields without
     * checking them.
     */
    public AsyncTransformer(ObserveOnUiThreadTransformer<TYPE> mObserveOnUiThreadTransformer, SubscribeOnBackgroundTransformer<TYPE> mSubscribeOnBackgroundThreadTransformer) {
        Intrinsics.checkNotNullParameter(mObserveOnUiThreadTransformer, "mObserveOnUiThreadTransformer");
        Intrinsics.checkNotNullParameter(mSubscribeOnBackgroundThreadTransformer, "mSubscribeOnBackgroundThreadTransformer");
        this.observeOnTransformer = mObserveOnUiThreadTransformer;
        this.subscribeOnTransformer = mSubscribeOnBackgroundThreadTransformer;
    }

    @Override
    public ObservableSource<TYPE> apply(Observable<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Composes subscribeOn first and observeOn last. The observeOn must come last so that
        // downstream subscribers, not just part of the chain, receive items on the main thread.
        Observable<TYPE> observable = upstream.compose(this.subscribeOnTransformer).compose(this.observeOnTransformer);
        // Guards against a null result from compose. The string is used only in the exception
        // message.
        Intrinsics.checkNotNullExpressionValue(observable, "upstream\n            .co…rveOnUiThreadTransformer)");
        return observable;
    }

    @Override
    public MaybeSource<TYPE> apply(Maybe<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // A Maybe that completes empty still has its completion delivered on the main thread.
        Maybe<TYPE> maybe = upstream.compose(this.subscribeOnTransformer).compose(this.observeOnTransformer);
        Intrinsics.checkNotNullExpressionValue(maybe, "upstream\n            .co…rveOnUiThreadTransformer)");
        return maybe;
    }

    @Override
    public SingleSource<TYPE> apply(Single<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        Single<TYPE> single = upstream.compose(this.subscribeOnTransformer).compose(this.observeOnTransformer);
        Intrinsics.checkNotNullExpressionValue(single, "upstream\n            .co…rveOnUiThreadTransformer)");
        return single;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // A Completable carries no values, so only its completion or error moves to the main
        // thread.
        Completable completable = upstream.compose(this.subscribeOnTransformer).compose(this.observeOnTransformer);
        Intrinsics.checkNotNullExpressionValue(completable, "upstream\n            .co…rveOnUiThreadTransformer)");
        return completable;
    }
}
