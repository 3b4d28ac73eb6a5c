/*
 * Static setters that write the three public injected fields of CinemaHomeFragment directly onto
 * an instance. Each setter only assigns, so all three must run before the presenter loads data or
 * handles a tap.
 */
package app.belsatec;

import norrito.factory.NorriToComposer;

import com.lanmelix.android.cinemas.routing.CinemaRouter;

import cinemas.CinemaRepository;

public final class CinemaHomeFragmentInjector {
    public static void setNorriToComposer(CinemaHomeFragment instance, NorriToComposer norriToComposer) {
        instance.norriToComposer = norriToComposer;
    }

    public static void setCinemaRouter(CinemaHomeFragment instance, CinemaRouter cinemaRouter) {
        instance.cinemaRouter = cinemaRouter;
    }

    public static void setCinemasDataManager(CinemaHomeFragment instance,
                                             CinemaRepository cinemasDataManager) {
        instance.cinemasDataManager = cinemasDataManager;
    }
}
