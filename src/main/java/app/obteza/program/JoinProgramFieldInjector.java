/*
 * Writes the given router straight into the compositor's public field, replacing any earlier
 * value.
 */
package app.obteza.program;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

public final class JoinProgramFieldInjector {
    public static void injectRouter(JoinProgramCompositor instance, WellbeingRouter object) {
        instance.wellbeingRouter = object;
    }
}
