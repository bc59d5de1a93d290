/*
 * Provides ModifyLoginPasswordModel objects for Dagger injection. The factory stores the
 * IRepositoryManager provider, and each get() call resolves it and forwards the manager to
 * newInstance, which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyLoginPasswordModelFactory implements Factory<ModifyLoginPasswordModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public ModifyLoginPasswordModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ModifyLoginPasswordModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new ModifyLoginPasswordModelFactory(appManagerProvider);
  }

  public static ModifyLoginPasswordModel newInstance(IRepositoryManager appManager) {
    return new ModifyLoginPasswordModel(appManager);
  }

  /**
   * Returns a distinct model on every call, since newInstance never reuses an earlier object and
   * nothing is cached here.
   */
  @Override
  public ModifyLoginPasswordModel get() {
    return newInstance(appManagerProvider.get());
  }
}
