/*
 * Supplies PlaceOrderModel instances for Dagger. The IRepositoryManager provider is only stored at
 * construction; get() resolves it and passes the manager to newInstance to build the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.PlaceOrderModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderModelFactory implements Factory<PlaceOrderModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public PlaceOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static PlaceOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new PlaceOrderModelFactory(appManagerProvider);
  }

  public static PlaceOrderModel newInstance(IRepositoryManager appManager) {
    return new PlaceOrderModel(appManager);
  }

  /**
   * Requests the manager on every call and returns a separately constructed model each time.
   */
  @Override
  public PlaceOrderModel get() {
    return newInstance(appManagerProvider.get());
  }
}
