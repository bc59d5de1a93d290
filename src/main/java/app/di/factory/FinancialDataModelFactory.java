package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinancialDataModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new FinancialDataModel on every get() call, with no caching here.
 */
@e_2
public final class FinancialDataModelFactory implements Factory<FinancialDataModel> {
  private final Provider<j_2> appManagerProvider;

  public FinancialDataModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinancialDataModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinancialDataModelFactory(appManagerProvider);
  }

  public static FinancialDataModel newInstance(j_2 appManager) {
    return new FinancialDataModel(appManager);
  }

  @Override
  public FinancialDataModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
