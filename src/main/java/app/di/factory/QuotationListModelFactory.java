package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.QuotationListModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new QuotationListModel on every get() call, with no caching here.
 */
@e_2
public final class QuotationListModelFactory implements Factory<QuotationListModel> {
  private final Provider<j_2> appManagerProvider;

  public QuotationListModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static QuotationListModelFactory create(Provider<j_2> appManagerProvider) {
    return new QuotationListModelFactory(appManagerProvider);
  }

  public static QuotationListModel newInstance(j_2 appManager) {
    return new QuotationListModel(appManager);
  }

  @Override
  public QuotationListModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
