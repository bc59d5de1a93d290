/*
 * Supplies FinDataPresenter objects built from a FinData model and view plus an error handler, all
 * read from providers. get() makes the presenter through newInstance and then sets the handler
 * through FinDataPresenterMembersInjector.injectErrorHandler, so the handler is written after the
 * constructor returns.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FinDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FinDataPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class FinDataPresenterFactory implements Factory<FinDataPresenter> {
  private final Provider<FinDataContract.FinDataModel> modelProvider;

  private final Provider<FinDataContract.FinDataView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataPresenterFactory(Provider<FinDataContract.FinDataModel> modelProvider,
      Provider<FinDataContract.FinDataView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Just forwards to the constructor. Null providers are not rejected here and only fail in get().
   */
  public static FinDataPresenterFactory create(
      Provider<FinDataContract.FinDataModel> modelProvider,
      Provider<FinDataContract.FinDataView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset, so callers using this directly must inject it.
   */
  public static FinDataPresenter newInstance(FinDataContract.FinDataModel model,
      FinDataContract.FinDataView view) {
    return new FinDataPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public FinDataPresenter get() {
    FinDataPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FinDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
