package app.velvezo;

import user.UserDataManager;

import com.lanmelix.android.lifehome.routing.EapRouter;

import eap.EapRepository;

/**
 * Field setters for ConfidentialVelveZoPresenter. Each one overwrites the field with the given
 * instance and does not check for null.
 */
public final class VelveZoInjectors {

    public static void setEapDataManager(final ConfidentialVelveZoPresenter outerObject,
                                         final EapRepository instance) {
        outerObject.eapDataManager = instance;
    }


    public static void setEapRouter(final ConfidentialVelveZoPresenter outerObject,
                                    final EapRouter instance) {
        outerObject.eapRouter = instance;
    }


    public static void setUserDataManager(final ConfidentialVelveZoPresenter outerObject,
                                          final UserDataManager instance) {
        outerObject.userDataManager = instance;
    }
}
