package app.graphql2;

import u4.m_2;

import t4.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The client is fixed at construction. A later ApolloClientHolder.rebuildApolloClient does not
 * reach this wrapper.
 */
public final class ApolloClientWrapper {

    private final b_2 apolloClient;

    public ApolloClientWrapper(b_2 apolloClient) {
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        this.apolloClient = apolloClient;
    }

    public final void clearStore() {
        apolloClient.b().j().b();
    }

    /**
     * Both arguments must be non-null. D ties operationData to the operation's own data type.
     */
    public final <D extends m_2.b_2, T, V extends m_2.c_2> void writeOperation(m_2<D, T, V> operation, D operationData) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(operationData, "operationData");
        apolloClient.b().l(operation, operationData).b();
    }

}
