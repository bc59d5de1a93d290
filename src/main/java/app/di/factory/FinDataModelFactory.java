package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinDataModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new FinDataModel on every get() call, with no caching here.
 */
@e_2
public final class FinDataModelFactory implements Factory<FinDataModel> {
  private final Provider<j_2> appManagerProvider;

  public FinDataModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FinDataModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinDataModelFactory(appManagerProvider);
  }

  public static FinDataModel newInstance(j_2 appManager) {
    return new FinDataModel(appManager);
  }

  @Override
  public FinDataModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
