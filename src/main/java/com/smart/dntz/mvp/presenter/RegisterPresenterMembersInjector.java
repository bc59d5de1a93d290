/*
 * Sets RegisterPresenter's errorHandler from a stored Provider of RxErrorHandler. injectMembers
 * fetches one handler per call and passes it to injectErrorHandler, a static method that assigns
 * the field and needs no injector instance.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on RegisterPresenter. RegisterPresenterFactory uses the static setter after
 * construction.
 */
@DaggerGenerated
public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RegisterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RegisterPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation names the target field as a plain string, and only the assignment below is
   * checked against the real field.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.RegisterPresenter.errorHandler")
  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
