/*
 * Produces the VerificationContract view from ModifyLoginPasswordModule. Every get() calls the
 * module's view method again through the static helper and rejects a null result with a
 * NullPointerException.
 */
package app.di;

import app.contract.VerificationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ModifyLoginPasswordModule.provideModifyLoginPasswordView(). Every get() returns the
 * view the module was built with.
 */
@DaggerGenerated
public final class ProvidedModifyPasswordViewFactory implements Factory<VerificationContract.VerificationView> {
  /**
   * The factory's only state, fixed at construction. No other dependency is needed because the
   * module alone returns the view.
   */
  private final ModifyLoginPasswordModule module;

  public ProvidedModifyPasswordViewFactory(ModifyLoginPasswordModule module) {
    this.module = module;
  }

  @Override
  public VerificationContract.VerificationView get() {
    return provideModifyLoginPasswordView(module);
  }

  public static ProvidedModifyPasswordViewFactory create(ModifyLoginPasswordModule module) {
    return new ProvidedModifyPasswordViewFactory(module);
  }

  public static VerificationContract.VerificationView provideModifyLoginPasswordView(
      ModifyLoginPasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModifyLoginPasswordView());
  }
}
