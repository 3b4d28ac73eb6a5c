/*
 * Declares the wallet HTTP endpoints as a Retrofit interface: read the wallet, list transactions,
 * withdraw, query a transaction and remove payment info. Retrofit builds the implementation from
 * the annotations. The same wallet path is exposed twice, once as a coroutine-style call taking a
 * Continuation and once as an RxJava Single.
 */
package wallet2;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WalletService {
    @GET("/user/wallet")
    Object getWallet(Continuation<? super LifeWorksResponse<Wallet>> continuation);
    @GET("/user/wallet")
    Single<LifeWorksResponse<Wallet>> requestWallet();
    @GET("/user/wallet/transaction")
    Single<LifeWorksResponse<List<WalletTransaction>>> listTransactions(@QueryMap Map<String, Object> options);
    @POST("/user/wallet/withdraw")
    Observable<LifeWorksResponse<WalletTransaction>> withdraw(@Body Map<String, Object> params);
    @POST("/user/wallet/transaction/{transaction_id}/query")
    Completable queryTransaction(@Path("transaction_id") String id, @Body Map<String, Object> params);
    @DELETE("/user/wallet/remove-payment-info")
    Completable removePaymentInfo(@Query("type") String type);
}
