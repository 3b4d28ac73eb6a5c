/*
 * Click action that opens the exclusive offer detail screen for one search result;
 * PerksSearchItems builds one for each ColleagueOffer result.
 */
package app.hub.cards;

import android.content.Context;

import com.lanmelix.android.brabevo.routing.OfferRouter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExclusiveOfferOpener extends Lambda implements Function1 {
    final OfferRouter $offerRouter;
    /**
     * Held as Object and put into the argument map without a cast, so the detail screen gets the
     * very object the row was built from.
     */
    final Object $offer;

    ExclusiveOfferOpener(OfferRouter offerRouter, Object offer) {
        super(1);
        this.$offerRouter = offerRouter;
        this.$offer = offer;
    }

    public final void invokeWithContext(Context context) {
        this.$offerRouter.gotoExclusiveOffersDetail(context, MapsKt.mapOf(
                new Pair<>("com.lanmelix.android.composition.OffersDetailCompositor;OFFER_KEY", this.$offer)
        ));
    }

    @Override
    public Object invoke(Object context) {
        // A non-Context argument throws a ClassCastException here.
        invokeWithContext((Context) context);
        return Unit.INSTANCE;
    }
}
