/*
 * Produces CouponContract.CouponModel from a CouponListModel drawn from the injected provider,
 * with CouponListModule.provideCouponListModel() as the adapter. Its sibling
 * ProvidedCouponListViewFactory reads the view from the same module type. A null from the module
 * becomes a NullPointerException.
 */
package app.di;

import app.contract.CouponContract;
import com.smart.dntz.mvp.model.CouponListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CouponListModule.provideCouponListModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvidedCouponListModelFactory implements Factory<CouponContract.CouponModel> {
  private final CouponListModule module;

  private final Provider<CouponListModel> modelProvider;

  public ProvidedCouponListModelFactory(CouponListModule module,
      Provider<CouponListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.CouponModel get() {
    // The provider runs before the module method, so a failing provider stops the call early.
    return provideCouponListModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is checked.
   */
  public static ProvidedCouponListModelFactory create(CouponListModule module,
      Provider<CouponListModel> modelProvider) {
    return new ProvidedCouponListModelFactory(module, modelProvider);
  }

  public static CouponContract.CouponModel provideCouponListModel(CouponListModule instance,
      CouponListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponListModel(model));
  }
}
