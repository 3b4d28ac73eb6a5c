package velvatia.hub;

import app.pension.PensionRepository;

import app.prefs.SharedPreferencesProvider;

import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;

import norrito.factory.NorriToComposer;

/**
 * Static setters for the injected fields of VelvaTiaPresenter. Each one overwrites the
 * field it names and does no null check on the value.
 */
public final class VelvaTiaPresenterKt {
    public static final void setNorriToComposer(VelvaTiaPresenter presenter, NorriToComposer composer) {
        presenter.norriToComposer = composer;
    }

    public static final void setDataManager(VelvaTiaPresenter presenter, PensionRepository repository) {
        presenter.dataManager = repository;
    }

    public static final void setRouter(VelvaTiaPresenter presenter, VelvaTiaRouter router) {
        presenter.router = router;
    }

    public static final void setSharedPreferenceProvider(VelvaTiaPresenter presenter, SharedPreferencesProvider sharedPreferencesProvider) {
        presenter.sharedPreferenceProvider = sharedPreferencesProvider;
    }
}
