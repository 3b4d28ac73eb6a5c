/*
 * Builds the standard network pipeline from three injected transformers applied in a fixed order:
 * scheduling, then the soft-error check, then error mapping. Because AsyncTransformer adds
 * observeOn on the main thread first, the soft-error check and the error mapping both run on the
 * main thread. Mapping runs last, so both transport failures and soft errors pass through
 * fromThrowable before a subscriber sees them.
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

public final class NetworkTransformer<TYPE> implements CompletableTransformer, SingleTransformer<TYPE, TYPE>, ObservableTransformer<TYPE, TYPE>,
        MaybeTransformer<TYPE, TYPE> {
    /**
     * All three delegates are set once and reused for every stream.
     */
    private final AsyncTransformer<TYPE> asyncTransformer;
    private final NetworkErrorTransformer<TYPE> networkErrorTransformer;
    private final SoftErrorTransformer<TYPE> softErrorTransformer;

    public NetworkTransformer(AsyncTransformer<TYPE> mAsyncTransformer, NetworkErrorTransformer<TYPE> mNetworkErrorTransformer, SoftErrorTransformer<TYPE> mNetworkSoftErrorTransformer) {
        Intrinsics.checkNotNullParameter(mAsyncTransformer, "mAsyncTransformer");
        Intrinsics.checkNotNullParameter(mNetworkErrorTransformer, "mNetworkErrorTransformer");
        Intrinsics.checkNotNullParameter(mNetworkSoftErrorTransformer, "mNetworkSoftErrorTransformer");
        this.asyncTransformer = mAsyncTransformer;
        this.networkErrorTransformer = mNetworkErrorTransformer;
        this.softErrorTransformer = mNetworkSoftErrorTransformer;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Completable skips the soft-error step because it emits no response to inspect.
        Completable completable = upstream.compose(this.asyncTransformer).compose(this.networkErrorTransformer);
        Intrinsics.checkNotNullExpressionValue(completable, "upstream\n            .co…mNetworkErrorTransformer)");
        return completable;
    }

    @Override
    public SingleSource<TYPE> apply(Single<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Trace: a LifeWorksResponse whose getError is non-null succeeds upstream and arrives on
        // the main thread. The soft-error consumer then throws the error mapped by
        // fromLifeWorksResponse. networkErrorTransformer passes that throwable through
        // fromThrowable, and the subscriber receives the result as onError.
        Single single = upstream.compose(this.asyncTransformer).compose(this.softErrorTransformer).compose(this.networkErrorTransformer);
        Intrinsics.checkNotNullExpressionValue(single, "upstream\n            .co…mNetworkErrorTransformer)");
        return single;
    }

    @Override
    public ObservableSource<TYPE> apply(Observable<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Each Observable item is checked separately. The first item that carries an error ends
        // the stream, and items emitted before it have already been delivered.
        Observable observable = upstream.compose(this.asyncTransformer).compose(this.softErrorTransformer).compose(this.networkErrorTransformer);
        Intrinsics.checkNotNullExpressionValue(observable, "upstream\n            .co…mNetworkErrorTransformer)");
        return observable;
    }

    @Override
    public MaybeSource<TYPE> apply(Maybe<TYPE> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // An empty Maybe completes without a soft-error check and without error mapping.
        Maybe maybe = upstream.compose(this.asyncTransformer).compose(this.softErrorTransformer).compose(this.networkErrorTransformer);
        Intrinsics.checkNotNullExpressionValue(maybe, "upstream\n            .co…mNetworkErrorTransformer)");
        return maybe;
    }
}
