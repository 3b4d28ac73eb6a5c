/*
 * Passes order and payment calls straight to OrdersApi and returns its reactive streams unchanged;
 * the API is the only state kept.
 */
package orders.payments;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.orders.parameters.Payment;
import com.lanmelix.android.lifeworksdata.orders.responses.ClientTokenProvider;
import com.lanmelix.android.lifeworksdata.orders.responses.OrdersResponse;
import com.lanmelix.android.lifeworksdata.alranix.parameters.FundPayment;

import io.reactivex.Observable;
import io.reactivex.Single;

import orders.OrdersApi;

/**
 * Repository for interacting with orders and payments such as
 * the client token
 */
public class OrdersRepository {

    /**
     * Protected, so subclasses can call the API directly.
     */
    protected OrdersApi api;

    public OrdersRepository(OrdersApi api) {
        this.api = api;
    }

    public Single<LifeWorksResponse<ClientTokenProvider>> getClientToken() {

        return api.getClientToken();
    }

    /**
     * Fund payments go to postOrder, while commerce payments in createOrder go to
     * postCommerceOrder; each payload type has its own endpoint method.
     */
    public Observable<LifeWorksResponse<OrdersResponse>> createFundOrder(FundPayment payload) {

        return api.postOrder(payload);
    }

    public Observable<LifeWorksResponse<OrdersResponse>> createOrder(Payment payload) {

        return api.postCommerceOrder(payload);
    }
}
