/*
 * Builds FollowOrderSettingModel objects: get() reads an IRepositoryManager from the provider and
 * hands it to newInstance, so each call yields a distinct model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new FollowOrderSettingModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class FollowOrderSettingModelFactory implements Factory<FollowOrderSettingModel> {
  /**
   * Consulted on each get(); sharing of the manager across models is decided by the provider, not
   * here.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public FollowOrderSettingModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FollowOrderSettingModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FollowOrderSettingModelFactory(appManagerProvider);
  }

  public static FollowOrderSettingModel newInstance(IRepositoryManager appManager) {
    // Constructs directly from a supplied manager, with no provider involved.
    return new FollowOrderSettingModel(appManager);
  }

  @Override
  public FollowOrderSettingModel get() {
    return newInstance(appManagerProvider.get());
  }
}
