/*
 * Supplies WeeklyProfitModel objects to injection: get() pulls an IRepositoryManager from the
 * provider given to create() or the constructor and builds the model with it via newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WeeklyProfitModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new WeeklyProfitModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class WeeklyProfitModelFactory implements Factory<WeeklyProfitModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public WeeklyProfitModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static WeeklyProfitModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new WeeklyProfitModelFactory(appManagerProvider);
  }

  public static WeeklyProfitModel newInstance(IRepositoryManager appManager) {
    return new WeeklyProfitModel(appManager);
  }

  @Override
  public WeeklyProfitModel get() {
    // Two get() calls give two separate models, and the provider is asked for a manager both
    // times.
    return newInstance(appManagerProvider.get());
  }
}
