/*
 * Builds a NorriTo argument bundle that opens CinemaCodesPresenter with an up button,
 * pull-to-refresh and the main cinemas title in the toolbar layout, and returns it from getArgs.
 */
package app.navigation.args;

/**
 * NorriTo navigation args for the Cinemas screen of {@link app.belsatec.CinemaCodesPresenter}.
 */
public final class CinemasScreenArgs implements app.routing2.BundleProvider {

    public static final int $stable = 8;

    /**
     * The bundle is built once, when the object is constructed, so every getArgs call returns the
     * same mutable Bundle. The title resource is passed twice: once with the toolbar and once
     * through setTitle.
     */
    private final android.os.Bundle bundle = new norrito.NorriToBundleBuilder(app.belsatec.CinemaCodesPresenter.class)
            .setHomeUpEnabled(true)
            .setShouldEnablePullToRefresh(true)
            .withTitleAndSubtitle(
                    new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(com.lanmelix.android.R.string.navigation_group_title_main_cinemas),
                    null,
                    com.lanmelix.android.R.layout.toolbar
            )
            .setTitle(new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(com.lanmelix.android.R.string.navigation_group_title_main_cinemas))
            .toBundle();

    @Override
    public android.os.Bundle getArgs() {
        return this.bundle;
    }
}
