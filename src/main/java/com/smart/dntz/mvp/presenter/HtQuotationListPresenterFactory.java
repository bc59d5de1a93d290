/*
 * Produces HtQuotationListPresenter instances. get takes a HtQuotationListModel and a
 * HtQuotationListView from their providers, builds the presenter with newInstance, then assigns
 * the handler through HtQuotationListPresenterMembersInjector.injectErrorHandler. The factory
 * holds only the three providers between calls.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HtQuotationListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HtQuotationListPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class HtQuotationListPresenterFactory implements Factory<HtQuotationListPresenter> {
  private final Provider<HtQuotationListContract.HtQuotationListModel> modelProvider;

  private final Provider<HtQuotationListContract.HtQuotationListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HtQuotationListPresenterFactory(
      Provider<HtQuotationListContract.HtQuotationListModel> modelProvider,
      Provider<HtQuotationListContract.HtQuotationListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static shorthand for the constructor; no values are fetched here.
   */
  public static HtQuotationListPresenterFactory create(
      Provider<HtQuotationListContract.HtQuotationListModel> modelProvider,
      Provider<HtQuotationListContract.HtQuotationListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HtQuotationListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The result has no error handler yet. A caller using this outside get must set it.
   */
  public static HtQuotationListPresenter newInstance(
      HtQuotationListContract.HtQuotationListModel model,
          HtQuotationListContract.HtQuotationListView view) {
    return new HtQuotationListPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public HtQuotationListPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view.
    HtQuotationListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Because this follows construction, the presenter's constructor cannot rely on the handler.
    HtQuotationListPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    return instance;
  }
}
