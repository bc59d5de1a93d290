/*
 * Creates FinDataDetailModel instances for Dagger. Construction keeps the IRepositoryManager
 * provider as is; get() later resolves it and hands the manager to newInstance, which runs the
 * model constructor.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataDetailModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailModelFactory implements Factory<FinDataDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinDataDetailModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinDataDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinDataDetailModelFactory(appManagerProvider);
  }

  public static FinDataDetailModel newInstance(IRepositoryManager appManager) {
    return new FinDataDetailModel(appManager);
  }

  /**
   * Every call resolves the provider again and yields a distinct model, since newInstance never
   * reuses an object.
   */
  @Override
  public FinDataDetailModel get() {
    return newInstance(appManagerProvider.get());
  }
}
