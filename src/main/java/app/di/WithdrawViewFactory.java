/*
 * Serves WithdrawModule's stored View2 on every get() through the static helper, which null-checks
 * it.
 */
package app.di;

import app.contract.WithdrawContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for WithdrawModule.provideWithdrawView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class WithdrawViewFactory implements Factory<WithdrawContract.View2> {
  private final WithdrawModule module;

  public WithdrawViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.View2 get() {
    return provideWithdrawView(module);
  }

  public static WithdrawViewFactory create(WithdrawModule module) {
    return new WithdrawViewFactory(module);
  }

  public static WithdrawContract.View2 provideWithdrawView(WithdrawModule instance) {
    // Throws a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawView());
  }
}
