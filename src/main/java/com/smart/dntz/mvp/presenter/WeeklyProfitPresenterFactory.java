/*
 * Builds WeeklyProfitPresenter objects from a WeeklyProfitContract model and view. Each get call
 * resolves the model provider and then the view provider, and hands both to the constructor
 * through newInstance. Finally it sets an error handler from the third provider through the
 * members injector's static method.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.WeeklyProfitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for WeeklyProfitPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class WeeklyProfitPresenterFactory implements Factory<WeeklyProfitPresenter> {
  private final Provider<WeeklyProfitContract.WeeklyProfitModel> modelProvider;

  private final Provider<WeeklyProfitContract.WeeklyProfitView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Only keeps the three providers; none is queried until get.
   */
  public WeeklyProfitPresenterFactory(
      Provider<WeeklyProfitContract.WeeklyProfitModel> modelProvider,
      Provider<WeeklyProfitContract.WeeklyProfitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static WeeklyProfitPresenterFactory create(
      Provider<WeeklyProfitContract.WeeklyProfitModel> modelProvider,
      Provider<WeeklyProfitContract.WeeklyProfitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WeeklyProfitPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Skips error handler injection; callers using it directly should apply injectErrorHandler next
   * to match get.
   */
  public static WeeklyProfitPresenter newInstance(WeeklyProfitContract.WeeklyProfitModel model,
      WeeklyProfitContract.WeeklyProfitView view) {
    return new WeeklyProfitPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public WeeklyProfitPresenter get() {
    WeeklyProfitPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor returns, so the presenter's constructor cannot see the error
    // handler.
    WeeklyProfitPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
