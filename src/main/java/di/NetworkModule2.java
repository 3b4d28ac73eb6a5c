/*
 * Holds four provider methods for the injection graph on one shared object. The constructor is
 * private, and the only instance lives in the static instance field, which ApolloRepositoryFactory
 * calls. Three of the methods are marked @Singleton, so a component that honours that scope keeps
 * one result for each of them. provideRepository builds a new wrapper on every call.
 */
package di;

import android.content.Context;

import app.graphql2.ApolloClientWrapper;
import app.graphql2.RecordIdResolver;
import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;
import io.RealmManager;
import javax.inject.Singleton;
import com.apollographql.apollo.ApolloClient;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule2 {
    public static final NetworkModule2 instance = new NetworkModule2();

    private NetworkModule2() {
    }

    public final ApolloClientWrapper provideRepository(ApolloClient apolloClient) {
        // The argument is checked by name through Intrinsics.checkNotNullParameter before the wrapper is built.
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        return new ApolloClientWrapper(apolloClient);
    }

    @Singleton
    public final RecordIdResolver provideStore() {
        return new RecordIdResolver();
    }

    @Singleton
    public final RealmManager provideService(TransformerFactory transformerFactory) {
        Intrinsics.checkNotNullParameter(transformerFactory, "transformerFactory");
        return new RealmManager(transformerFactory);
    }

    @Singleton
    public final SharedPreferencesProvider provideCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SharedPreferencesProvider(context);
    }
}
