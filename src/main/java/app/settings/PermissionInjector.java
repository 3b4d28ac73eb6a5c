/*
 * Assigns the wellbeing repository straight into the screen's public injected field.
 */
package app.settings;

import app.wellbeing3.WellbeingRepository;

public final class PermissionInjector {

    public static void setWellbeingDataManager(final PermissionSettingsScreen presenter, final WellbeingRepository wellbeingDataManager) {
        presenter.wellbeingDataManager = wellbeingDataManager;
    }
}
