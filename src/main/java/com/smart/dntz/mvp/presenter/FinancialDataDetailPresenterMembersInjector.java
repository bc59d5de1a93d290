/*
 * Supplies FinancialDataDetailPresenter with its RxErrorHandler. injectMembers draws one handler
 * from the stored Provider per call and routes it through the static injectErrorHandler.
 * FinancialDataDetailPresenterFactory skips the instance form and calls that static setter with
 * its own provider's handler right after building the presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on FinancialDataDetailPresenter. The field must stay non-private and in this
 * package.
 */
@DaggerGenerated
public final class FinancialDataDetailPresenterMembersInjector implements MembersInjector<FinancialDataDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinancialDataDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataDetailPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinancialDataDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation names the target field as a string, so it has to be edited along with any
   * rename of errorHandler.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter.errorHandler")
  public static void injectErrorHandler(FinancialDataDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
