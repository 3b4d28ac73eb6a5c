/*
 * Static helper that stores the given CrashlyticsLogTree in a field of the application object;
 * nothing else is changed.
 */
package app.ui.attributes;

import com.lanmelix.android.LifeWorksApplication;

import app.logout.CrashlyticsLogTree;

public final class ApplicationInjector {

    // Sets the application's field directly.
    public static void setVersion(
            LifeWorksApplication application, CrashlyticsLogTree crashlyticsTree) {
        application.lifeWorksCrashlyticsTree = crashlyticsTree;
    }
}
