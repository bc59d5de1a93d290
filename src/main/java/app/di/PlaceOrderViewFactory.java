/*
 * Hands out a PlaceOrderContract.PlaceOrderView by calling the module's providePlaceOrderView() on
 * each get(), with no other dependencies, and passes the result through Dagger's null check.
 */
package app.di;

import app.contract.PlaceOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlaceOrderModule.providePlaceOrderView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class PlaceOrderViewFactory implements Factory<PlaceOrderContract.PlaceOrderView> {
  private final PlaceOrderModule module;

  /**
   * The module is stored unchecked, so a null module only fails, with a NullPointerException, at
   * the first get().
   */
  public PlaceOrderViewFactory(PlaceOrderModule module) {
    this.module = module;
  }

  @Override
  public PlaceOrderContract.PlaceOrderView get() {
    return providePlaceOrderView(module);
  }

  public static PlaceOrderViewFactory create(PlaceOrderModule module) {
    return new PlaceOrderViewFactory(module);
  }

  public static PlaceOrderContract.PlaceOrderView providePlaceOrderView(PlaceOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceOrderView());
  }
}
