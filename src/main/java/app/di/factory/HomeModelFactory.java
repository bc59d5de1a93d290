/*
 * Builds HomeModel objects: get() takes an IRepositoryManager from the provider and constructs a
 * new HomeModel around it via newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new HomeModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class HomeModelFactory implements Factory<HomeModel> {
  /**
   * Queried each time a model is built; the factory keeps no copy.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public HomeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static HomeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new HomeModelFactory(appManagerProvider);
  }

  public static HomeModel newInstance(IRepositoryManager appManager) {
    // Direct construction path that bypasses the provider.
    return new HomeModel(appManager);
  }

  @Override
  public HomeModel get() {
    return newInstance(appManagerProvider.get());
  }
}
