/*
 * Builds BaseQuotationDetailModel instances for Dagger. The constructor and create keep the
 * IRepositoryManager provider without resolving it, so the manager is fetched only when get()
 * runs, and then passed straight into newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseQuotationDetailModelFactory implements Factory<BaseQuotationDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public BaseQuotationDetailModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static BaseQuotationDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new BaseQuotationDetailModelFactory(appManagerProvider);
  }

  public static BaseQuotationDetailModel newInstance(IRepositoryManager appManager) {
    return new BaseQuotationDetailModel(appManager);
  }

  /**
   * Each call asks the provider again and constructs a fresh model, so two calls never return the
   * same object.
   */
  @Override
  public BaseQuotationDetailModel get() {
    return newInstance(appManagerProvider.get());
  }
}
