/*
 * Click action that opens the in-store offer detail screen for an InStoreOffer result, using the
 * same OFFER_KEY argument name as ExclusiveOfferOpener, so the two differ only in the router
 * method they call.
 */
package app.hub.cards;

import android.content.Context;

import com.lanmelix.android.brabevo.routing.OfferRouter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InStoreOfferOpener extends Lambda implements Function1 {
    final OfferRouter $offerRouter;
    final Object $offer;

    InStoreOfferOpener(OfferRouter offerRouter, Object offer) {
        super(1);
        this.$offerRouter = offerRouter;
        this.$offer = offer;
    }

    public final void invokeWithContext(Context context) {
        this.$offerRouter.gotoInStoreOffersDetail(context, MapsKt.mapOf(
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
