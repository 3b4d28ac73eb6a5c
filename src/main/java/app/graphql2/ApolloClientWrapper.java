/*
 * Gives direct access to the Apollo client's local store. One method clears every cached record,
 * and the other writes an operation's data into the cache without a network call. Both run the
 * store operation through execute() on the calling thread.
 */
package app.graphql2;

import com.apollographql.apollo.api.Operation;

import com.apollographql.apollo.ApolloClient;

import kotlin.jvm.internal.Intrinsics;

public final class ApolloClientWrapper {

    private final ApolloClient apolloClient;

    public ApolloClientWrapper(ApolloClient apolloClient) {
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        this.apolloClient = apolloClient;
    }

    public final void clearStore() {
        apolloClient.apolloStore().clearAll().execute();
    }

    public final <D extends Operation.Data, T, V extends Operation.Variables> void writeOperation(Operation<D, T, V> operation, D operationData) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(operationData, "operationData");
        // The data is stored under the given operation and its variables, so a later read of that
        // same operation finds it in the cache.
        apolloClient.apolloStore().write(operation, operationData).execute();
    }

}
