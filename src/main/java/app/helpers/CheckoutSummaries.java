/*
 * Builds text and a fallback image id for a checkout summary. describeOffers turns each selected
 * offer into one line, skips offers without valid days, and joins the lines with the platform line
 * separator.
 */
package app.helpers;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.checkout.models.CheckoutOfferInfo;

import app.text3.CollectionKt;

import kotlin.collections.CollectionsKt;

public class CheckoutSummaries {

  public static String describeOffers(CheckoutInfo checkoutInfo) {

    return CollectionKt.joinWithSeparator(
        CollectionsKt.filterNotNull(CollectionsKt.map(
            checkoutInfo.getSelectedOffers(),
            CheckoutSummaries::describeOffer
        )),
        System.getProperty("line.separator")
    );
  }

  /**
   * Returns, for example, "2 x <description>" when validDays is 2. Zero or negative days give
   * null, which filterNotNull then drops.
   */
  private static String describeOffer(CheckoutOfferInfo offer) {

    if(offer.getValidDays() > 0) {
       return offer.getValidDays() +  " x " + offer.getOfferDescription();
    } else {
      return null;
    }
  }

  public static int placeholderLogo() {
    return R.drawable.placeholder_cinema_logo;
  }


}
