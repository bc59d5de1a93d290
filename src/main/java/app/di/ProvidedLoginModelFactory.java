/*
 * Connects a Provider of the concrete LoginModel to the LoginContract model type. get() pulls a
 * LoginModel, LoginModule.provideLoginModel turns it into the contract binding, and a null result
 * raises a NullPointerException.
 */
package app.di;

import app.contract.LoginContract;
import com.smart.dntz.mvp.model.LoginModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for LoginModule.provideLoginModel(). The model provider is asked again on every get().
 */
@DaggerGenerated
public final class ProvidedLoginModelFactory implements Factory<LoginContract.LoginModel> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public ProvidedLoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginModel get() {
    return provideLoginModel(module, modelProvider.get());
  }

  public static ProvidedLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new ProvidedLoginModelFactory(module, modelProvider);
  }

  /**
   * Public and static, so it can be called directly with a module and a model. It keeps no
   * reference to either after returning.
   */
  public static LoginContract.LoginModel provideLoginModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModel(model));
  }
}
