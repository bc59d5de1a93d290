/*
 * Produces MineModel instances for Dagger. get() resolves the stored IRepositoryManager provider
 * and passes the manager to newInstance, which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MineModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MineModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MineModelFactory(appManagerProvider);
  }

  public static MineModel newInstance(IRepositoryManager appManager) {
    return new MineModel(appManager);
  }

  /**
   * A new model results from every call, because newInstance always runs the constructor.
   */
  @Override
  public MineModel get() {
    return newInstance(appManagerProvider.get());
  }
}
