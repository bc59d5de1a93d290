/*
 * Builds MinePendingOrderPresenter instances, with the model and view types taken from
 * PendingOrderContract. get takes a PendingOrderModel and a PendingOrderView from their providers,
 * passes them to newInstance, then sets the handler through
 * MinePendingOrderPresenterMembersInjector.injectErrorHandler. The factory keeps only its three
 * providers.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PendingOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MinePendingOrderPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class MinePendingOrderPresenterFactory implements Factory<MinePendingOrderPresenter> {
  private final Provider<PendingOrderContract.PendingOrderModel> modelProvider;

  private final Provider<PendingOrderContract.PendingOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePendingOrderPresenterFactory(
      Provider<PendingOrderContract.PendingOrderModel> modelProvider,
      Provider<PendingOrderContract.PendingOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static shorthand for the constructor; the providers are stored, not asked for values.
   */
  public static MinePendingOrderPresenterFactory create(
      Provider<PendingOrderContract.PendingOrderModel> modelProvider,
      Provider<PendingOrderContract.PendingOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePendingOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter whose error handler is not set yet. A direct caller must assign it.
   */
  public static MinePendingOrderPresenter newInstance(PendingOrderContract.PendingOrderModel model,
      PendingOrderContract.PendingOrderView view) {
    return new MinePendingOrderPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public MinePendingOrderPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked before the view
    // provider.
    MinePendingOrderPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // This runs after the constructor, so the presenter's constructor cannot rely on the handler.
    MinePendingOrderPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    return instance;
  }
}
