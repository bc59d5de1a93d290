/*
 * Provides QuotationModel instances for Dagger. The stored IRepositoryManager provider is resolved
 * inside get(), and the manager is passed to newInstance, which constructs the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationModelFactory implements Factory<QuotationModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public QuotationModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static QuotationModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new QuotationModelFactory(appManagerProvider);
  }

  public static QuotationModel newInstance(IRepositoryManager appManager) {
    return new QuotationModel(appManager);
  }

  /**
   * Every call yields a newly built model, so no two calls share an instance.
   */
  @Override
  public QuotationModel get() {
    return newInstance(appManagerProvider.get());
  }
}
