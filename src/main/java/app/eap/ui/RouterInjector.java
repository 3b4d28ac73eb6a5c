/*
 * Static setters that assign an EapRouter and a WellbeingRepository directly into fields of
 * HowDoesPersonalisationWorksPresenter.
 */
package app.eap.ui;

import app.wellbeing3.WellbeingRepository;

import com.lanmelix.android.lifehome.routing.EapRouter;

public final class RouterInjector {
    public static void setRouter(HowDoesPersonalisationWorksPresenter receiver, EapRouter injected) {
        receiver.eapRouter = injected;
    }

    /**
     * Stores the WellbeingRepository in wellbeingDataManager.
     */
    public static void setWebHandler(HowDoesPersonalisationWorksPresenter receiver, WellbeingRepository injected) {
        receiver.wellbeingDataManager = injected;
    }
}
