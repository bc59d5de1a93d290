/*
 * Creates NameCertificationPresenter objects wired to a BankCardWithdrawContract model and view.
 * get resolves the model first and the view second, since Java evaluates the arguments left to
 * right, and builds the presenter with them. It then fetches an error handler and stores it
 * through the members injector, so the presenter it returns has already passed both steps.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.BankCardWithdrawContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for NameCertificationPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class NameCertificationPresenterFactory implements Factory<NameCertificationPresenter> {
  /**
   * Read once per get call, not when the factory is built; the same holds for the other two
   * providers.
   */
  private final Provider<BankCardWithdrawContract.BankCardWithdrawModel> modelProvider;

  private final Provider<BankCardWithdrawContract.BankCardWithdrawView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NameCertificationPresenterFactory(
      Provider<BankCardWithdrawContract.BankCardWithdrawModel> modelProvider,
      Provider<BankCardWithdrawContract.BankCardWithdrawView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static NameCertificationPresenterFactory create(
      Provider<BankCardWithdrawContract.BankCardWithdrawModel> modelProvider,
      Provider<BankCardWithdrawContract.BankCardWithdrawView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NameCertificationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Used by get and callable alone; on its own it does not touch the error handler, which
   * injectErrorHandler then fills.
   */
  public static NameCertificationPresenter newInstance(
      BankCardWithdrawContract.BankCardWithdrawModel model,
          BankCardWithdrawContract.BankCardWithdrawView view) {
    return new NameCertificationPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public NameCertificationPresenter get() {
    NameCertificationPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    NameCertificationPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    return instance;
  }
}
