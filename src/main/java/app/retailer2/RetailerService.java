/*
 * Exposes retailer, category, carousel, offer, search and favourite calls by forwarding each one
 * to the injected ShopOnlineService. It returns that service's Single or Completable unchanged. No
 * scheduling, caching or error mapping is added here, so callers must apply their own
 * transformers.
 */
package app.retailer2;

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

import shoponline.ShopOnlineService;

public class RetailerService {

    /**
     * The only collaborator. It is set once in the constructor, and every method delegates to it.
     */
    private ShopOnlineService repository;

    public RetailerService(ShopOnlineService repository) {
        this.repository = repository;
    }

    public Single<LifeWorksResponse<RetailerDetailsImpl>> getRetailerDetails(String id) {
        return repository.getRetailerDetails(id);
    }

    /**
     * The params map is handed through unchanged, so its keys and values must already be in the
     * form the service expects.
     */
    public Single<LifeWorksResponse<List<RetailerShortImpl>>> getRetailers(Map<String, Object> params) {
        return repository.getRetailers(params);
    }

    /**
     * Categories come from the service's getCategories call.
     */
    public Single<LifeWorksResponse<List<ShopOnlineCategory>>> getShopOnlineCategories(Map<String, Object> params) {
        return repository.getCategories(params);
    }

    public Single<LifeWorksResponse<List<BenefitCarouselItem>>> getBenefitCarousel() {
        return repository.getCarousel();
    }

    /**
     * Shopping offers come from the service's getSpecialOffers call.
     */
    public Single<LifeWorksResponse<List<ShoppingOffer>>> getShoppingOffers(Map<String, Object> params) {
        return repository.getSpecialOffers(params);
    }

    /**
     * Following maps to addFavourite and unfollowing to removeFavourite. Each returns a
     * Completable that signals only completion or error.
     */
    public Completable followRetailer(String id) {
        return repository.addFavourite(id);
    }

    public Completable unfollowRetailer(String id) {
        return repository.removeFavourite(id);
    }

    /**
     * Search uses a separate service call from getRetailers but returns the same list type.
     */
    public Single<LifeWorksResponse<List<RetailerShortImpl>>> searchRetailers(Map<String, Object> params) {
        return repository.searchRetailers(params);
    }

}
