/*
 * Builds the orders.payments OrdersRepository from an OrdersApi through AppModule.ordersWebSource;
 * get() resolves the API provider on every call.
 */
package di;

import javax.inject.Provider;
import orders.OrdersApi;
import orders.payments.OrdersRepository;

public final class OrdersPaymentsRepositoryFactory implements dagger.internal.Factory<OrdersRepository> {
  private final Provider<OrdersApi> ordersApiProvider;

  public OrdersPaymentsRepositoryFactory(Provider<OrdersApi> ordersApiProvider) {
    this.ordersApiProvider = ordersApiProvider;
  }

  public static OrdersPaymentsRepositoryFactory create(Provider<OrdersApi> ordersApiProvider) {
    return new OrdersPaymentsRepositoryFactory(ordersApiProvider);
  }

  public static OrdersRepository provideOrdersPaymentsRepository(OrdersApi ordersApi) {
    // A null module result throws NullPointerException; OrdersDataRepositoryFactory wraps the
    // result into the orders.data repository type.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ordersWebSource(ordersApi));
  }

  @Override
  public OrdersRepository get() {
    return provideOrdersPaymentsRepository(ordersApiProvider.get());
  }
}
