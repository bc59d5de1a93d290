package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new BaseQuotationDetailModel on every get() call, with no caching here.
 */
@e_2
public final class BaseQuotationDetailModelFactory implements Factory<BaseQuotationDetailModel> {
  private final Provider<j_2> appManagerProvider;

  public BaseQuotationDetailModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static BaseQuotationDetailModelFactory create(Provider<j_2> appManagerProvider) {
    return new BaseQuotationDetailModelFactory(appManagerProvider);
  }

  public static BaseQuotationDetailModel newInstance(j_2 appManager) {
    return new BaseQuotationDetailModel(appManager);
  }

  @Override
  public BaseQuotationDetailModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
