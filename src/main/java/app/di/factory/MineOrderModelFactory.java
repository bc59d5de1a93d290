/*
 * Supplies MineOrderModel objects for Dagger injection. The IRepositoryManager provider is kept
 * unresolved at construction and read in get(), which passes the manager to newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineOrderModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderModelFactory implements Factory<MineOrderModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MineOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MineOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MineOrderModelFactory(appManagerProvider);
  }

  public static MineOrderModel newInstance(IRepositoryManager appManager) {
    return new MineOrderModel(appManager);
  }

  /**
   * Each call builds a fresh model from a freshly requested manager; no instance is retained.
   */
  @Override
  public MineOrderModel get() {
    return newInstance(appManagerProvider.get());
  }
}
