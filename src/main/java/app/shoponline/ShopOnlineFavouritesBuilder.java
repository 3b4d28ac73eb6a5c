/*
 * Puts one boolean flag, show_onlineshop_special_offer_favourites, into a query map; getParams
 * returns that live map, so a later with call still changes what an earlier caller holds.
 */
package app.shoponline;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

/**
 * Allows Service to include specialoffer/promotion favourites.
 */
public class ShopOnlineFavouritesBuilder implements QueryParams {
    private Map<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        return this.params;
    }


    public ShopOnlineFavouritesBuilder withSpecialOfferFavourites(boolean includeSpecialOffers) {
        this.params.put("show_onlineshop_special_offer_favourites", includeSpecialOffers);
        return this;
    }
}
