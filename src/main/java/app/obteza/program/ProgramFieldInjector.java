/*
 * Static setters that write a tile provider, repository or router straight into
 * ProgramCompositor's fields, one dependency per call; each overwrites the field with whatever is
 * passed, null included.
 */
package app.obteza.program;

import galranor.EapTileProvider;

import app.wellbeing3.WellbeingRepository;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

public final class ProgramFieldInjector {
    public static void injectPrimary(ProgramCompositor instance, EapTileProvider object) {
        instance.eapTileProvider = object;
    }

    public static void injectDataManager(ProgramCompositor instance, WellbeingRepository object) {
        instance.wellbeingRepository = object;
    }

    public static void injectRouter(ProgramCompositor instance, WellbeingRouter object) {
        instance.wellbeingRouter = object;
    }
}
