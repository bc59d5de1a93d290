/*
 * Builds MainModel objects: each get() fetches an IRepositoryManager from the provider and
 * constructs a fresh MainModel with it through newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new MainModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class MainModelFactory implements Factory<MainModel> {
  /**
   * Asked anew for each model; the factory stores no manager.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public MainModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MainModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MainModelFactory(appManagerProvider);
  }

  public static MainModel newInstance(IRepositoryManager appManager) {
    // Bypasses the provider when a manager is already in hand.
    return new MainModel(appManager);
  }

  @Override
  public MainModel get() {
    return newInstance(appManagerProvider.get());
  }
}
