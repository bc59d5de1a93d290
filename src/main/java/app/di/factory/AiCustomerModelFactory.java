/*
 * Supplies AiCustomerModel objects for Dagger injection. The IRepositoryManager provider is only
 * stored when the factory is built, and each get() call resolves it and hands the manager to
 * newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.AiCustomerModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AiCustomerModelFactory implements Factory<AiCustomerModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public AiCustomerModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static AiCustomerModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new AiCustomerModelFactory(appManagerProvider);
  }

  public static AiCustomerModel newInstance(IRepositoryManager appManager) {
    return new AiCustomerModel(appManager);
  }

  /**
   * Returns a new model on every call, because newInstance always runs the constructor; nothing is
   * cached here.
   */
  @Override
  public AiCustomerModel get() {
    return newInstance(appManagerProvider.get());
  }
}
