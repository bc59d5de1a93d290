/*
 * Injects the errorHandler field into FinancialEventPresenter objects that were built elsewhere.
 * The instance form takes its handler from the stored provider, and the static form takes the
 * handler as an argument. Both forms end in the same field assignment.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class FinancialEventPresenterMembersInjector implements MembersInjector<FinancialEventPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialEventPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinancialEventPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialEventPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinancialEventPresenter instance) {
    // The provider is asked again on every injection, so whether presenters share one handler
    // depends on how that provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The signature names the target field. Renaming errorHandler requires updating this string.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialEventPresenter.errorHandler")
  public static void injectErrorHandler(FinancialEventPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
