/*
 * Static setters write each dependency straight into the matching public field of LetUsHelpScreen.
 * No null check is made. A field left null makes that screen's getter throw
 * UninitializedPropertyAccessException when loadData or the tooltip dismissal path reads it.
 */
package app.velvezo;

import user.UserDataManager;
import app.wellbeing3.WellbeingRepository;

import com.lanmelix.android.lifehome.routing.EapRouter;

import galranor.EapTileProvider;

public final class LetUsHelpInjectors {

    /**
     * The tile provider set here decides eligibility, tooltip and program signup on that screen
     * and builds its modality tiles.
     */
    public static void setEapModalitiesHelper(final LetUsHelpScreen outerObject,
                                              final EapTileProvider instance) {
        outerObject.mEapModalitiesHelper = instance;
    }


    public static void setEapRouter(final LetUsHelpScreen outerObject,
                                    final EapRouter instance) {
        outerObject.mEapRouter = instance;
    }


    public static void setUserDataManager(final LetUsHelpScreen outerObject,
                                          final UserDataManager instance) {
        outerObject.mUserDataManager = instance;
    }


    public static void setWellbeingDataManager(final LetUsHelpScreen outerObject,
                                               final WellbeingRepository instance) {
        outerObject.mWellbeingDataManager = instance;
    }
}
