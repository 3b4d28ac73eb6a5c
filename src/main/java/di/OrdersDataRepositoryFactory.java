package di;

import app.rx.TransformerFactory;
import orders.data.OrdersRepository;

public final class OrdersDataRepositoryFactory implements hw.e_2<OrdersRepository> {
  /**
   * Takes orders.payments.OrdersRepository and returns orders.data.OrdersRepository. Only the
   * simple names match.
   */
  public static OrdersRepository provideOrdersDataRepository(
      orders.payments.OrdersRepository ordersRepository, TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.provideOrdersDataRepository(ordersRepository, transformerFactory));
  }
}
