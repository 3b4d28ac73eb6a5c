package app.graphql2;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import app.survey.model.ScalarType;

import okhttp3.OkHttpClient;

import t4.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the current client. Rebuilding replaces the field, so code that kept an earlier instance
 * keeps the old endpoint. Read getApolloClient again after a rebuild.
 */
public final class ApolloClientHolder {

    private final Context context;
    private final RecordIdResolver cacheKeyResolver;
    private b_2 apolloClient;
    private final OkHttpClient okHttpClient;

    public ApolloClientHolder(Context context, OkHttpClient okHttpClient, RecordIdResolver apolloCacheKeyResolver, LifeWorksEnvironmentManager lifeworksEnvironmentManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(apolloCacheKeyResolver, "apolloCacheKeyResolver");
        Intrinsics.checkNotNullParameter(lifeworksEnvironmentManager, "lifeworksEnvironmentManager");
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.cacheKeyResolver = apolloCacheKeyResolver;
        // Built eagerly. The endpoint is the environment's GraphQL URL at construction time.
        apolloClient = buildApolloClient(context, okHttpClient, apolloCacheKeyResolver, lifeworksEnvironmentManager);
    }

    private b_2 buildApolloClient(Context context, OkHttpClient okHttpClient, RecordIdResolver cacheKeyResolver, LifeWorksEnvironmentManager lifeworksEnvironmentManager) {
        b_2 apolloClient = b_2.a().
                h(lifeworksEnvironmentManager.getCurrentEnvironment().getGraphQlUrl()).
                g(okHttpClient).
                f(new b5.f_2(context, null, null, false, 12, null), cacheKeyResolver, true).
                a(ScalarType.GRAPHQLDATE, new DateAdapter()).
                a(ScalarType.GRAPHQLDATETIME, new DateScalarAdapter()).
                c();
        Intrinsics.checkNotNullExpressionValue(apolloClient, "builder()\n            .s…r())\n            .build()");
        return apolloClient;
    }

    public final b_2 getApolloClient() {
        return apolloClient;
    }

    /**
     * Call this after the environment changes to pick up its GraphQL URL. Context, HTTP client and
     * cache key resolver stay as they were at construction.
     */
    public final void rebuildApolloClient(LifeWorksEnvironmentManager lifeworksEnvironmentManager) {
        Intrinsics.checkNotNullParameter(lifeworksEnvironmentManager, "lifeworksEnvironmentManager");
        apolloClient = buildApolloClient(context, okHttpClient, cacheKeyResolver, lifeworksEnvironmentManager);
    }

}
