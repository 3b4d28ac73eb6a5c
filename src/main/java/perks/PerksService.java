package perks;

import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import io.reactivex.Single;

import java.util.List;

/**
 * The perks web source over PerksApi; the repository adds scheduling on top.
 */
public class PerksService {

    private final PerksApi api;

    public PerksService(PerksApi api) {
        this.api = api;
    }

    public Single<LifeWorksResponse<List<CategoriesItem>>> getCategories() {
        return api.getCategories();
    }

    /**
     * The perks summary, one segment per group of perks.
     */
    public Single<LifeWorksResponse<List<PerksSegment>>> getPerksSegments() {
        return api.getPerksSummary();
    }
}
