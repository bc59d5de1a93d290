/*
 * Creates TradePresenter objects backed by an AccountInfoContract model and view. get draws the
 * model and view from their providers in that order and constructs the presenter via newInstance.
 * It then injects an error handler from the third provider, using the members injector's static
 * setter.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.AccountInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for TradePresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class TradePresenterFactory implements Factory<TradePresenter> {
  private final Provider<AccountInfoContract.AccountInfoModel> modelProvider;

  private final Provider<AccountInfoContract.AccountInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers only; none is called here.
   */
  public TradePresenterFactory(Provider<AccountInfoContract.AccountInfoModel> modelProvider,
      Provider<AccountInfoContract.AccountInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static TradePresenterFactory create(
      Provider<AccountInfoContract.AccountInfoModel> modelProvider,
      Provider<AccountInfoContract.AccountInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Only runs the constructor; follow it with injectErrorHandler to reach the state get returns.
   */
  public static TradePresenter newInstance(AccountInfoContract.AccountInfoModel model,
      AccountInfoContract.AccountInfoView view) {
    return new TradePresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public TradePresenter get() {
    TradePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Placed after construction, so the presenter's constructor must not depend on the error
    // handler.
    TradePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
