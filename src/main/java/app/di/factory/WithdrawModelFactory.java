/*
 * Supplies WithdrawModel objects to injection by handing the IRepositoryManager from the stored
 * provider to the WithdrawModel constructor on each get().
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WithdrawModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new WithdrawModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class WithdrawModelFactory implements Factory<WithdrawModel> {
  /**
   * Only state of the factory, set once and never replaced.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public WithdrawModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static WithdrawModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new WithdrawModelFactory(appManagerProvider);
  }

  public static WithdrawModel newInstance(IRepositoryManager appManager) {
    return new WithdrawModel(appManager);
  }

  @Override
  public WithdrawModel get() {
    // Any failure of the provider's get() reaches the caller, since nothing here catches it.
    return newInstance(appManagerProvider.get());
  }
}
