/*
 * Serves the view held by RegisterModule, typed as LoginContract.LoginView, by calling the static
 * helper on each get(), which null-checks the module's value.
 */
package app.di;

import app.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RegisterModule.provideRegisterView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class RegisterViewFactory implements Factory<LoginContract.LoginView> {
  private final RegisterModule module;

  public RegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return provideRegisterView(module);
  }

  public static RegisterViewFactory create(RegisterModule module) {
    return new RegisterViewFactory(module);
  }

  public static LoginContract.LoginView provideRegisterView(RegisterModule instance) {
    // Throws a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterView());
  }
}
