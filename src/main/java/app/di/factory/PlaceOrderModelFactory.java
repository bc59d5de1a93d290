package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.PlaceOrderModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new PlaceOrderModel on every get() call, with no caching here.
 */
@e_2
public final class PlaceOrderModelFactory implements Factory<PlaceOrderModel> {
  private final Provider<j_2> appManagerProvider;

  public PlaceOrderModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static PlaceOrderModelFactory create(Provider<j_2> appManagerProvider) {
    return new PlaceOrderModelFactory(appManagerProvider);
  }

  public static PlaceOrderModel newInstance(j_2 appManager) {
    return new PlaceOrderModel(appManager);
  }

  @Override
  public PlaceOrderModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
