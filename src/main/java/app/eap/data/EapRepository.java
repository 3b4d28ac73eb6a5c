/*
 * Serves the EAP screens by reading content pages from one API service and finance, phone and
 * support data from another. The home page and quick-link calls receive raw retrofit responses.
 * They repack each body together with the HTTP headers and fall back to an empty content object
 * when there is no body. The other methods return the service's Single directly. The class holds
 * only the two services, so its calls can be made in any order.
 */
package app.eap.data;

import app.eap.api.EapApi;
import app.eap.api.EapContentApi;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.parameters.VelveZoBody;
import com.lanmelix.android.lifeworksdata.eap.responses.EapDetailPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapPartnersQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchResults;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSubCategoryPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.MyFinances;
import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public final class EapRepository {

 /**
  * Source for the finance token, the phone numbers and the support requests.
  */
 private final EapApi waApiService;

 /**
  * Source for the home page, the skeleton, the partners, articles, search results and sub-category
  * pages.
  */
 private final EapContentApi wellbeingApiService;

 public  EapRepository(
  EapApi waApiEapService,
  EapContentApi wellbeingApiEapService) {
  this.waApiService = waApiEapService;
  this.wellbeingApiService = wellbeingApiEapService;
 }

 /**
  * Only successful emissions pass through the mapper; an error from getHomePage reaches the
  * subscriber unchanged, and ignoreCache is just forwarded to the service.
  */
 public final Single<LifeWorksResponse<ZenteTixPageContent>> getHomePageContent(boolean ignoreCache) {
  Single<Response<LifeWorksResponse<ZenteTixPageContent>>> homePage = wellbeingApiService.getHomePage(ignoreCache);
  Function function = new Function() {
   public Object apply(Object o) {
    return EapRepository.toHomePageContentResponse((Response) o);
   }
  };
  Single<LifeWorksResponse<ZenteTixPageContent>> map = homePage.map(function);
  return map;
 }

 /**
  * body() is null when retrofit gets no parsed body, such as for a non-2xx status. A fallback
  * response built around an empty ZenteTixPageContent is returned instead, because an RxJava map
  * must not emit null.
  */
 private static final LifeWorksResponse toHomePageContentResponse(Response it) {
  LifeWorksResponse origin = (LifeWorksResponse) it.body();
  // The new response carries body, paging and error from the parsed body, plus it.headers() from
  // the retrofit Response as a fourth argument, so callers can read the HTTP headers too.
  LifeWorksResponse<ZenteTixPageContent> copy = origin == null ? null : new LifeWorksResponse(origin
  .getBody(), origin.getPaging(), origin.getError(), it.headers());
  // The fallback uses the three-argument constructor, so it has no headers, no paging and no
  // error, and a caller sees only an empty page.
  return copy == null ? new LifeWorksResponse(new ZenteTixPageContent(), null, null) : copy;
 }

 public final Single<LifeWorksResponse<ZenteTixPageQuickLinks>> getHomePageQuickLinks(boolean ignoreCache) {
  // The quick links come from the skeleton endpoint, which sends the same retrofit wrapper through
  // the same map step as the home page.
  Single<Response<LifeWorksResponse<ZenteTixPageQuickLinks>>> skeleton = wellbeingApiService.getSkeleton(ignoreCache);
  Function function = new Function() {
   public Object apply(Object o) {
    return EapRepository.toHomePageQuickLinksResponse((Response) o);
   }
  };
  Single<LifeWorksResponse<ZenteTixPageQuickLinks>> map = skeleton.map(function);
  return map;
 }

 /**
  * Same null-body fallback as for the home page, here with an empty ZenteTixPageQuickLinks.
  */
 private static final LifeWorksResponse toHomePageQuickLinksResponse(Response it) {
  LifeWorksResponse origin = (LifeWorksResponse) it.body();
  LifeWorksResponse<ZenteTixPageQuickLinks> copy = origin == null ? null : new LifeWorksResponse(origin
  .getBody(), origin.getPaging(), origin.getError(), it.headers());
  return copy == null ? new LifeWorksResponse(new ZenteTixPageQuickLinks(), null,
  null) : copy;
 }

 /**
  * From here on the service results are returned as they are, without the header copy or the empty
  * fallback.
  */
 public final Single<LifeWorksResponse<EapPartnersQuickLinks>> getPartnersQuickLinks(boolean ignoreCache) {
  return wellbeingApiService.getPartners(ignoreCache);
 }

 public final Single<LifeWorksResponse<EapDetailPageContent>> getEapDetailPage(String eapContentResourcePath, boolean ignoreCache) {
  return wellbeingApiService.getArticle(eapContentResourcePath, ignoreCache);
 }

 public final Single<LifeWorksResponse<EapSearchResults>> searchEap(
  String searchQuery,
  String targetCategory,
  String targetSubCategory,
  String pageOffset,
  String pageLimit) {
  // The service takes offset and limit before category and sub-category, which is not the order of
  // this method's parameters, so keep the mapping as written when editing either signature.
  return wellbeingApiService.searchArticles(searchQuery, pageOffset, pageLimit, targetCategory, targetSubCategory);
 }

 public final Single<LifeWorksResponse<EapSubCategoryPageContent>> getSubCategoryPage(String eapContentResourcePath) {
  return wellbeingApiService.getSubcategory(eapContentResourcePath);
 }

 public final Single<LifeWorksResponse<MyFinances>> getMyFinances() {
  // The finance content comes from the token endpoint on the EAP API service rather than from the
  // content service.
  return waApiService.getFwbToken();
 }

 public final Single<LifeWorksResponse<List<EapPhoneNumber>>> getPhoneNumbers(String companyId) {
  return waApiService.getPhoneNumbers(companyId);
 }

 public final Single<LifeWorksResponse<List<EapPhoneNumber>>> requestSupport(VelveZoBody query) {
  return waApiService.submitConfidentialRequest(query);
 }
}
