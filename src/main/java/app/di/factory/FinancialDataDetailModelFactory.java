/*
 * Builds FinancialDataDetailModel instances for Dagger. The only state is the IRepositoryManager
 * provider, resolved lazily in get(); the manager it returns is fed to newInstance, which
 * constructs the model on each request.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailModelFactory implements Factory<FinancialDataDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinancialDataDetailModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinancialDataDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinancialDataDetailModelFactory(appManagerProvider);
  }

  public static FinancialDataDetailModel newInstance(IRepositoryManager appManager) {
    return new FinancialDataDetailModel(appManager);
  }

  /**
   * Returns a newly constructed model per call, so callers needing one shared instance must keep
   * it themselves.
   */
  @Override
  public FinancialDataDetailModel get() {
    return newInstance(appManagerProvider.get());
  }
}
