/*
 * Produces DailyProfitPresenter objects from three providers held in final fields. get() obtains a
 * model and a view and builds the presenter through newInstance. Afterwards it fetches the error
 * handler and assigns it via DailyProfitPresenterMembersInjector.injectErrorHandler, so
 * construction always precedes handler assignment.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DailyProfitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for DailyProfitPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class DailyProfitPresenterFactory implements Factory<DailyProfitPresenter> {
  private final Provider<DailyProfitContract.DailyProfitModel> modelProvider;

  private final Provider<DailyProfitContract.DailyProfitView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DailyProfitPresenterFactory(Provider<DailyProfitContract.DailyProfitModel> modelProvider,
      Provider<DailyProfitContract.DailyProfitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Just wraps the constructor. The providers are kept unchecked, so a null provider leads to a
   * NullPointerException only once get() calls it.
   */
  public static DailyProfitPresenterFactory create(
      Provider<DailyProfitContract.DailyProfitModel> modelProvider,
      Provider<DailyProfitContract.DailyProfitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DailyProfitPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Gives back a presenter whose error handler this factory has not set; direct callers must
   * inject it themselves.
   */
  public static DailyProfitPresenter newInstance(DailyProfitContract.DailyProfitModel model,
      DailyProfitContract.DailyProfitView view) {
    return new DailyProfitPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public DailyProfitPresenter get() {
    DailyProfitPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    DailyProfitPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
