/*
 * Injects the errorHandler field into SplashPresenter objects. injectMembers takes a handler from
 * the stored provider on each call. The static injectErrorHandler, which SplashPresenterFactory
 * also uses, does the field assignment.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SplashPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.SplashPresenter.errorHandler")
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    // Needs errorHandler visible to this package; a null instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }
}
