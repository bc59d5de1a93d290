/*
 * Builds MasterInfoModel objects: get() reads an IRepositoryManager from the provider and hands it
 * to newInstance, which returns a newly constructed model every time.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MasterInfoModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new MasterInfoModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class MasterInfoModelFactory implements Factory<MasterInfoModel> {
  /**
   * Queried per get(); whether models share one manager depends on this provider.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public MasterInfoModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MasterInfoModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MasterInfoModelFactory(appManagerProvider);
  }

  public static MasterInfoModel newInstance(IRepositoryManager appManager) {
    // Usable without a factory instance, given a repository manager.
    return new MasterInfoModel(appManager);
  }

  @Override
  public MasterInfoModel get() {
    return newInstance(appManagerProvider.get());
  }
}
