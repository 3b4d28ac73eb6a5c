/*
 * Thin repository over PerksApi. Each getter returns the Single from the matching service call
 * unchanged, so subscribing, threading and error handling are left to the caller.
 */
package brabevo;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;

import io.reactivex.Single;

import java.util.List;

import perks.PerksApi;

public class BrabeVoRepository {

    protected PerksApi service;

    public BrabeVoRepository(PerksApi service) {
        this.service = service;
    }

    /**
     * Delegates to getPerksSummary, so the segment list is whatever the summary endpoint returns.
     */
    public Single<LifeWorksResponse<List<PerksSegment>>> getPerksSegments() {
        return service.getPerksSummary();
    }

    public Single<LifeWorksResponse<List<CategoriesItem>>> getCategories() {
        return service.getCategories();
    }
}
