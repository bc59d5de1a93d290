/*
 * Hands the discount coupon screen's view to the injection graph; the static
 * provideDiscountCouponView holds the logic and needs no factory instance, and get() applies it to
 * the stored module.
 */
package app.di;

import app.contract.DiscountCouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DiscountCouponModule.provideDiscountCouponView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class DiscountCouponViewFactory implements Factory<DiscountCouponContract.DiscountCouponView> {
  private final DiscountCouponModule module;

  public DiscountCouponViewFactory(DiscountCouponModule module) {
    this.module = module;
  }

  @Override
  public DiscountCouponContract.DiscountCouponView get() {
    return provideDiscountCouponView(module);
  }

  public static DiscountCouponViewFactory create(DiscountCouponModule module) {
    return new DiscountCouponViewFactory(module);
  }

  public static DiscountCouponContract.DiscountCouponView provideDiscountCouponView(
      DiscountCouponModule instance) {
    // Throws NullPointerException if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountCouponView());
  }
}
