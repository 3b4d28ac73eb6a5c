/*
 * Wraps each of the four RxJava source types with onErrorResumeNext. The handler passes the caught
 * throwable to LifeWorksErrorMapper.fromThrowable and resumes with an error source of the same
 * type. The four private static helpers hold the per-type handler bodies, and each apply method
 * attaches its helper through a lambda that captures this instance.
 */
package app.rx;

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;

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
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces every upstream error with the one LifeWorksErrorMapper produces, so subscribers only ever
 * see converted errors. Success values and completion pass through untouched.
 */
public final class NetworkErrorTransformer<TYPE> implements CompletableTransformer, SingleTransformer, ObservableTransformer, MaybeTransformer {
    /**
     * The single mapper that all four error handlers share.
     */
    private final LifeWorksErrorMapper throwableConverter;

    public NetworkErrorTransformer(LifeWorksErrorMapper mLifeWorksThrowableConverter) {
        // The string names the parameter in the exception message thrown if null is passed.
        Intrinsics.checkNotNullParameter(mLifeWorksThrowableConverter, "mAcmeThrowableConverter");
        this.throwableConverter = mLifeWorksThrowableConverter;
    }

    /**
     * Handler body shared in shape by all four helpers. For example, an IOException raised
     * upstream becomes Completable.error of whatever fromThrowable returns for it, so the stream
     * still fails, but with the mapped throwable.
     */
    private static final CompletableSource apply$completableErrorResume(NetworkErrorTransformer this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return Completable.error(this$0.throwableConverter.fromThrowable(it));
    }

    private static final SingleSource apply$singleErrorResume(NetworkErrorTransformer this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.error(this$0.throwableConverter.fromThrowable(it));
    }

    private static final Observable apply$observableErrorResume(NetworkErrorTransformer this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.error(this$0.throwableConverter.fromThrowable(it));
    }

    private static final Maybe apply$maybeErrorResume(NetworkErrorTransformer this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return Maybe.error(this$0.throwableConverter.fromThrowable(it));
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // onErrorResumeNext switches to the returned source only when upstream fails. Because that
        // source is itself an error, the stream still terminates with an error. Completion passes
        // straight through.
        Completable completable = upstream.onErrorResumeNext(throwable -> apply$completableErrorResume(this, throwable));
        Intrinsics.checkNotNullExpressionValue(completable, "upstream.onErrorResumeNe…rter.fromThrowable(it)) }");
        return completable;
    }

    @Override
    public SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // The cast selects the function overload of onErrorResumeNext instead of the overload that
        // takes a fixed SingleSource.
        Single single = upstream.onErrorResumeNext((Function<Throwable, SingleSource>) throwable -> apply$singleErrorResume(this, throwable));
        Intrinsics.checkNotNullExpressionValue(single, "upstream.onErrorResumeNe…rter.fromThrowable(it)) }");
        return single;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Items the Observable emitted before failing have already reached downstream. Only the
        // terminal error is replaced.
        Observable observable = upstream.onErrorResumeNext((Function<Throwable, Observable>) throwable -> apply$observableErrorResume(this, throwable));
        Intrinsics.checkNotNullExpressionValue(observable, "upstream.onErrorResumeNe…)\n            }\n        )");
        return observable;
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // An empty Maybe completes normally and never reaches the handler.
        Maybe maybe = upstream.onErrorResumeNext((Function<Throwable, Maybe>) throwable -> apply$maybeErrorResume(this, throwable));
        Intrinsics.checkNotNullExpressionValue(maybe, "upstream.onErrorResumeNe…)\n            }\n        )");
        return maybe;
    }
}
