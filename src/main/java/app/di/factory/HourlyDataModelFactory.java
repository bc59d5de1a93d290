/*
 * Builds HourlyDataModel objects: each get() asks the provider for an IRepositoryManager and
 * passes it to newInstance, yielding a distinct model per call.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HourlyDataModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new HourlyDataModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class HourlyDataModelFactory implements Factory<HourlyDataModel> {
  /**
   * Called anew on every get(); whether the manager is shared depends on this provider.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public HourlyDataModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static HourlyDataModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new HourlyDataModelFactory(appManagerProvider);
  }

  public static HourlyDataModel newInstance(IRepositoryManager appManager) {
    // Builds the model straight from a supplied manager, with no provider.
    return new HourlyDataModel(appManager);
  }

  @Override
  public HourlyDataModel get() {
    return newInstance(appManagerProvider.get());
  }
}
