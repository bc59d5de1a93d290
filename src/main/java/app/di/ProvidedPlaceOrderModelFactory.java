/*
 * Provides PlaceOrderContract.PlaceOrderModel2 for injection. get() pulls a concrete
 * PlaceOrderModel from modelProvider, passes it to PlaceOrderModule.providePlaceOrderModel, and
 * returns the result after Dagger confirms it is not null.
 */
package app.di;

import app.contract.PlaceOrderContract;
import com.smart.dntz.mvp.model.PlaceOrderModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for PlaceOrderModule.providePlaceOrderModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvidedPlaceOrderModelFactory implements Factory<PlaceOrderContract.PlaceOrderModel2> {
  private final PlaceOrderModule module;

  /**
   * Typed to the concrete PlaceOrderModel, while the factory itself produces the contract's
   * PlaceOrderModel2. The module method takes the first and returns the second.
   */
  private final Provider<PlaceOrderModel> modelProvider;

  public ProvidedPlaceOrderModelFactory(PlaceOrderModule module,
      Provider<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlaceOrderContract.PlaceOrderModel2 get() {
    // Each call repeats the full lookup. No value is kept between calls.
    return providePlaceOrderModel(module, modelProvider.get());
  }

  public static ProvidedPlaceOrderModelFactory create(PlaceOrderModule module,
      Provider<PlaceOrderModel> modelProvider) {
    return new ProvidedPlaceOrderModelFactory(module, modelProvider);
  }

  public static PlaceOrderContract.PlaceOrderModel2 providePlaceOrderModel(
      PlaceOrderModule instance, PlaceOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceOrderModel(model));
  }
}
