/*
 * Click action for gift card search results that opens the gift card detail screen with three
 * arguments: the mapped gift card, the offer type and the restaurants-route flag. PerksSearchItems
 * builds one per Offer row, capturing the router, mapper and flags, and no mapping happens until
 * the row is clicked.
 */
package app.hub.cards;

import android.content.Context;

import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;

import app.giftcard.GiftCardOfferMapper;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GiftCardOpener extends Lambda implements Function1 {
    final GiftCardsRouter $giftCardsRouter;
    final GiftCardOfferMapper $giftCardMapper;
    final Object $offer;
    final int $offerType;
    final boolean $didUseRestaurantsRoute;

    GiftCardOpener(GiftCardsRouter giftCardsRouter, GiftCardOfferMapper giftCardOfferMapper, Object offer,
            int offerType, boolean didUseRestaurantsRoute) {
        super(1);
        this.$giftCardsRouter = giftCardsRouter;
        this.$giftCardMapper = giftCardOfferMapper;
        this.$offer = offer;
        this.$offerType = offerType;
        this.$didUseRestaurantsRoute = didUseRestaurantsRoute;
    }

    public final void invokeWithContext(Context context) {
        // The cast to Offer and the mapping run on each click, not in the constructor, so a stored
        // value that is not an Offer fails with a ClassCastException only when the row is tapped;
        // the int and boolean are boxed because the map holds objects.
        this.$giftCardsRouter.gotoGiftCardDetail(context, MapsKt.mapOf(
                TuplesKt.to("com.lanmelix.android.giftcards.norrito.presenters.GiftCardDetailsHubPresenter;KEY_GIFT_CARD", this.$giftCardMapper.toGiftCard((Offer) this.$offer)),
                TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", Integer.valueOf(this.$offerType)),
                TuplesKt.to("ARG_DID_USE_RESTAURANTS_ROUTE", Boolean.valueOf(this.$didUseRestaurantsRoute))
        ));
    }

    @Override
    public Object invoke(Object context) {
        invokeWithContext((Context) context);
        return Unit.INSTANCE;
    }
}
