/*
 * Creates QuotationListPresenter objects using a GuessCommodityContract model and view. get
 * fetches the model, then the view, and constructs the presenter with them via newInstance.
 * Afterwards it stores a freshly fetched error handler through the members injector's static
 * setter.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.GuessCommodityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for QuotationListPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class QuotationListPresenterFactory implements Factory<QuotationListPresenter> {
  private final Provider<GuessCommodityContract.GuessCommodityModel> modelProvider;

  private final Provider<GuessCommodityContract.GuessCommodityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Only stores the three providers, so building the factory fetches no model, view or handler.
   */
  public QuotationListPresenterFactory(
      Provider<GuessCommodityContract.GuessCommodityModel> modelProvider,
      Provider<GuessCommodityContract.GuessCommodityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static QuotationListPresenterFactory create(
      Provider<GuessCommodityContract.GuessCommodityModel> modelProvider,
      Provider<GuessCommodityContract.GuessCommodityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler to the caller; apply injectErrorHandler afterwards to match what get
   * returns.
   */
  public static QuotationListPresenter newInstance(
      GuessCommodityContract.GuessCommodityModel model,
          GuessCommodityContract.GuessCommodityView view) {
    return new QuotationListPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public QuotationListPresenter get() {
    QuotationListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Must follow construction, because the presenter's constructor runs before any error handler
    // is set.
    QuotationListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
