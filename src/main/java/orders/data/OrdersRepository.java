/*
 * Wraps the orders API. The client-token call returns a Single passed through the network
 * transformer. The two payment calls pass their API result through the factory's single
 * transformer and then its completable transformer, which together yield an Observable. No state
 * is kept beyond the two injected collaborators.
 */
package orders.data;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.orders.parameters.Payment;
import com.lanmelix.android.lifeworksdata.orders.responses.ClientTokenProvider;
import com.lanmelix.android.lifeworksdata.orders.responses.OrdersResponse;
import com.lanmelix.android.lifeworksdata.alranix.parameters.FundPayment;

import app.rx.TransformerFactory;

import io.reactivex.Observable;
import io.reactivex.Single;


public class OrdersRepository {

    private orders.payments.OrdersRepository apiService;
    private TransformerFactory transformerFactory;

    public OrdersRepository(orders.payments.OrdersRepository apiService, TransformerFactory transformerFactory) {
        this.apiService = apiService;
        this.transformerFactory = transformerFactory;
    }


    public Single<LifeWorksResponse<ClientTokenProvider>> getClientToken() {
        return apiService.getClientToken()
                .compose(transformerFactory.getNetworkTransformer());
    }

    /**
     * payWithFunds and payOrder differ only in the API method and argument type; the transformer
     * order is the same in both.
     */
    public Observable<LifeWorksResponse<OrdersResponse>> payWithFunds(FundPayment fundPayment) {
        return apiService.createFundOrder(fundPayment)
                .compose(transformerFactory.createSingleTransformer())
                .compose(transformerFactory.createCompletableTransformer());
    }

    public Observable<LifeWorksResponse<OrdersResponse>> payOrder(Payment payment) {
        return apiService.createOrder(payment)
                .compose(transformerFactory.createSingleTransformer())
                .compose(transformerFactory.createCompletableTransformer());
    }
}
