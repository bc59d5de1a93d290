/*
 * Supplies the LoginContract view by passing each get() to LoginModule.provideLoginView and
 * null-checking the result.
 */
package app.di;

import app.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LoginModule.provideLoginView(). Every get() returns the view the module was built
 * with.
 */
@DaggerGenerated
public final class ProvidedLoginViewFactory implements Factory<LoginContract.LoginView> {
  private final LoginModule module;

  public ProvidedLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    // Nothing is stored here. Each get() makes exactly one module call and returns whatever the
    // module gives back at that moment.
    return provideLoginView(module);
  }

  public static ProvidedLoginViewFactory create(LoginModule module) {
    return new ProvidedLoginViewFactory(module);
  }

  public static LoginContract.LoginView provideLoginView(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
  }
}
