/*
 * Creates HourlyDataPresenter instances on request. get asks the providers for a HourlyDataModel
 * and a HourlyDataView, passes them to newInstance, then sets the handler through
 * HourlyDataPresenterMembersInjector.injectErrorHandler. Nothing is held besides the three
 * providers.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HourlyDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HourlyDataPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class HourlyDataPresenterFactory implements Factory<HourlyDataPresenter> {
  private final Provider<HourlyDataContract.HourlyDataModel> modelProvider;

  private final Provider<HourlyDataContract.HourlyDataView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HourlyDataPresenterFactory(Provider<HourlyDataContract.HourlyDataModel> modelProvider,
      Provider<HourlyDataContract.HourlyDataView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored.
   */
  public static HourlyDataPresenterFactory create(
      Provider<HourlyDataContract.HourlyDataModel> modelProvider,
      Provider<HourlyDataContract.HourlyDataView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HourlyDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset. A direct caller must assign it, for instance with
   * injectErrorHandler.
   */
  public static HourlyDataPresenter newInstance(HourlyDataContract.HourlyDataModel model,
      HourlyDataContract.HourlyDataView view) {
    return new HourlyDataPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public HourlyDataPresenter get() {
    // The model provider is asked before the view provider, because arguments are evaluated left
    // to right.
    HourlyDataPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the constructor cannot rely on the handler.
    HourlyDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
