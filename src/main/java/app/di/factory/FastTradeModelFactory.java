/*
 * Supplies FastTradeModel objects for Dagger injection. The IRepositoryManager provider is stored
 * unresolved, then read in get(), which forwards the manager to newInstance for construction.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FastTradeModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FastTradeModelFactory implements Factory<FastTradeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FastTradeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor; it only records the provider and does not call it yet.
   */
  public static FastTradeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FastTradeModelFactory(appManagerProvider);
  }

  public static FastTradeModel newInstance(IRepositoryManager appManager) {
    return new FastTradeModel(appManager);
  }

  @Override
  public FastTradeModel get() {
    return newInstance(appManagerProvider.get());
  }
}
