/*
 * Gives a HealthCoachingWebViewActivity its environment manager by writing straight to a field of
 * that activity.
 */
package app.eap.ui2;

import com.lanmelix.android.eap.mvp.views.HealthCoachingWebViewActivity;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

public final class HealthCoachingInjector {

    public static void injectEnvironmentManager(
        HealthCoachingWebViewActivity host,
        LifeWorksEnvironmentManager environmentManager
    ) {
        // The assignment overwrites any earlier value, so the last call wins.
        host.lifeWorksEnvironmentManager = environmentManager;
    }
}
