/*
 * Builds QuotationListModel objects for Dagger injection. The factory keeps only the
 * IRepositoryManager provider, resolves it in get(), and forwards the manager to newInstance,
 * which runs the model constructor.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationListModelFactory implements Factory<QuotationListModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public QuotationListModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor; the provider is stored and not called until get().
   */
  public static QuotationListModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new QuotationListModelFactory(appManagerProvider);
  }

  public static QuotationListModel newInstance(IRepositoryManager appManager) {
    return new QuotationListModel(appManager);
  }

  @Override
  public QuotationListModel get() {
    return newInstance(appManagerProvider.get());
  }
}
