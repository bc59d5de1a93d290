/*
 * Builds MinePendingOrderModel instances for Dagger. Its single field is the IRepositoryManager
 * provider, resolved only when get() runs; the manager then goes to newInstance, which constructs
 * the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MinePendingOrderModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderModelFactory implements Factory<MinePendingOrderModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MinePendingOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same effect as the constructor: the provider is recorded but not called until get().
   */
  public static MinePendingOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MinePendingOrderModelFactory(appManagerProvider);
  }

  public static MinePendingOrderModel newInstance(IRepositoryManager appManager) {
    return new MinePendingOrderModel(appManager);
  }

  @Override
  public MinePendingOrderModel get() {
    return newInstance(appManagerProvider.get());
  }
}
