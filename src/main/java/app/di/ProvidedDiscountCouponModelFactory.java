/*
 * Turns a Dagger provider of the concrete DiscountCouponModel into a provider of the contract's
 * model type. get() pulls a concrete model, passes it to the module's provide method, and returns
 * the module's result after a null check.
 */
package app.di;

import app.contract.DiscountCouponContract;
import com.smart.dntz.mvp.model.DiscountCouponModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DiscountCouponModule.provideDiscountCouponModel(). The model provider is asked again
 * on every get().
 */
@DaggerGenerated
public final class ProvidedDiscountCouponModelFactory implements Factory<DiscountCouponContract.DiscountCouponModel> {
  private final DiscountCouponModule module;

  private final Provider<DiscountCouponModel> modelProvider;

  public ProvidedDiscountCouponModelFactory(DiscountCouponModule module,
      Provider<DiscountCouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscountCouponContract.DiscountCouponModel get() {
    // Java evaluates the argument first, so the provider's get() runs before the module method. If
    // the provider throws, the module is never called.
    return provideDiscountCouponModel(module, modelProvider.get());
  }

  public static ProvidedDiscountCouponModelFactory create(DiscountCouponModule module,
      Provider<DiscountCouponModel> modelProvider) {
    return new ProvidedDiscountCouponModelFactory(module, modelProvider);
  }

  public static DiscountCouponContract.DiscountCouponModel provideDiscountCouponModel(
      DiscountCouponModule instance, DiscountCouponModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountCouponModel(model));
  }
}
