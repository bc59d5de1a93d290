package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.AiCustomerModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new AiCustomerModel on every get() call, with no caching here.
 */
@e_2
public final class AiCustomerModelFactory implements Factory<AiCustomerModel> {
  private final Provider<j_2> appManagerProvider;

  public AiCustomerModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static AiCustomerModelFactory create(Provider<j_2> appManagerProvider) {
    return new AiCustomerModelFactory(appManagerProvider);
  }

  public static AiCustomerModel newInstance(j_2 appManager) {
    return new AiCustomerModel(appManager);
  }

  @Override
  public AiCustomerModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
