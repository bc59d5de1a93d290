/*
 * Supplies FinancialEventPresenter objects to Dagger. The three providers are kept unresolved
 * until get(). get() pulls a FinancialEventModel and a FinancialEventView to construct the
 * presenter, then fetches an RxErrorHandler and hands it to
 * FinancialEventPresenterMembersInjector.injectErrorHandler. Each get() call produces a separate
 * presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FinancialEventContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class FinancialEventPresenterFactory implements Factory<FinancialEventPresenter> {
  private final Provider<FinancialEventContract.FinancialEventModel> modelProvider;

  private final Provider<FinancialEventContract.FinancialEventView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialEventPresenterFactory(
      Provider<FinancialEventContract.FinancialEventModel> modelProvider,
      Provider<FinancialEventContract.FinancialEventView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static FinancialEventPresenterFactory create(
      Provider<FinancialEventContract.FinancialEventModel> modelProvider,
      Provider<FinancialEventContract.FinancialEventView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialEventPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Constructor call only; the errorHandler field stays unset on instances made here.
   */
  public static FinancialEventPresenter newInstance(FinancialEventContract.FinancialEventModel model,
      FinancialEventContract.FinancialEventView view) {
    return new FinancialEventPresenter(model, view);
  }

  @Override
  public FinancialEventPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is asked before the view
    // provider, and the error handler only after the constructor returns.
    FinancialEventPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FinancialEventPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
