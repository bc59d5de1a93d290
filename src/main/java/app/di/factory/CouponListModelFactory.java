package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.CouponListModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new CouponListModel on every get() call, with no caching here.
 */
@e_2
public final class CouponListModelFactory implements Factory<CouponListModel> {
  private final Provider<j_2> appManagerProvider;

  public CouponListModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static CouponListModelFactory create(Provider<j_2> appManagerProvider) {
    return new CouponListModelFactory(appManagerProvider);
  }

  public static CouponListModel newInstance(j_2 appManager) {
    return new CouponListModel(appManager);
  }

  @Override
  public CouponListModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
