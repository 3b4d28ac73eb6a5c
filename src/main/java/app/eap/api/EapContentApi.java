/*
 * Retrofit declarations for EAP content behind the CMS proxy: search, articles, partners, featured
 * articles, subcategories, the home page and the skeleton. Most calls send a
 * Request-Global-Content header. Three return a Retrofit Response wrapper, so callers can read the
 * HTTP status and headers as well as the body.
 */
package app.eap.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.eap.responses.EapDetailPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapPartnersQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchResults;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSubCategoryPageContent;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

/**
 * Interface for EAP content Api
 */
public interface EapContentApi {

    /**
     * API to Search for Eap articles
     */
    @GET("/cms-api-proxy/proxy/eap/api/eap/site/paginated-search")
    Single<LifeWorksResponse<EapSearchResults>> searchArticles(
            @Query("query") String query,
            @Query("offset") String offset,
            @Query("limit") String limit,
            @Query("type") String filterVideo,
            @Query("category") String category
    );


    /**
     * The page url goes in as a query parameter, and the boolean header is sent as the text "true"
     * or "false".
     */
    @GET("/cms-api-proxy/proxy/eap/api/eap/site/article")
    Single<LifeWorksResponse<EapDetailPageContent>> getArticle(
            @Query("url") String url,
            @Header("Request-Global-Content") boolean requestGlobalContent
    );


    @GET("/cms-api-proxy/proxy/eap/api/eap/site/partners")
    Single<LifeWorksResponse<EapPartnersQuickLinks>> getPartners(
            @Header("Request-Global-Content") boolean requestGlobalContent
    );


    /**
     * Wrapped in Response, so a non-2xx reply arrives as a value to inspect rather than as an
     * error signal.
     */
    @GET("/cms-api-proxy/proxy/eap/api/eap/articles/featured-articles")
    Single<Response<LifeWorksResponse<List<EapContentItemBasic>>>> getFeaturedArticles(
            @Header("Request-Global-Content") boolean requestGlobalContent
    );

    /**
     * The only lookup besides search that sends no Request-Global-Content header.
     */
    @GET("/cms-api-proxy/proxy/eap/api/eap/site/subcategory")
    Single<LifeWorksResponse<EapSubCategoryPageContent>> getSubcategory(
            @Query("url") String url
    );


    /**
     * Like the skeleton call, returns the full Response for status and header checks.
     */
    @GET("/cms-api-proxy/proxy/eap/api/eap/site/home")
    Single<Response<LifeWorksResponse<ZenteTixPageContent>>> getHomePage(
            @Header("Request-Global-Content") boolean requestGlobalContent
    );


    @GET("/cms-api-proxy/proxy/eap/api/eap/site/skeleton")
    Single<Response<LifeWorksResponse<ZenteTixPageQuickLinks>>> getSkeleton(
            @Header("Request-Global-Content") boolean requestGlobalContent
    );

}
