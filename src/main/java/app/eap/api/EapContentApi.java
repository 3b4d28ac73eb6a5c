package app.eap.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.eap.responses.EapDetailPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapPartnersQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchResults;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSubCategoryPageContent;

import gy.f_2;
import gy.i_2;
import gy.t_2;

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
    @f_2("/cms-api-proxy/proxy/eap/api/eap/site/paginated-search")
    Single<LifeWorksResponse<EapSearchResults>> searchArticles(
            @t_2("query") String query,
            @t_2("offset") String offset,
            @t_2("limit") String limit,
            @t_2("type") String filterVideo,
            @t_2("category") String category
    );


    /**
     * requestGlobalContent is bound to the name Request-Global-Content. The other content calls do
     * the same, except getSubcategory.
     */
    @f_2("/cms-api-proxy/proxy/eap/api/eap/site/article")
    Single<LifeWorksResponse<EapDetailPageContent>> getArticle(
            @t_2("url") String url,
            @i_2("Request-Global-Content") boolean requestGlobalContent
    );


    @f_2("/cms-api-proxy/proxy/eap/api/eap/site/partners")
    Single<LifeWorksResponse<EapPartnersQuickLinks>> getPartners(
            @i_2("Request-Global-Content") boolean requestGlobalContent
    );


    /**
     * Wrapped in retrofit2.Response, so callers receive the HTTP status and headers along with the
     * body. They must check whether the call succeeded themselves.
     */
    @f_2("/cms-api-proxy/proxy/eap/api/eap/articles/featured-articles")
    Single<Response<LifeWorksResponse<List<EapContentItemBasic>>>> getFeaturedArticles(
            @i_2("Request-Global-Content") boolean requestGlobalContent
    );

    /**
     * Unlike the other page calls, this one takes no Request-Global-Content flag.
     */
    @f_2("/cms-api-proxy/proxy/eap/api/eap/site/subcategory")
    Single<LifeWorksResponse<EapSubCategoryPageContent>> getSubcategory(
            @t_2("url") String url
    );


    /**
     * Also wrapped in retrofit2.Response. Callers read the status before using the body.
     */
    @f_2("/cms-api-proxy/proxy/eap/api/eap/site/home")
    Single<Response<LifeWorksResponse<ZenteTixPageContent>>> getHomePage(
            @i_2("Request-Global-Content") boolean requestGlobalContent
    );


    @f_2("/cms-api-proxy/proxy/eap/api/eap/site/skeleton")
    Single<Response<LifeWorksResponse<ZenteTixPageQuickLinks>>> getSkeleton(
            @i_2("Request-Global-Content") boolean requestGlobalContent
    );

}
