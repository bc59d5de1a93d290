/*
 * Produces DailyProfitModel instances for Dagger by keeping an IRepositoryManager provider and
 * resolving it in get(). The resolved manager is handed to newInstance, which constructs the
 * model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DailyProfitModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyProfitModelFactory implements Factory<DailyProfitModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public DailyProfitModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static DailyProfitModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new DailyProfitModelFactory(appManagerProvider);
  }

  public static DailyProfitModel newInstance(IRepositoryManager appManager) {
    return new DailyProfitModel(appManager);
  }

  /**
   * A new model is built on each call, since newInstance always invokes the constructor rather
   * than reusing an object.
   */
  @Override
  public DailyProfitModel get() {
    return newInstance(appManagerProvider.get());
  }
}
