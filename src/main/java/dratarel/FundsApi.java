/*
 * Declares two Retrofit GET endpoints, each emitting a single LifeWorksResponse through RxJava:
 * the funds list filtered by a user id query, and one fund's transactions filtered by a type
 * query.
 */
package dratarel;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.alranix.models.FundTransaction;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.List;

public interface FundsApi {

    @GET("/funds")
    Single<LifeWorksResponse<List<UserFunds>>> getUserFunds(@Query("user_id") String userId);

    @GET("/funds/{fund_id}/transactions")
    Single<LifeWorksResponse<List<FundTransaction>>> getFundTransactions(@Path(value = "fund_id") int fundId, @Query("type") String type);
}
