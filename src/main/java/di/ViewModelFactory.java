/*
 * Supplies the TenancyRepository, the largest assembly among these factories.
 * AppModule.tenancyRepository receives a remote repository, a TransformerFactory, a local store, a
 * LifeWorksEnvironmentManager, a SharedPreferencesProvider and an ApolloClientHolder. get()
 * resolves all six providers in the order they are declared and passes them to the static
 * provide(). Several inputs are types that other parts of this package build: SettingsFactory
 * yields TenancyLocalStore, NetworkModule2 yields SharedPreferencesProvider, and RepositoryFactory
 * yields ApolloClientHolder.
 */
package di;

import javax.inject.Provider;
import app.graphql2.ApolloClientHolder;
import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;
import app.tenancy.data.TenancyRepository;
import app.tenancy.repository.TenancyLocalStore;
import app.tenancy.repository.TenancyRemoteRepository;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory<TenancyRepository> {
    private final Provider<TenancyRemoteRepository> remoteRepositoryProvider;

    private final Provider<TransformerFactory> transformerFactoryProvider;

    private final Provider<TenancyLocalStore> localStoreProvider;

    private final Provider<LifeWorksEnvironmentManager> managerProvider;

    /**
     * Provides the SharedPreferencesProvider instance that provide() forwards to AppModule as
     * preferencesProvider.
     */
    private final Provider<SharedPreferencesProvider> preferencesProviderProvider;

    private final Provider<ApolloClientHolder> apolloClientHolderProvider;

    /**
     * The constructor stores the six providers without reading any of them, so errors in their
     * bindings only show up when get() runs.
     */
    public ViewModelFactory(Provider<TenancyRemoteRepository> remoteRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider, Provider<TenancyLocalStore> localStoreProvider, Provider<LifeWorksEnvironmentManager> managerProvider, Provider<SharedPreferencesProvider> preferencesProviderProvider, Provider<ApolloClientHolder> apolloClientHolderProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.transformerFactoryProvider = transformerFactoryProvider;
        this.localStoreProvider = localStoreProvider;
        this.managerProvider = managerProvider;
        this.preferencesProviderProvider = preferencesProviderProvider;
        this.apolloClientHolderProvider = apolloClientHolderProvider;
    }

    public static ViewModelFactory create(Provider<TenancyRemoteRepository> remoteRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider, Provider<TenancyLocalStore> localStoreProvider, Provider<LifeWorksEnvironmentManager> managerProvider, Provider<SharedPreferencesProvider> preferencesProviderProvider, Provider<ApolloClientHolder> apolloClientHolderProvider) {
        return new ViewModelFactory(remoteRepositoryProvider, transformerFactoryProvider, localStoreProvider, managerProvider, preferencesProviderProvider, apolloClientHolderProvider);
    }

    public static TenancyRepository provide(TenancyRemoteRepository remoteRepository,
            TransformerFactory transformerFactory, TenancyLocalStore localStore,
            LifeWorksEnvironmentManager manager, SharedPreferencesProvider preferencesProvider,
            ApolloClientHolder apolloClientHolder) {
        // A null TenancyRepository from AppModule throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.tenancyRepository(remoteRepository,
                transformerFactory, localStore, manager, preferencesProvider, apolloClientHolder));
    }

    @Override
    public TenancyRepository get() {
        // Java evaluates these arguments left to right, so if one provider fails, the providers
        // after it are never read.
        return provide(remoteRepositoryProvider.get(), transformerFactoryProvider.get(), localStoreProvider.get(), managerProvider.get(), preferencesProviderProvider.get(), apolloClientHolderProvider.get());
    }
}
