/*
 * Turns an Offer response into a GiftCard, filling each field from the offer's price data and
 * falling back when parts are missing. Minimum and maximum prices come from the price-range data
 * and denominations from the price-list data. The discount comes from list data first, then range
 * data, then 0. Each price is rebuilt from its raw currency and amount and passed through
 * getInFractionalFormat. Missing range prices give a Price with null currency and amount, a
 * missing image gives an empty ApiImage, and the terms become a single text message.
 */
package app.giftcard;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponentStyle;
import com.lanmelix.android.lifeworksdata.core.responses.Price;
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCard;
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCardDenomination;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GiftCardOfferMapper {
    @Inject
    public GiftCardOfferMapper() {
    }

    private double getMinAmountValue(Offer offer) {
        // A missing minimum price yields the Price with a null amount, so the value falls back to
        // 0.0.
        return getMinPrice(offer).getAmount() != null ? getMinPrice(offer).getAmount().doubleValue() : 0.0;
    }

    private List<GiftCardDenomination> getDenominations(Offer offer) {
        ArrayList denominations = new ArrayList();
        // A null value, list data or price list leaves the result empty. Otherwise each price
        // gives one denomination, in the order received.
        if (offer.getValue() != null && offer.getValue().getDiscountedPriceListValueData() != null && offer.getValue().getDiscountedPriceListValueData().getPrices() != null) {
            for (Price price : offer.getValue().getDiscountedPriceListValueData().getPrices()) {
                denominations.add(new GiftCardDenomination(new Price(price.getRawCurrency(), price.getAmount()).getInFractionalFormat()));
            }
        }
        return denominations;
    }

    private Price getMaxPrice(Offer offer) {
        if (offer.getValue() != null && offer.getValue().getDiscountedPriceRangeValueData() != null && offer.getValue().getDiscountedPriceRangeValueData().getMaxPrice() != null) {
            Price maxPrice = offer.getValue().getDiscountedPriceRangeValueData().getMaxPrice();
            return new Price(maxPrice.getRawCurrency(), maxPrice.getAmount()).getInFractionalFormat();
        }
        return new Price(null, null);
    }

    private Price getMinPrice(Offer offer) {
        if (offer.getValue() != null && offer.getValue().getDiscountedPriceRangeValueData() != null && offer.getValue().getDiscountedPriceRangeValueData().getMinPrice() != null) {
            Price minPrice = offer.getValue().getDiscountedPriceRangeValueData().getMinPrice();
            return new Price(minPrice.getRawCurrency(), minPrice.getAmount()).getInFractionalFormat();
        }
        return new Price(null, null);
    }

    private List<MessageComponent> getTermsMessages(Offer offer) {
        ArrayList messages = new ArrayList();
        messages.add(new MessageComponent("text", offer.getTermsAndConditions(), "", new MessageComponentStyle(null, null, null), ""));
        return messages;
    }

    public GiftCard toGiftCard(Offer offer) {
        // The string "DIGITAL" and Boolean.FALSE are the same for every offer, and the source
        // offer itself is passed as the last argument.
        return new GiftCard(offer.getOfferId(), offer.getTitle(), offer.getDescription(), getDiscountPercent(offer), getMinPrice(offer), getMaxPrice(offer), getDenominations(offer), "DIGITAL", getTermsMessages(offer), Boolean.FALSE, getFirstImage(offer), getMinAmountValue(offer), offer);
    }

    public int getDiscountPercent(Offer offer) {
        long discount;
        // List data wins when both are present: an offer with a list discount of 15 and a range
        // discount of 20 gives 15. The cast below narrows the long to an int.
        if (offer.getValue() != null && offer.getValue().getDiscountedPriceListValueData() != null) {
            discount = offer.getValue().getDiscountedPriceListValueData().getDiscount();
        } else if (offer.getValue() == null || offer.getValue().getDiscountedPriceRangeValueData() == null) {
            return 0;
        } else {
            discount = offer.getValue().getDiscountedPriceRangeValueData().getDiscount();
        }
        return (int) discount;
    }

    public ApiImage getFirstImage(Offer offer) {
        // Only the first image is used. An empty or null list, or a null first entry, gives an
        // ApiImage with two null arguments and 0 for the other two.
        return (offer.getImages() == null || offer.getImages().size() <= 0 || offer.getImages().get(0) == null) ? new ApiImage(null, null, 0, 0) : offer.getImages().get(0);
    }
}
