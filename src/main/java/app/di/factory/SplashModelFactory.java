/*
 * Builds SplashModel instances for Dagger. get() reads the stored IRepositoryManager provider on
 * each call and passes the manager to newInstance, which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public SplashModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static SplashModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new SplashModelFactory(appManagerProvider);
  }

  public static SplashModel newInstance(IRepositoryManager appManager) {
    return new SplashModel(appManager);
  }

  /**
   * Returns a newly constructed model every time, since newInstance always calls the constructor.
   */
  @Override
  public SplashModel get() {
    return newInstance(appManagerProvider.get());
  }
}
