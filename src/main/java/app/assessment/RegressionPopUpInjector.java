/*
 * Stores the given tiering router directly in the presenter's public tieringRouter field,
 * replacing any earlier value.
 */
package app.assessment;

import com.lanmelix.android.tiering.routing.TieringRouter;

public final class RegressionPopUpInjector {
    public static void setTieringRouter(RegressionPopUpPresenter injector, TieringRouter router) {
        injector.tieringRouter = router;
    }
}
