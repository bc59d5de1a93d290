/*
 * Builds QuotationPresenter objects around a MarketChannelContract model and view. Each get call
 * resolves those two providers in order and constructs the presenter via newInstance. It then
 * fetches an error handler and places it with the members injector's static setter.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.MarketChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for QuotationPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class QuotationPresenterFactory implements Factory<QuotationPresenter> {
  private final Provider<MarketChannelContract.MarketChannelModel> modelProvider;

  private final Provider<MarketChannelContract.MarketChannelView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationPresenterFactory(Provider<MarketChannelContract.MarketChannelModel> modelProvider,
      Provider<MarketChannelContract.MarketChannelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static QuotationPresenterFactory create(
      Provider<MarketChannelContract.MarketChannelModel> modelProvider,
      Provider<MarketChannelContract.MarketChannelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only and does not apply injectErrorHandler; call it afterwards to get
   * the same state get gives.
   */
  public static QuotationPresenter newInstance(MarketChannelContract.MarketChannelModel model,
      MarketChannelContract.MarketChannelView view) {
    return new QuotationPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public QuotationPresenter get() {
    QuotationPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The handler provider is queried only after the presenter exists. A failure in the model or
    // view provider, or in the constructor, therefore means no handler is requested.
    QuotationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
