/*
 * Writes an error handler into a NameCertificationPresenter after it has been constructed. The
 * handler comes from the provider in injectMembers, or from the caller in the static
 * injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a NameCertificationPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class NameCertificationPresenterMembersInjector implements MembersInjector<NameCertificationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NameCertificationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NameCertificationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NameCertificationPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(NameCertificationPresenter instance) {
    // A new provider lookup is made on each call.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.NameCertificationPresenter.errorHandler")
  public static void injectErrorHandler(NameCertificationPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment with no check: a null argument is stored as null, and a second call
    // replaces the handler set by the first.
    instance.errorHandler = errorHandler;
  }
}
