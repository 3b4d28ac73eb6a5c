/*
 * Exposes perks categories and segments from PerksApi, passing each Single through the transformer
 * produced by the injected TransformerFactory before returning it.
 */
package app.perks.repo;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;

import perks.PerksApi;
import app.rx.TransformerFactory;

import io.reactivex.Single;

import java.util.List;

public class PerksRepository {
    private PerksApi perksApi;
    private TransformerFactory schedulerTransformer;

    public PerksRepository(PerksApi perksApi, TransformerFactory schedulerTransformer) {
        this.perksApi = perksApi;
        this.schedulerTransformer = schedulerTransformer;
    }


    public Single<LifeWorksResponse<List<CategoriesItem>>> getCategories() {
        // A new transformer is created on every call instead of one being shared.
        return perksApi.getCategories().compose(schedulerTransformer.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<PerksSegment>>> getPerksSegments() {
        // Segments come from the API's getPerksSummary call.
        return perksApi.getPerksSummary().compose(schedulerTransformer.createObservableTransformer());
    }

}
