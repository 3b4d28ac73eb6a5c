/*
 * Produces the FitnessSyncManager by feeding AppModule.provideTaskScheduler four values: a
 * ChallengesRepository, a TransformerFactory, a WorkManager and a SharedPreferencesProvider. get()
 * pulls one value from each of the four providers and passes them through the static
 * provideSyncWorker. Its Dagger null check throws NullPointerException if the module returns null.
 * Nothing is cached in this class, so each get() call invokes provideTaskScheduler again.
 */
package app.di2;

import challenges3.ChallengesRepository;
import app.fitness.FitnessSyncManager;
import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncWorkerFactory implements Factory<FitnessSyncManager> {
    private final AppModule module;
    /**
     * Yields the ChallengesRepository, the first argument to provideTaskScheduler.
     */
    private final Provider<ChallengesRepository> syncProvider;
    /**
     * Yields the TransformerFactory, which is passed second.
     */
    private final Provider<TransformerFactory> repositoryProvider;
    /**
     * Yields the androidx WorkManager, which is passed third.
     */
    private final Provider<WorkManager> workManagerProvider;
    /**
     * Yields the SharedPreferencesProvider, which is passed last.
     */
    private final Provider<SharedPreferencesProvider> dependencyProvider;

    public SyncWorkerFactory(AppModule module, Provider<ChallengesRepository> syncProvider, Provider<TransformerFactory> repositoryProvider, Provider<WorkManager> workManagerProvider, Provider<SharedPreferencesProvider> dependencyProvider) {
        this.module = module;
        this.syncProvider = syncProvider;
        this.repositoryProvider = repositoryProvider;
        this.workManagerProvider = workManagerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static SyncWorkerFactory create(AppModule module, Provider<ChallengesRepository> syncProvider, Provider<TransformerFactory> repositoryProvider, Provider<WorkManager> workManagerProvider, Provider<SharedPreferencesProvider> dependencyProvider) {
        return new SyncWorkerFactory(module, syncProvider, repositoryProvider, workManagerProvider, dependencyProvider);
    }

    /**
     * Argument order follows provideTaskScheduler: repository, transformer factory, the WorkManager value,
     * then preferences. All four types differ, so a wrong order fails to compile.
     */
    public static FitnessSyncManager provideSyncWorker(AppModule module, ChallengesRepository challengesRepository, TransformerFactory transformerFactory, WorkManager workManager, SharedPreferencesProvider preferencesProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideTaskScheduler(challengesRepository, transformerFactory, workManager, preferencesProvider));
    }

    /**
     * Reads the four providers in field order, which is also the parameter order of
     * provideSyncWorker.
     */
    @Override
    public FitnessSyncManager get() {
        return provideSyncWorker(this.module, this.syncProvider.get(), this.repositoryProvider.get(), this.workManagerProvider.get(), this.dependencyProvider.get());
    }
}
