/*
 * Produces PlaceOrderPresenter objects from a PlaceOrderModel2 and a PlaceOrderView. get resolves
 * both providers and constructs the presenter through newInstance. Only then does it set the error
 * handler through the members injector, so construction always comes before field injection.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PlaceOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for PlaceOrderPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class PlaceOrderPresenterFactory implements Factory<PlaceOrderPresenter> {
  /**
   * Typed to PlaceOrderModel2, which must match the model parameter of the presenter constructor.
   */
  private final Provider<PlaceOrderContract.PlaceOrderModel2> modelProvider;

  private final Provider<PlaceOrderContract.PlaceOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PlaceOrderPresenterFactory(Provider<PlaceOrderContract.PlaceOrderModel2> modelProvider,
      Provider<PlaceOrderContract.PlaceOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same three providers.
   */
  public static PlaceOrderPresenterFactory create(
      Provider<PlaceOrderContract.PlaceOrderModel2> modelProvider,
      Provider<PlaceOrderContract.PlaceOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PlaceOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static PlaceOrderPresenter newInstance(PlaceOrderContract.PlaceOrderModel2 model,
      PlaceOrderContract.PlaceOrderView view) {
    return new PlaceOrderPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public PlaceOrderPresenter get() {
    // The model is fetched before the view, so if either provider throws, the presenter is never
    // built and no error handler is fetched.
    PlaceOrderPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PlaceOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
