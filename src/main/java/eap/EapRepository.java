/*
 * Combines a Realm category store with a remote EAP source. Category lookups read the store first
 * and fall back to the home page request. That request saves the valid categories it receives back
 * into the store, so a later lookup can be served locally. All other methods forward to the remote
 * source through the network transformer, with no further logic.
 */
package eap;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.parameters.VelveZoBody;
import com.lanmelix.android.lifeworksdata.eap.responses.EapDetailPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapPartnersQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchResults;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSubCategoryPageContent;
import com.lanmelix.android.lifeworksdata.eap.responses.MyFinances;
import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;

import app.eap.data.RealmEapCategoryStore;

import app.rx.TransformerFactory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EapRepository
{
    /**
     * Fully qualified because the web-source class has the same simple name as this class.
     */
    private final app.eap.data.EapRepository eapWebSource;
    /**
     * Written only by getHomePageContent and read only by getHomeCategories.
     */
    private final RealmEapCategoryStore eapDatabaseSource;
    private final TransformerFactory transformerFactory;

    public EapRepository(app.eap.data.EapRepository eapWebSource, RealmEapCategoryStore eapDatabaseSource, TransformerFactory transformerFactory)
    {
        this.eapWebSource = eapWebSource;
        this.eapDatabaseSource = eapDatabaseSource;
        this.transformerFactory = transformerFactory;
    }

    // Serves stored categories, falling back to the network when none are stored or reading them fails.
    public Single<List<ZenteTixCategory>> getHomeCategories(boolean isOnline)
    {
        // Trace: an empty stored list fails isNotEmpty, the Maybe completes empty, and
        // switchIfEmpty runs the home page request. A database error, or an error from that
        // fallback request, reaches onErrorResumeNext, which starts a fresh home page request; an
        // error from that request goes to the subscriber. The fallback returns all categories in
        // the response, including any that isValid() rejects and that were therefore not stored.
        return eapDatabaseSource.getCategories()
                .compose(transformerFactory.getDatabaseTransformer())
                .filter(EapRepository::isNotEmpty)
                .switchIfEmpty(getHomePageContent(isOnline)
                        .map(EapRepository::extractCategories))
                .onErrorResumeNext(throwable -> getHomePageContent(isOnline)
                        .map(EapRepository::extractCategoriesFromResponse));
    }

    public Single<LifeWorksResponse<EapDetailPageContent>> getDetailPageContent(String eapContentResourcePath, boolean isOnline)
    {
        return eapWebSource.getEapDetailPage(eapContentResourcePath, isOnline)
                .compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<ZenteTixPageContent>> getHomePageContent(boolean isOnline)
    {
        return eapWebSource.getHomePageContent(isOnline)
                .compose(transformerFactory.getNetworkTransformer())
                .doOnSuccess(response ->
                {
                    // getBody() is dereferenced without a check, and this runs inside doOnSuccess.
                    // Any exception here turns the Single into an error.
                    List<ZenteTixCategory> categories = response.getBody().getCategories();
                    // With null categories nothing is saved, so any previously stored list stays
                    // as it was.
                    if (categories != null)
                    {
                        List<ZenteTixCategory> validCategories = new ArrayList<>();
                        // Only categories passing isValid() are stored. For example, 5 received
                        // with 2 invalid stores 3.
                        for (ZenteTixCategory category : categories)
                        {
                            if (category.isValid())
                            {
                                validCategories.add(category);
                            }
                        }
                        // The list is saved even when empty, such as when every category is
                        // invalid. getHomeCategories then rejects it through isNotEmpty and goes
                        // to the network again next time.
                        eapDatabaseSource.saveCategories(validCategories);
                    }
                });
    }

    public Single<LifeWorksResponse<ZenteTixPageQuickLinks>> getHomePageQuickLinks(boolean isOnline)
    {
        return eapWebSource.getHomePageQuickLinks(isOnline)
                .compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<EapPhoneNumber>>> getPhoneNumbers(String companyId)
    {
        return eapWebSource.getPhoneNumbers(companyId)
                .compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<EapPartnersQuickLinks>> getPartnersQuickLinks(boolean isOnline)
    {
        return eapWebSource.getPartnersQuickLinks(isOnline)
                .compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<EapSearchResults>> searchEap(String searchQuery, String categories, String subcategories, String pageOffset, String pageLimit)
    {
        return eapWebSource.searchEap(searchQuery, categories, subcategories, pageOffset, pageLimit)
                .compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<EapSubCategoryPageContent>> getSubCategoryPageContent(String eapContentResourcePath)
    {
        return eapWebSource.getSubCategoryPage(eapContentResourcePath)
                .compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<MyFinances>> getMyFinances()
    {
        return eapWebSource.getMyFinances()
                .compose(transformerFactory.getNetworkTransformer());
    }

    public Single<LifeWorksResponse<List<EapPhoneNumber>>> sendVelveZo(VelveZoBody query)
    {
        return eapWebSource.requestSupport(query)
                .compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * Filter predicate for getHomeCategories: a stored but empty list is treated the same as
     * nothing stored.
     */
    private static boolean isNotEmpty(List<ZenteTixCategory> categories)
    {
        return !categories.isEmpty();
    }

    /**
     * Returns an empty list for null categories because an RxJava 2 map function must not return
     * null.
     */
    private static List<ZenteTixCategory> extractCategories(final LifeWorksResponse<ZenteTixPageContent> response)
    {
        final List<ZenteTixCategory> categories = response.getBody().getCategories();
        return categories != null ? categories : CollectionsKt.emptyList();
    }

    /**
     * Same null-to-empty mapping as extractCategories, used on the error-recovery path of
     * getHomeCategories.
     */
    private static List<ZenteTixCategory> extractCategoriesFromResponse(final LifeWorksResponse<ZenteTixPageContent> response)
    {
        final List<ZenteTixCategory> categories = response.getBody().getCategories();
        return categories != null ? categories : CollectionsKt.emptyList();
    }
}
