/*
 * Declares Retrofit order endpoints: two POST calls that send a request body and emit Observable
 * results, and one GET call for a client token that emits a Single.
 */
package orders;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.orders.parameters.Payment;
import com.lanmelix.android.lifeworksdata.orders.responses.ClientTokenProvider;
import com.lanmelix.android.lifeworksdata.orders.responses.OrdersResponse;
import com.lanmelix.android.lifeworksdata.alranix.parameters.FundPayment;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface OrdersApi {

    @POST("/commerce/orders")
    Observable<LifeWorksResponse<OrdersResponse>> postCommerceOrder(@Body Payment payment);

    @GET("/commerce/token")
    Single<LifeWorksResponse<ClientTokenProvider>> getClientToken();

    /**
     * Posts a FundPayment to /orders, whereas postCommerceOrder posts a Payment to
     * /commerce/orders; both yield the same OrdersResponse type.
     */
    @POST("/orders")
    Observable<LifeWorksResponse<OrdersResponse>> postOrder(@Body FundPayment fundPayment);
}
