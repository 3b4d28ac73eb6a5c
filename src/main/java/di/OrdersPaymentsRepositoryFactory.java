package di;

import orders.OrdersApi;
import orders.payments.OrdersRepository;

public final class OrdersPaymentsRepositoryFactory implements hw.e_2<OrdersRepository> {
  /**
   * Its result is the type OrdersDataRepositoryFactory takes as input.
   */
  public static OrdersRepository provideOrdersPaymentsRepository(OrdersApi ordersApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideOrdersPaymentsRepository(ordersApi));
  }
}
