/*
 * Builds ChangeBankCardPresenter objects from three providers kept in final fields. get() pulls a
 * model and a view and passes them to the constructor through newInstance. It then pulls an error
 * handler and stores it with the members injector's static helper, so the handler arrives only
 * after the constructor has returned.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.BankCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ChangeBankCardPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class ChangeBankCardPresenterFactory implements Factory<ChangeBankCardPresenter> {
  private final Provider<BankCardContract.BankCardModel> modelProvider;

  private final Provider<BankCardContract.BankCardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeBankCardPresenterFactory(Provider<BankCardContract.BankCardModel> modelProvider,
      Provider<BankCardContract.BankCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Only forwards to the constructor. No provider is checked for null, so a null one fails with a
   * NullPointerException later, when get() calls it.
   */
  public static ChangeBankCardPresenterFactory create(
      Provider<BankCardContract.BankCardModel> modelProvider,
      Provider<BankCardContract.BankCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeBankCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset, so a caller using this directly must set it itself, as get()
   * does.
   */
  public static ChangeBankCardPresenter newInstance(BankCardContract.BankCardModel model,
      BankCardContract.BankCardView view) {
    return new ChangeBankCardPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public ChangeBankCardPresenter get() {
    ChangeBankCardPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChangeBankCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
