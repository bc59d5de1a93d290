/*
 * Supplies CouponListModel objects for Dagger injection. The stored IRepositoryManager provider is
 * consulted only inside get(), which passes the manager on to newInstance to build the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.CouponListModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponListModelFactory implements Factory<CouponListModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public CouponListModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor; the provider is kept unresolved until get() is called.
   */
  public static CouponListModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new CouponListModelFactory(appManagerProvider);
  }

  public static CouponListModel newInstance(IRepositoryManager appManager) {
    return new CouponListModel(appManager);
  }

  @Override
  public CouponListModel get() {
    return newInstance(appManagerProvider.get());
  }
}
