/*
 * Static setters that write each of four dependencies straight into a ProgramConnectFragment's
 * public fields. They do no null check, so a null passed here surfaces only later, when the
 * fragment's matching getter throws.
 */
package app.obteza.program;

import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;

import app.wellbeing3.WellbeingRepository;

/**
 * Holds no state; every member apart from the constructor is static, so no instance is needed.
 */
public final class ProgramConnectFieldInjector {
    public ProgramConnectFieldInjector() {
    }

    public static void setFenceFeatureHelper(ProgramConnectFragment fragment, FeatureFence fenceFeatureHelper) {
        fragment.fenceFeatureHelper = fenceFeatureHelper;
    }

    public static void setObtezaProgramRouter(ProgramConnectFragment fragment, ObtezaProgramRouter obtezaProgramRouter) {
        fragment.obtezaProgramRouter = obtezaProgramRouter;
    }

    public static void setEapRouter(ProgramConnectFragment fragment, EapRouter eapRouter) {
        fragment.eapRouter = eapRouter;
    }

    public static void setWellbeingDataManager(ProgramConnectFragment fragment, WellbeingRepository wellbeingDataManager) {
        fragment.wellbeingDataManager = wellbeingDataManager;
    }
}
