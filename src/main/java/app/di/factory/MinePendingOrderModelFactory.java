package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MinePendingOrderModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new MinePendingOrderModel on every get() call, with no caching here.
 */
@e_2
public final class MinePendingOrderModelFactory implements Factory<MinePendingOrderModel> {
  private final Provider<j_2> appManagerProvider;

  public MinePendingOrderModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MinePendingOrderModelFactory create(Provider<j_2> appManagerProvider) {
    return new MinePendingOrderModelFactory(appManagerProvider);
  }

  public static MinePendingOrderModel newInstance(j_2 appManager) {
    return new MinePendingOrderModel(appManager);
  }

  @Override
  public MinePendingOrderModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
