/*
 * Builds FollowOrderModel objects: each get() takes an IRepositoryManager from the provider and
 * constructs a new model around it through newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new FollowOrderModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class FollowOrderModelFactory implements Factory<FollowOrderModel> {
  /**
   * Asked again for every model built; this factory does not hold onto the manager.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public FollowOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FollowOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FollowOrderModelFactory(appManagerProvider);
  }

  public static FollowOrderModel newInstance(IRepositoryManager appManager) {
    // Skips the provider entirely, for callers that already own a repository manager.
    return new FollowOrderModel(appManager);
  }

  @Override
  public FollowOrderModel get() {
    return newInstance(appManagerProvider.get());
  }
}
