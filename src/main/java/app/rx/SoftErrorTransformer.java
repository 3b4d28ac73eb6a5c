/*
 * Inspects each successful value of a Single, Observable or Maybe and throws when the value
 * carries an error. Three cases are checked: an Apollo GraphQL response with no data but with
 * errors, a Retrofit Response with an error body, and a LifeWorksResponse whose getError is
 * non-null. The throw inside doOnSuccess or doOnNext ends the stream with that error. Values
 * matching none of these cases pass through unchanged. A Completable is returned as is because it
 * has no value to inspect.
 */
package app.rx;

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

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
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class SoftErrorTransformer<TYPE> implements CompletableTransformer, SingleTransformer, ObservableTransformer,
        MaybeTransformer {
    /**
     * Maps each kind of error response into a throwable.
     */
    private final LifeWorksErrorMapper throwableConverter;
    /**
     * Built once in the constructor, capturing this, and shared by all apply methods.
     */
    private final Consumer<TYPE> softErrorConsumer;

    public SoftErrorTransformer(LifeWorksErrorMapper mLifeWorksThrowableConverter) {
        Intrinsics.checkNotNullParameter(mLifeWorksThrowableConverter, "mAcmeThrowableConverter");
        this.throwableConverter = mLifeWorksThrowableConverter;
        this.softErrorConsumer = response -> rethrowSoftError(this, response);
    }

    // Turns error payloads inside otherwise successful responses into stream errors.
    private static final void rethrowSoftError(SoftErrorTransformer this$0, Object response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both conditions are required. An Apollo response that has partial data alongside errors
        // is passed through, not failed.
        if (response instanceof com.apollographql.apollo.api.Response && ((com.apollographql.apollo.api.Response)response).data() == null && ((com.apollographql.apollo.api.Response)response).hasErrors()) {
            // Exceptions.propagate throws an unchecked mapped error directly and wraps a checked
            // one in a RuntimeException, which the following throw raises.
            RuntimeException e = Exceptions.propagate(this$0.throwableConverter.fromApolloResponse((com.apollographql.apollo.api.Response)response));
            Intrinsics.checkNotNullExpressionValue(e, "propagate(mAcmeThro…raphQLResponse(response))");
            throw e;
        }
        // The checks run in order and the first match wins. A Retrofit Response is therefore never
        // also tested as a LifeWorksResponse.
        if (response instanceof Response && ((Response)response).errorBody() != null) {
            RuntimeException e = Exceptions.propagate(this$0.throwableConverter.fromRetrofitResponse((Response)response));
            Intrinsics.checkNotNullExpressionValue(e, "propagate(mAcmeThro…trofitResponse(response))");
            throw e;
        }
        // Reached only for values that are neither an Apollo nor a Retrofit response.
        if (response instanceof LifeWorksResponse && ((LifeWorksResponse)response).getError() != null) {
            RuntimeException e = Exceptions.propagate(this$0.throwableConverter.fromLifeWorksResponse((LifeWorksResponse)response));
            Intrinsics.checkNotNullExpressionValue(e, "propagate(mAcmeThro…AcmeResponse(response))");
            throw e;
        }
    }

    @Override
    public SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // For a Single, a thrown soft error replaces the success signal with onError.
        Single single = upstream.doOnSuccess(this.softErrorConsumer);
        Intrinsics.checkNotNullExpressionValue(single, "upstream.doOnSuccess(mConsumer)");
        return single;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Each Observable item is inspected, and the first failing item terminates the stream.
        Observable observable = upstream.doOnNext(this.softErrorConsumer);
        Intrinsics.checkNotNullExpressionValue(observable, "upstream.doOnNext(mConsumer)");
        return observable;
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // An empty Maybe never invokes the consumer.
        Maybe maybe = upstream.doOnSuccess(this.softErrorConsumer);
        Intrinsics.checkNotNullExpressionValue(maybe, "upstream.doOnSuccess(mConsumer)");
        return maybe;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // The Completable is returned unchanged after the null check, since it has no response to
        // inspect.
        return upstream;
    }
}
