package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.DiscountCouponModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new DiscountCouponModel on every get() call, with no caching here.
 */
@e_2
public final class DiscountCouponModelFactory implements Factory<DiscountCouponModel> {
  private final Provider<j_2> appManagerProvider;

  public DiscountCouponModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static DiscountCouponModelFactory create(Provider<j_2> appManagerProvider) {
    return new DiscountCouponModelFactory(appManagerProvider);
  }

  public static DiscountCouponModel newInstance(j_2 appManager) {
    return new DiscountCouponModel(appManager);
  }

  @Override
  public DiscountCouponModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
