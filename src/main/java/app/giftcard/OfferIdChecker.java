/*
 * Tells whether a possibly null id equals one fixed id; null gives false.
 */
package app.giftcard;

import javax.inject.Inject;

public final class OfferIdChecker {
    @Inject
    public OfferIdChecker() {
    }

    public final boolean isTargetId(Integer id) {
        return id != null && id == 5496812;
    }
}
