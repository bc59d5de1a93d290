/*
 * Creates FinDataDetailPresenter objects from a data-detail model, a data-detail view and an error
 * handler held as providers. get() constructs the presenter through newInstance, then fetches the
 * handler and assigns it via FinDataDetailPresenterMembersInjector.injectErrorHandler. The handler
 * is therefore in place only after construction.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FinDataDetailPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class FinDataDetailPresenterFactory implements Factory<FinDataDetailPresenter> {
  private final Provider<DataDetailContract.DataDetailModel> modelProvider;

  private final Provider<DataDetailContract.DataDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataDetailPresenterFactory(Provider<DataDetailContract.DataDetailModel> modelProvider,
      Provider<DataDetailContract.DataDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Wraps the constructor without validating the providers, so a null provider throws only when
   * get() calls it.
   */
  public static FinDataDetailPresenterFactory create(
      Provider<DataDetailContract.DataDetailModel> modelProvider,
      Provider<DataDetailContract.DataDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter with no error handler from this factory; direct callers have to add it
   * themselves.
   */
  public static FinDataDetailPresenter newInstance(DataDetailContract.DataDetailModel model,
      DataDetailContract.DataDetailView view) {
    return new FinDataDetailPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public FinDataDetailPresenter get() {
    FinDataDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FinDataDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
