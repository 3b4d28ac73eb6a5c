/*
 * Forwards retailer, category, carousel, shopping-offer and search reads to RetailerService as
 * Single responses, and favourite changes as Completables, adding only the transformer step. The
 * instance holds just its two constructor arguments, so calls are independent and may come in any
 * order; no result is cached or reused between calls.
 */
package app.benefit;

import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerDetailsImpl;
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;
import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.shoponline.responses.BenefitCarouselItem;
import com.lanmelix.android.lifeworksdata.shoponline.responses.ShopOnlineCategory;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import app.retailer2.RetailerService;
import app.rx.TransformerFactory;

/**
 * Handles retailer and shop online requests through {@link RetailerService},
 * composing each with the transformer.
 */
public class BenefitRepository {
    private RetailerService api;
    private TransformerFactory transformer;

    /**
     * Neither argument is checked here; a null service or factory surfaces as a
     * NullPointerException on the first request instead.
     */
    public BenefitRepository(RetailerService retailerService, TransformerFactory transformer) {
        api = retailerService;
        this.transformer = transformer;
    }

    public Single<LifeWorksResponse<RetailerDetailsImpl>> getRetailerDetails(String id) {
        return api.getRetailerDetails(id)
                .compose(transformer.createObservableTransformer());
    }


    /**
     * params goes to the service as given; a Map<String, Object> filled by
     * PagingQuery.addPagingParams or a QueryParams builder fits this signature.
     */
    public Single<LifeWorksResponse<List<RetailerShortImpl>>> getRetailers(Map<String, Object> params) {
        return api.getRetailers(params)
                .compose(transformer.createObservableTransformer());
    }


    public Single<LifeWorksResponse<List<ShopOnlineCategory>>> getShopOnlineCategories(Map<String, Object> params) {
        return api.getShopOnlineCategories(params)
                .compose(transformer.createObservableTransformer());
    }


    public Single<LifeWorksResponse<java.util.List<BenefitCarouselItem>>> getBenefitCarousel() {
        return api.getBenefitCarousel()
                .compose(transformer.createObservableTransformer());
    }


    public Single<LifeWorksResponse<java.util.List<ShoppingOffer>>> getShoppingOffers(Map<String, Object> params) {
        return api.getShoppingOffers(params)
                .compose(transformer.createObservableTransformer());
    }


    /**
     * Favouriting maps to followRetailer and unfavouriting to unfollowRetailer; both complete
     * without a value, so callers learn only success or failure.
     */
    public Completable favouriteRetailer(String id) {
        return api.followRetailer(id).compose(transformer.createObservableTransformer());
    }


    public Completable unfavouriteRetailer(String id) {
        return api.unfollowRetailer(id).compose(transformer.createObservableTransformer());
    }



    /**
     * Yields the same element type as getRetailers but goes through the service's separate
     * searchRetailers call.
     */
    public Single<LifeWorksResponse<List<RetailerShortImpl>>> searchRetailers(Map<String, Object> params) {
        return api.searchRetailers(params)
                .compose(transformer.createObservableTransformer());
    }
}
