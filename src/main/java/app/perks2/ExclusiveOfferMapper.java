/*
 * Maps exclusive offers to commerce list items and places dividers between them. For each offer it
 * builds keys from the offer id, an image (the cropped secondary image, or a grey placeholder),
 * HTML-formatted title and retailer lines, and a click callback. The callback holds this mapper so
 * it can reach the router when the item is tapped.
 */
package app.perks2;

import app.commerce.ui.CommerceComponent;

import app.tracking.DividerItems;

import app.image.NorriToCallback;

import norrito.factory.ListItem;

import formatting.HtmlFormatter;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.brabevo.routing.OfferRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExclusiveOfferMapper {

	private final OfferRouter offerRouter;

	@Inject
	public ExclusiveOfferMapper(OfferRouter mOfferRouter) {
		offerRouter = mOfferRouter;
	}

	/**
	 * Static accessor that OfferClickAction uses to reach the private router.
	 */
	public static final OfferRouter getOfferRouter(ExclusiveOfferMapper mapper) {
		return mapper.offerRouter;
	}

	public final List<ListItem> toListItems(List<? extends ExclusiveOffer> offers) {
		DividerItems dividerItems = DividerItems.INSTANCE;
		// Starts at the list's size, or 10 if the input isn't a Collection.
		ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offers, 10));
		for (ExclusiveOffer offer : offers) {
			// stringPlus converts the id with String.valueOf, so id 42 gives "42OfferEntry" and a
			// null id gives "nullOfferEntry".
			String entryId = Intrinsics.stringPlus(offer.getId(), "OfferEntry");
			ImageUrl imageUrl;
			if (offer.getSecondaryImage() == null) {
				imageUrl = null;
			} else {
				// Masks 28 (4+8+16) and 24 (8+16) tell Kotlin to use defaults for the third to
				// fifth builder parameters and for the fourth and fifth ImageUrl parameters. So
				// the false and null passed for those are replaced by the defaults.
				imageUrl = new ImageUrl(
					new ImageUrlBuilder(
						offer.getSecondaryImage(),
						ImageUrlCropMode.Fill.INSTANCE,
						null,
						null,
						null,
						28,
						null
					),
					R.drawable.drawable_composition_horizon_item_image_border,
					R.drawable.drawable_composition_horizon_item_image_border,
					false,
					null,
					24,
					null
				);
			}
			// Fall back to a grey placeholder when the offer has no secondary image
			AndroidImage image = imageUrl == null
				? new ImageRes(R.drawable.drawable_grey_rounded_rectangle, null, false, null, 0, 30, null)
				: imageUrl;
			AndroidString title = HtmlFormatter.format(
				offer.getTitle()
			);
			AndroidString subtitle = HtmlFormatter.format(
				offer.getRetailerName()
			);
			// The event id follows the entry-id pattern with an "OfferEvent" suffix, e.g.
			// "42OfferEvent".
			NorriToCallback callback = new NorriToCallback<>(
				Intrinsics.stringPlus(offer.getId(), "OfferEvent"),
				new OfferClickAction(offer, this)
			);
			// Mask 488 = 8+32+64+128+256 gives defaults for parameters four and six through nine.
			// Only the id, image, title, subtitle and callback are set explicitly.
			items.add(new CommerceComponent(
				entryId, image, title, null, subtitle, null, null, null, false, callback, 488, null));
		}
		return dividerItems.withDividers(items, false, false, 0, -1, DividerStyleFactory.INSTANCE);
	}

}
