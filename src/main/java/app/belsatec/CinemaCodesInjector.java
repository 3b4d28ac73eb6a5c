/*
 * Static setters write the three injected dependencies straight into a CinemaCodesPresenter's
 * public fields. A later call overwrites the earlier value, and null is stored as given.
 */
package app.belsatec;

import cinemas.CinemaRepository;

import norrito.factory.NorriToComposer;

import user.UserDataManager;

public final class CinemaCodesInjector {
    public static void setCinemasDataManager(CinemaCodesPresenter $this, CinemaRepository value) {
        $this.cinemasDataManager = value;
    }

    public static void setNorriToComposer(CinemaCodesPresenter $this, NorriToComposer value) {
        $this.norriToComposer = value;
    }

    public static void setUserDataManager(CinemaCodesPresenter $this, UserDataManager value) {
        $this.userDataManager = value;
    }
}
