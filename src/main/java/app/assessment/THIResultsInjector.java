/*
 * Writes the given wellbeing repository straight into the THI results presenter's public
 * mDataManager field.
 */
package app.assessment;

import app.wellbeing3.WellbeingRepository;

public final class THIResultsInjector {

    public static void setDataManager(THIResultsPresenter injector, WellbeingRepository dataManager) {
        injector.mDataManager = dataManager;
    }
}
