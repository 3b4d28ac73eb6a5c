/*
 * Orders offers by title using compareValues, so a null title sorts before any non-null title.
 */
package app.belsatec

import com.lanmelix.android.lifeworksdata.offers.responses.Offer
import java.util.Comparator

class OfferTitleComparator : Comparator<Offer> {
    override fun compare(o1: Offer, o2: Offer): Int = compareValues(o1.title, o2.title)
}
