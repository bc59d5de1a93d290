/*
 * Provides FinancialEventModel instances for Dagger. The factory holds an IRepositoryManager
 * provider, resolves it in get(), and forwards the manager to newInstance, which constructs the
 * model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialEventModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialEventModelFactory implements Factory<FinancialEventModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinancialEventModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinancialEventModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinancialEventModelFactory(appManagerProvider);
  }

  public static FinancialEventModel newInstance(IRepositoryManager appManager) {
    return new FinancialEventModel(appManager);
  }

  /**
   * Asks the provider for a manager on each call and builds a separate model every time; nothing
   * is cached.
   */
  @Override
  public FinancialEventModel get() {
    return newInstance(appManagerProvider.get());
  }
}
