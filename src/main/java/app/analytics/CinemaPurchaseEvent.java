/*
 * Wraps a CinemaPurchase as an AnalyticEvent named "purchase", using the map the purchase builds
 * from its outer object's keys and helper.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class CinemaPurchaseEvent {
    public static final CinemaPurchaseEvent INSTANCE = new CinemaPurchaseEvent();

    private CinemaPurchaseEvent() {
    }

    /**
     * Each call runs toParameterMap again on the shared helper.
     */
    public final AnalyticEvent create(final AnalyticFirebaseCommerceParameters.CinemaPurchase cinemaPurchase) {
        Intrinsics.checkNotNullParameter(cinemaPurchase, "cinemaPurchase");
        return new AnalyticEvent("purchase", cinemaPurchase.toParameterMap());
    }
}
