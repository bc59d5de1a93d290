/*
 * Provides ChangeBankCardModel objects for Dagger injection by holding an IRepositoryManager
 * provider and resolving it lazily. get() fetches the manager and forwards it to newInstance,
 * which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeBankCardModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeBankCardModelFactory implements Factory<ChangeBankCardModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public ChangeBankCardModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ChangeBankCardModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new ChangeBankCardModelFactory(appManagerProvider);
  }

  /**
   * Static path that skips the provider entirely, letting a caller pass an IRepositoryManager it
   * already has; get() uses it too.
   */
  public static ChangeBankCardModel newInstance(IRepositoryManager appManager) {
    return new ChangeBankCardModel(appManager);
  }

  @Override
  public ChangeBankCardModel get() {
    return newInstance(appManagerProvider.get());
  }
}
