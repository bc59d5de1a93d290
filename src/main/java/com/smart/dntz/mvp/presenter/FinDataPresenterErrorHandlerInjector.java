/*
 * Fills the errorHandler field of a FinancialDataPresenter with an RxErrorHandler taken from a
 * Provider. injectMembers asks the stored provider for a handler and passes it to the static
 * injectErrorHandler, which writes the field. FinancialDataPresenterFactory calls that static
 * method directly, right after construction.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinDataPresenterErrorHandlerInjector implements MembersInjector<FinancialDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataPresenterErrorHandlerInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinancialDataPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataPresenterErrorHandlerInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinancialDataPresenter instance) {
    // Pulls a handler per injection. Calling it again overwrites errorHandler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so a null handler is stored as is and a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialDataPresenter.errorHandler")
  public static void injectErrorHandler(FinancialDataPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
