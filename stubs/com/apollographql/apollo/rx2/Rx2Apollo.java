// Stands in for apollo-rx2-support's com.apollographql.apollo.rx2.Rx2Apollo (no registry serves
// it): turns an apollo-runtime call into an RxJava 2 Observable through the call's own
// enqueue callback.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;

public final class Rx2Apollo {
    private Rx2Apollo() {
    }

    /**
     * Each subscription runs a clone of the call; disposing cancels it. Emits every response (a
     * cache-and-network fetch gives two) and completes when the call reports COMPLETED.
     */
    public static <T> Observable<Response<T>> from(ApolloCall<T> call) {
        return Observable.create(emitter -> {
            ApolloCall<T> running = call.clone();
            emitter.setCancellable(running::cancel);
            running.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(response);
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }

                @Override
                public void onStatusEvent(ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }
            });
        });
    }
}
