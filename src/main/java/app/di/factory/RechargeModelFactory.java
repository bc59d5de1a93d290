/*
 * Creates RechargeModel objects for Dagger injection. get() resolves the held IRepositoryManager
 * provider per call and hands the manager to newInstance, which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeModelFactory implements Factory<RechargeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public RechargeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static RechargeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new RechargeModelFactory(appManagerProvider);
  }

  /**
   * Lets callers with a manager already available skip the provider; get() also builds through
   * here.
   */
  public static RechargeModel newInstance(IRepositoryManager appManager) {
    return new RechargeModel(appManager);
  }

  @Override
  public RechargeModel get() {
    return newInstance(appManagerProvider.get());
  }
}
