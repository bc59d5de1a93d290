/*
 * Builds LoginContract.LoginModel2 by asking the provider for a RegisterModel and letting
 * RegisterModule.provideRegisterModel() return the contract-typed result. get() and the static
 * helper share this path, which ends in Dagger's provides-null check.
 */
package app.di;

import app.contract.LoginContract;
import com.smart.dntz.mvp.model.RegisterModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RegisterModule.provideRegisterModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvideRegisterModelFactory implements Factory<LoginContract.LoginModel2> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  /**
   * Both arguments are stored unchecked.
   */
  public ProvideRegisterModelFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginModel2 get() {
    // The provider is called first, so an exception there means the module is never reached.
    return provideRegisterModel(module, modelProvider.get());
  }

  public static ProvideRegisterModelFactory create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new ProvideRegisterModelFactory(module, modelProvider);
  }

  public static LoginContract.LoginModel2 provideRegisterModel(RegisterModule instance,
      RegisterModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterModel(model));
  }
}
