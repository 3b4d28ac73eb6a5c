/*
 * Passes fund lookups for a user account to SpotFundsRepository and applies the factory's network
 * transformer to each returned Single. No state is kept beyond the two injected collaborators, so
 * every call goes to the API.
 */
package alranix.data;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.alranix.models.FundTransaction;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;

import app.rx.TransformerFactory;

import io.reactivex.Single;

import java.util.List;

import spot.funds.SpotFundsRepository;

public class FundsRepository {

    private SpotFundsRepository apiService;
    private TransformerFactory transformerFactory;

    public FundsRepository(SpotFundsRepository apiService, TransformerFactory transformerFactory) {
        this.apiService = apiService;
        this.transformerFactory = transformerFactory;
    }

    public Single<LifeWorksResponse<List<UserFunds>>> getUserFunds(String userAccount) {
        return apiService.getUserFunds(userAccount)
                .compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * days and userAccount go to the API unchanged; no range check happens here.
     */
    public Single<LifeWorksResponse<List<FundTransaction>>> getFundTransactions(int days, String userAccount) {
        return apiService.getFundTransactions(days, userAccount)
                .compose(transformerFactory.getNetworkTransformer());
    }
}
