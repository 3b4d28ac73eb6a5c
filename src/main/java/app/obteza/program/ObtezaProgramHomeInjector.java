/*
 * Static setters that write each dependency straight into the matching public field of an
 * ObtezaProgramHomePresenter. They do no checks, so a null argument leaves the field null, and the
 * presenter's getter for that field then throws on first use. They must run before the presenter's
 * loadData. That method reads the EAP helper directly, and the repository and routers inside its
 * chain.
 */
package app.obteza.program;

import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import galranor.EapTileProvider;

import app.prefs.SharedPreferencesProvider;

import app.wellbeing3.WellbeingRepository;

public final class ObtezaProgramHomeInjector {
    public static void setObtezaProgramRouter(ObtezaProgramHomePresenter instance, ObtezaProgramRouter obtezaProgramRouter) {
        // The presenter's fields are public, so this class can assign them without touching the
        // presenter's code.
        instance.mObtezaProgramRouter = obtezaProgramRouter;
    }

    public static void setEapModalitiesHelper(ObtezaProgramHomePresenter instance, EapTileProvider eapTileProvider) {
        instance.mEapModalitiesHelper = eapTileProvider;
    }

    public static void setEapRouter(ObtezaProgramHomePresenter instance, EapRouter eapRouter) {
        instance.mEapRouter = eapRouter;
    }

    public static void setSharedPreference(ObtezaProgramHomePresenter instance, SharedPreferencesProvider sharedPreferencesProvider) {
        instance.mSharedPreference = sharedPreferencesProvider;
    }

    public static void setWellbeingDataManager(ObtezaProgramHomePresenter instance, WellbeingRepository wellbeingRepository) {
        instance.mWellbeingDataManager = wellbeingRepository;
    }

    public static void setWellbeingRouter(ObtezaProgramHomePresenter instance, WellbeingRouter wellbeingRouter) {
        instance.mWellbeingRouter = wellbeingRouter;
    }
}
