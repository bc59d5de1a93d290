/*
 * Produces RegisterModel instances for Dagger. The IRepositoryManager provider is stored
 * unresolved and read in get(), which passes the manager on to newInstance for construction.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public RegisterModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static RegisterModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new RegisterModelFactory(appManagerProvider);
  }

  public static RegisterModel newInstance(IRepositoryManager appManager) {
    return new RegisterModel(appManager);
  }

  /**
   * Fetches the manager on each call and returns a fresh model; nothing is cached between calls.
   */
  @Override
  public RegisterModel get() {
    return newInstance(appManagerProvider.get());
  }
}
