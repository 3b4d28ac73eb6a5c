/*
 * Returns a user's funds and fund transactions by forwarding to FundsApi, with no caching or
 * mapping.
 */
package spot.funds;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.alranix.models.FundTransaction;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;

import io.reactivex.Single;

import java.util.List;

import dratarel.FundsApi;

public class SpotFundsRepository {

    private FundsApi api;

    public SpotFundsRepository(FundsApi api) {

        this.api = api;
    }

    public Single<LifeWorksResponse<List<UserFunds>>> getUserFunds(String id) {

        return api.getUserFunds(id);
    }

    /**
     * Arguments reach the API in the same order: limit first, then id.
     */
    public Single<LifeWorksResponse<List<FundTransaction>>> getFundTransactions(int limit, String id) {

        return api.getFundTransactions(limit, id);
    }
}
