/*
 * Hands out a CouponContract.CouponView by calling CouponListModule.provideCouponListView() on
 * each get(); there is no provider, only the module, and the result goes through Dagger's null
 * check.
 */
package app.di;

import app.contract.CouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CouponListModule.provideCouponListView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class ProvidedCouponListViewFactory implements Factory<CouponContract.CouponView> {
  private final CouponListModule module;

  /**
   * The module is stored unchecked, so a null module fails with NullPointerException at the first
   * get().
   */
  public ProvidedCouponListViewFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.CouponView get() {
    return provideCouponListView(module);
  }

  public static ProvidedCouponListViewFactory create(CouponListModule module) {
    return new ProvidedCouponListViewFactory(module);
  }

  public static CouponContract.CouponView provideCouponListView(CouponListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponListView());
  }
}
