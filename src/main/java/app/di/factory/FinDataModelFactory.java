/*
 * Produces FinDataModel objects for Dagger injection. get() reads the stored IRepositoryManager
 * provider and passes the manager to newInstance, which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataModelFactory implements Factory<FinDataModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinDataModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinDataModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinDataModelFactory(appManagerProvider);
  }

  /**
   * Bypasses the provider for callers holding a manager directly; get() builds through this method
   * as well.
   */
  public static FinDataModel newInstance(IRepositoryManager appManager) {
    return new FinDataModel(appManager);
  }

  @Override
  public FinDataModel get() {
    return newInstance(appManagerProvider.get());
  }
}
