package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinDataDetailModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new FinDataDetailModel on every get() call, with no caching here.
 */
@e_2
public final class FinDataDetailModelFactory implements Factory<FinDataDetailModel> {
  private final Provider<j_2> appManagerProvider;

  public FinDataDetailModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinDataDetailModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinDataDetailModelFactory(appManagerProvider);
  }

  public static FinDataDetailModel newInstance(j_2 appManager) {
    return new FinDataDetailModel(appManager);
  }

  @Override
  public FinDataDetailModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
