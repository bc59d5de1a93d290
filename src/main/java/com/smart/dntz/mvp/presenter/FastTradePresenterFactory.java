/*
 * Builds FastTradePresenter objects from a commodity-price model, a commodity-price view and an
 * error handler, each read from its own provider. get() builds the presenter through newInstance
 * and then writes the handler with FastTradePresenterMembersInjector.injectErrorHandler. The
 * constructor itself never sees the handler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.CommodityPriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FastTradePresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class FastTradePresenterFactory implements Factory<FastTradePresenter> {
  private final Provider<CommodityPriceContract.CommodityPriceModel> modelProvider;

  private final Provider<CommodityPriceContract.CommodityPriceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FastTradePresenterFactory(
      Provider<CommodityPriceContract.CommodityPriceModel> modelProvider,
      Provider<CommodityPriceContract.CommodityPriceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Only forwards to the constructor. A null provider is accepted here and fails later, inside
   * get().
   */
  public static FastTradePresenterFactory create(
      Provider<CommodityPriceContract.CommodityPriceModel> modelProvider,
      Provider<CommodityPriceContract.CommodityPriceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FastTradePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Yields a presenter without an error handler; direct users must inject it afterwards.
   */
  public static FastTradePresenter newInstance(CommodityPriceContract.CommodityPriceModel model,
      CommodityPriceContract.CommodityPriceView view) {
    return new FastTradePresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public FastTradePresenter get() {
    // The model provider is called before the view provider, because Java evaluates arguments left
    // to right.
    FastTradePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FastTradePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
