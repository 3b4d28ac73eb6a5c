/*
 * Builds RxJava transformers around one injected LifeWorksErrorMapper. AsyncTransformer combines a
 * UI-thread observe step with a background subscribe step. NetworkTransformer adds the two error
 * transformers, both built from the shared mapper, to that combination. Every factory call creates
 * new transformer instances, and the getter methods only forward to the create methods.
 */
package app.rx;

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class TransformerFactory {

    private final LifeWorksErrorMapper throwableConverter;

    @Inject
    public TransformerFactory(LifeWorksErrorMapper mLifeWorksThrowableConverter) {
        Intrinsics.checkNotNullParameter(mLifeWorksThrowableConverter, "mContosoThrowableConverter");
        this.throwableConverter = mLifeWorksThrowableConverter;
    }

    public final <TYPE> AsyncTransformer<TYPE> createSingleTransformer() {
        // The observe-on-UI transformer is passed first and the subscribe-on-background one
        // second; AsyncTransformer's parameter order decides how they are used.
        return new AsyncTransformer<>(createFirstTransformer(), createSecondTransformer());
    }

    public final <TYPE> NetworkErrorTransformer<TYPE> createCompletableTransformer() {
        return new NetworkErrorTransformer<>(throwableConverter);
    }

    public final <TYPE> SoftErrorTransformer<TYPE> createMaybeTransformer() {
        return new SoftErrorTransformer<>(throwableConverter);
    }

    public final <TYPE> NetworkTransformer<TYPE> createObservableTransformer() {
        // Each call builds a fresh async, network-error and soft-error transformer; only the error
        // mapper is shared between calls.
        return new NetworkTransformer<>(createSingleTransformer(), createCompletableTransformer(), createMaybeTransformer());
    }

    /**
     * The name most repositories use for createObservableTransformer.
     */
    public final <TYPE> NetworkTransformer<TYPE> getNetworkTransformer() {
        return createObservableTransformer();
    }

    /**
     * Thread switching only: database reads and other local work use it.
     */
    public final <TYPE> AsyncTransformer<TYPE> getAsyncTransformer() {
        return createSingleTransformer();
    }

    public final <TYPE> AsyncTransformer<TYPE> getDatabaseTransformer() {
        // Returns exactly what getAsyncTransformer returns.
        return createSingleTransformer();
    }

    public final <TYPE> SaveToDbTransformer<TYPE> createSaveTransformer(Consumer<TYPE> saveConsumer) {
        Intrinsics.checkNotNullParameter(saveConsumer, "saveConsumer");
        // The save consumer is paired with a newly built network transformer.
        return new SaveToDbTransformer<>(createObservableTransformer(), saveConsumer);
    }

    public final <TYPE> ObserveOnUiThreadTransformer<TYPE> createFirstTransformer() {
        return new ObserveOnUiThreadTransformer<>();
    }

    public final <TYPE> SubscribeOnBackgroundTransformer<TYPE> createSecondTransformer() {
        return new SubscribeOnBackgroundTransformer<>();
    }
}
