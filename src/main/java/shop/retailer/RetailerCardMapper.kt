/*
 * Maps a short retailer response to a CardItem, filling in the name, image, description, a
 * cashback label from CashbackTextFormatter and a route to the retailer page. A null id becomes an
 * empty string both as the item id and in the route wildcard.
 */
package shop.retailer;

import android.content.Context;

import app.routing.Route;

import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;
import com.lanmelix.android.lifeworksdata.brabevo.models.CardItem;

import javax.inject.Inject;

class RetailerCardMapper @Inject constructor(
    private val context: Context
) {
    fun toCardItem(
        retailer: RetailerShortImpl
    ) = CardItem(
        retailer.id ?: "",
        null,
        retailer.image,
        null,
        null,
        retailer.name,
        CashbackTextFormatter(context).formatCashback(retailer.maxCashback),
        retailer.shortDescription,
        null,
        null,
        Route.ROUTE_SHOP_ONLINE_RETAILER.fillWildcard(retailer.id ?: ""),
        retailer
    )
}
