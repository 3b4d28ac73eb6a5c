package di;

import app.graphql2.ApolloClientHolder;
import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;
import app.tenancy.data.TenancyRepository;
import app.tenancy.repository.TenancyLocalStore;
import app.tenancy.repository.TenancyRemoteRepository;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import hw.e_2;
import hw.h_2;

public final class ViewModelFactory implements e_2<TenancyRepository> {
    /**
     * Despite the class name, this yields a TenancyRepository. The six inputs are forwarded to
     * AppModule in exactly this order, so any signature change must be made in both places.
     */
    public static TenancyRepository provide(TenancyRemoteRepository remoteRepository,
            TransformerFactory transformerFactory, TenancyLocalStore localStore,
            LifeWorksEnvironmentManager manager, SharedPreferencesProvider preferencesProvider,
            ApolloClientHolder apolloClientHolder) {
        return h_2.d(AppModule.INSTANCE.provideTenancyRepository(remoteRepository,
                transformerFactory, localStore, manager, preferencesProvider, apolloClientHolder));
    }
}
