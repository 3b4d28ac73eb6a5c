/*
 * Retrofit interface for online shop benefits: list, search and detail calls emit one
 * LifeWorksResponse-wrapped result, while the favourite calls only signal completion or an error.
 * Implementations come from RetrofitModule.provideShopOnlineService on the WA API URL.
 */
package shoponline;

import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerDetailsImpl;
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;
import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.shoponline.responses.BenefitCarouselItem;
import com.lanmelix.android.lifeworksdata.shoponline.responses.ShopOnlineCategory;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface ShopOnlineService {

  /**
   * Leading slashes make Retrofit resolve every path here from the base URL's host root, dropping
   * any path segment the base URL has.
   */
  @GET("/benefit/online-shop/carousel")
  Single<LifeWorksResponse<List<BenefitCarouselItem>>> getCarousel();

  /**
   * Each map entry becomes a query parameter; a null key or value makes Retrofit reject the call.
   */
  @GET("/benefit/online-shop/category")
  Single<LifeWorksResponse<List<ShopOnlineCategory>>> getCategories(
    @QueryMap Map<String, Object> parameters);

  @GET("/benefit/online-shop")
  Single<LifeWorksResponse<List<RetailerShortImpl>>> getRetailers(
    @QueryMap Map<String, Object> parameters);

  @GET("/benefit/online-shop/search")
  Single<LifeWorksResponse<List<RetailerShortImpl>>> searchRetailers(
    @QueryMap Map<String, Object> parameters);

  @GET("/benefit/online-shop/special-offer")
  Single<LifeWorksResponse<List<ShoppingOffer>>> getSpecialOffers(
    @QueryMap Map<String, Object> parameters);

  /**
   * The id is URL-encoded into {benefit_id}; a null id makes Retrofit reject the call.
   */
  @GET("/benefit/{benefit_id}/online-shop")
  Single<LifeWorksResponse<RetailerDetailsImpl>> getRetailerDetails(
    @Path(value = "benefit_id") String id);

  @POST("/benefit/{benefit_id}/online-shop/favourite")
  Completable addFavourite(@Path(value = "benefit_id") String id);

  /**
   * Same path as addFavourite; only the HTTP method picks adding or removing.
   */
  @DELETE("/benefit/{benefit_id}/online-shop/favourite")
  Completable removeFavourite(@Path(value = "benefit_id") String id);
}
