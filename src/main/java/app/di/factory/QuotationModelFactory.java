package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.QuotationModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new QuotationModel on every get() call, with no caching here.
 */
@e_2
public final class QuotationModelFactory implements Factory<QuotationModel> {
  private final Provider<j_2> appManagerProvider;

  public QuotationModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static QuotationModelFactory create(Provider<j_2> appManagerProvider) {
    return new QuotationModelFactory(appManagerProvider);
  }

  public static QuotationModel newInstance(j_2 appManager) {
    return new QuotationModel(appManager);
  }

  @Override
  public QuotationModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
