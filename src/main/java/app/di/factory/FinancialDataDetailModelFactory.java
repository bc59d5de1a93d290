package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new FinancialDataDetailModel on every get() call, with no caching here.
 */
@e_2
public final class FinancialDataDetailModelFactory implements Factory<FinancialDataDetailModel> {
  private final Provider<j_2> appManagerProvider;

  public FinancialDataDetailModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinancialDataDetailModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinancialDataDetailModelFactory(appManagerProvider);
  }

  public static FinancialDataDetailModel newInstance(j_2 appManager) {
    return new FinancialDataDetailModel(appManager);
  }

  @Override
  public FinancialDataDetailModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
