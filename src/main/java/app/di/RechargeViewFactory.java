/*
 * Serves the recharge screen's RechargeView from RechargeModule: get() calls the static helper,
 * which reads the stored view and null-checks it.
 */
package app.di;

import app.contract.RechargeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RechargeModule.provideRechargeView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class RechargeViewFactory implements Factory<RechargeContract.RechargeView> {
  private final RechargeModule module;

  public RechargeViewFactory(RechargeModule module) {
    this.module = module;
  }

  @Override
  public RechargeContract.RechargeView get() {
    return provideRechargeView(module);
  }

  public static RechargeViewFactory create(RechargeModule module) {
    return new RechargeViewFactory(module);
  }

  public static RechargeContract.RechargeView provideRechargeView(RechargeModule instance) {
    // A module built with a null view makes this throw a NullPointerException rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRechargeView());
  }
}
