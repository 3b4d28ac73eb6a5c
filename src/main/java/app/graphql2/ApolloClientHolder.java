/*
 * Builds and holds one Apollo GraphQL client aimed at the current environment's GraphQL URL. The
 * client shares the given OkHttp client, caches records in a SQLite-backed normalized cache keyed
 * by the given resolver, and adapts two date scalars. The constructor builds the client at once,
 * so getApolloClient returns a built client from the start. rebuildApolloClient keeps the context,
 * OkHttp client and resolver and takes only a new environment, then swaps the held client. Callers
 * that kept the old instance still talk to the old server URL.
 */
package app.graphql2;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import app.survey.model.ScalarType;

import okhttp3.OkHttpClient;

import com.apollographql.apollo.ApolloClient;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;

public final class ApolloClientHolder {

    private final Context context;
    private final RecordIdResolver cacheKeyResolver;
    /**
     * Not final because rebuildApolloClient replaces it.
     */
    private ApolloClient apolloClient;
    private final OkHttpClient okHttpClient;

    public ApolloClientHolder(Context context, OkHttpClient okHttpClient, RecordIdResolver apolloCacheKeyResolver, LifeWorksEnvironmentManager lifeworksEnvironmentManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(apolloCacheKeyResolver, "apolloCacheKeyResolver");
        Intrinsics.checkNotNullParameter(lifeworksEnvironmentManager, "lifeworksEnvironmentManager");
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.cacheKeyResolver = apolloCacheKeyResolver;
        apolloClient = buildApolloClient(context, okHttpClient, apolloCacheKeyResolver, lifeworksEnvironmentManager);
    }

    private ApolloClient buildApolloClient(Context context, OkHttpClient okHttpClient, RecordIdResolver cacheKeyResolver, LifeWorksEnvironmentManager lifeworksEnvironmentManager) {
        // The server URL is read from the environment once, at build time, so an environment
        // change takes effect only through rebuildApolloClient.
        ApolloClient apolloClient = ApolloClient.builder().
                serverUrl(lifeworksEnvironmentManager.getCurrentEnvironment().getGraphqlApiUrl()).
                okHttpClient(okHttpClient).
                normalizedCache(new SqlNormalizedCacheFactory(context, null, null, false, 12, null), cacheKeyResolver, true).
                addCustomTypeAdapter(ScalarType.GRAPHQLDATE, new DateAdapter()).
                addCustomTypeAdapter(ScalarType.GRAPHQLDATETIME, new DateScalarAdapter()).
                build();
        Intrinsics.checkNotNullExpressionValue(apolloClient, "builder()\n            .s…r())\n            .build()");
        return apolloClient;
    }

    public final ApolloClient getApolloClient() {
        return apolloClient;
    }

    public final void rebuildApolloClient(LifeWorksEnvironmentManager lifeworksEnvironmentManager) {
        Intrinsics.checkNotNullParameter(lifeworksEnvironmentManager, "lifeworksEnvironmentManager");
        apolloClient = buildApolloClient(context, okHttpClient, cacheKeyResolver, lifeworksEnvironmentManager);
    }

}
