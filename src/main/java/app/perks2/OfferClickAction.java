/*
 * Click handler bound to one offer and the mapper that created it. When invoked with a Context, it
 * opens the exclusive-offer detail for colleague offers and the in-store detail for any other
 * type. Either way the offer is passed in a one-entry map under the compositor's offer key.
 */
package app.perks2;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class OfferClickAction extends Lambda implements Function1 {

	final ExclusiveOffer offer;

	final ExclusiveOfferMapper mapper;

	public final void openOfferDetail(Context context) {
		// Enum identity check: any type other than COLLEAGUE, null included, goes to the in-store
		// branch.
		if (offer.getType() == ExclusiveOffer.OfferType.COLLEAGUE) {
			ExclusiveOfferMapper.getOfferRouter(mapper)
				.gotoExclusiveOffersDetail(
					context,
					MapsKt
						.mapOf(
							new Pair<>("com.lanmelix.android.composition.OffersDetailCompositor;OFFER_KEY", offer)
						)
				);
		} else {
			ExclusiveOfferMapper.getOfferRouter(mapper)
				.gotoInStoreOffersDetail(
					context,
					MapsKt
						.mapOf(
							new Pair<>("com.lanmelix.android.composition.OffersDetailCompositor;OFFER_KEY", offer)
						)
				);
		}
	}

	@Override
	public Object invoke(Object object) {
		// The argument must be a Context, or the cast throws ClassCastException. Unit is returned
		// because the Kotlin function type expects a value.
		this.openOfferDetail(((Context)object));
		return Unit.INSTANCE;
	}

	OfferClickAction(ExclusiveOffer offer, ExclusiveOfferMapper mapper) {
		super(1);
		this.offer = offer;
		this.mapper = mapper;
	}

}
