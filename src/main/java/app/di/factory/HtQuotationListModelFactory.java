/*
 * Builds HtQuotationListModel objects: get() obtains an IRepositoryManager from the provider and
 * newInstance wraps it in a freshly constructed model, so two calls never return the same model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HtQuotationListModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new HtQuotationListModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class HtQuotationListModelFactory implements Factory<HtQuotationListModel> {
  /**
   * Asked for a manager on each get(); nothing is stored between calls.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public HtQuotationListModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static HtQuotationListModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new HtQuotationListModelFactory(appManagerProvider);
  }

  public static HtQuotationListModel newInstance(IRepositoryManager appManager) {
    // Usable on its own when a repository manager is already available.
    return new HtQuotationListModel(appManager);
  }

  @Override
  public HtQuotationListModel get() {
    return newInstance(appManagerProvider.get());
  }
}
