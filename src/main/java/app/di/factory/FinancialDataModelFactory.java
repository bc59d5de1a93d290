/*
 * Supplies FinancialDataModel objects for Dagger injection. The IRepositoryManager provider is
 * kept unresolved until get(), which fetches the manager and passes it to newInstance to build the
 * model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataModelFactory implements Factory<FinancialDataModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinancialDataModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the provider without calling it.
   */
  public static FinancialDataModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinancialDataModelFactory(appManagerProvider);
  }

  public static FinancialDataModel newInstance(IRepositoryManager appManager) {
    return new FinancialDataModel(appManager);
  }

  @Override
  public FinancialDataModel get() {
    return newInstance(appManagerProvider.get());
  }
}
