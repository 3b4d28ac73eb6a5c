/*
 * Builds a NorriTo argument bundle that opens CinemaHomeFragment on the surface background colour,
 * with an up button, pull-to-refresh and the cinemas title in the toolbar, and returns it from
 * getArgs.
 */
package app.navigation.args;

/**
 * NorriTo navigation args for the Cinemas screen of {@link app.belsatec.CinemaHomeFragment},
 * shown on the surface background colour.
 */
public final class SurfaceScreenArgs implements app.routing2.BundleProvider {

    public static final int $stable = 8;

    /**
     * This is evaluated once, at construction, and each getArgs call hands out this same Bundle
     * instance.
     */
    private final android.os.Bundle bundle = new norrito.NorriToBundleBuilder(app.belsatec.CinemaHomeFragment.class)
            .setHomeUpEnabled(true)
            .setShouldEnablePullToRefresh(true)
            .setBackgroundColour(com.lanmelix.android.R.color.background_color_surface)
            .withTitleAndSubtitle(
                    new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(com.lanmelix.android.R.string.navigation_group_title_main_cinemas),
                    null,
                    com.lanmelix.android.R.layout.toolbar
            )
            .toBundle();

    @Override
    public android.os.Bundle getArgs() {
        return this.bundle;
    }
}
