/*
 * Wraps the orders.payments OrdersRepository into the orders.data OrdersRepository, adding a
 * TransformerFactory, via AppModule.ordersRepository. get() resolves both providers in constructor
 * order each time it is called.
 */
package di;

import javax.inject.Provider;
import app.rx.TransformerFactory;
import orders.data.OrdersRepository;

public final class OrdersDataRepositoryFactory implements dagger.internal.Factory<OrdersRepository> {
  /**
   * Fully qualified because the imported OrdersRepository is the orders.data type returned here;
   * this provider supplies the payments type OrdersPaymentsRepositoryFactory builds.
   */
  private final Provider<orders.payments.OrdersRepository> ordersRepositoryProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public OrdersDataRepositoryFactory(Provider<orders.payments.OrdersRepository> ordersRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static OrdersDataRepositoryFactory create(Provider<orders.payments.OrdersRepository> ordersRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new OrdersDataRepositoryFactory(ordersRepositoryProvider, transformerFactoryProvider);
  }

  public static OrdersRepository provideOrdersDataRepository(
      orders.payments.OrdersRepository ordersRepository, TransformerFactory transformerFactory) {
    // Throws NullPointerException if the module method returns null, rather than injecting it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ordersRepository(ordersRepository, transformerFactory));
  }

  @Override
  public OrdersRepository get() {
    return provideOrdersDataRepository(ordersRepositoryProvider.get(), transformerFactoryProvider.get());
  }
}
