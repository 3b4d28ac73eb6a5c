/*
 * Builds a NorriTo argument bundle that opens BelsaTecPresenter in a sticky footer layout, with an
 * up button, pull-to-refresh and the cinemas title in the toolbar, and returns it from getArgs.
 */
package app.navigation.args;

/**
 * NorriTo navigation args for the Cinemas screen of {@link app.belsatec.BelsaTecPresenter},
 * laid out with a sticky footer.
 */
public final class StickyFooterScreenArgs implements app.routing2.BundleProvider {

    public static final int $stable = 8;

    private final android.os.Bundle bundle = new norrito.NorriToBundleBuilder(app.belsatec.BelsaTecPresenter.class)
            .setHomeUpEnabled(true)
            .setShouldEnablePullToRefresh(true)
            .withTitleAndSubtitle(
                    new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(com.lanmelix.android.R.string.navigation_group_title_main_cinemas),
                    null,
                    com.lanmelix.android.R.layout.toolbar
            )
            .setLayout(norrito.NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
            .setStickyFooterAttributes(false, com.lanmelix.android.R.color.background_color_surface, false)
            .toBundle();

    @Override
    public android.os.Bundle getArgs() {
        return this.bundle;
    }
}
