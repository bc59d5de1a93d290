package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinancialEventModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new FinancialEventModel on every get() call, with no caching here.
 */
@e_2
public final class FinancialEventModelFactory implements Factory<FinancialEventModel> {
  private final Provider<j_2> appManagerProvider;

  public FinancialEventModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinancialEventModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinancialEventModelFactory(appManagerProvider);
  }

  public static FinancialEventModel newInstance(j_2 appManager) {
    return new FinancialEventModel(appManager);
  }

  @Override
  public FinancialEventModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
