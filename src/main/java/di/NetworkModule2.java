package di;

import android.content.Context;

import app.graphql2.ApolloClientWrapper;
import app.graphql2.RecordIdResolver;
import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;
import io.RealmManager;
import javax.inject.Singleton;
import t4.b_2;
import uw.o_2;

/**
 * Holds provider methods only. The private constructor leaves `instance` as the sole object.
 */
public final class NetworkModule2 {
    public static final NetworkModule2 instance = new NetworkModule2();

    private NetworkModule2() {
    }

    public final ApolloClientWrapper provideRepository(b_2 apolloClient) {
        // The argument is checked by name through o_2.f before the wrapper is built.
        o_2.f(apolloClient, "apolloClient");
        return new ApolloClientWrapper(apolloClient);
    }

    @Singleton
    public final RecordIdResolver provideStore() {
        return new RecordIdResolver();
    }

    @Singleton
    public final RealmManager provideService(TransformerFactory transformerFactory) {
        o_2.f(transformerFactory, "transformerFactory");
        return new RealmManager(transformerFactory);
    }

    @Singleton
    public final SharedPreferencesProvider provideCache(Context context) {
        o_2.f(context, "context");
        return new SharedPreferencesProvider(context);
    }
}
