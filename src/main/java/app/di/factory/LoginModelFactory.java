/*
 * Builds LoginModel objects: get() takes an IRepositoryManager from the provider and passes it to
 * newInstance, returning a new model each call.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new LoginModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class LoginModelFactory implements Factory<LoginModel> {
  /**
   * Called on every get(); sharing of the manager is up to the provider.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public LoginModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new LoginModelFactory(appManagerProvider);
  }

  public static LoginModel newInstance(IRepositoryManager appManager) {
    // Direct construction from a supplied manager, with no provider involved.
    return new LoginModel(appManager);
  }

  @Override
  public LoginModel get() {
    return newInstance(appManagerProvider.get());
  }
}
