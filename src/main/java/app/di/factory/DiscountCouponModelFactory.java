/*
 * Builds DiscountCouponModel objects for Dagger injection. The factory stores only the
 * IRepositoryManager provider; get() resolves it per call and passes the manager to newInstance,
 * which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DiscountCouponModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscountCouponModelFactory implements Factory<DiscountCouponModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public DiscountCouponModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static DiscountCouponModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new DiscountCouponModelFactory(appManagerProvider);
  }

  /**
   * Usable without a provider when an IRepositoryManager is already at hand; get() routes through
   * this same method.
   */
  public static DiscountCouponModel newInstance(IRepositoryManager appManager) {
    return new DiscountCouponModel(appManager);
  }

  @Override
  public DiscountCouponModel get() {
    return newInstance(appManagerProvider.get());
  }
}
