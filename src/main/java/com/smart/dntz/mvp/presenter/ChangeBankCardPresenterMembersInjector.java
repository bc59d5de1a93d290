/*
 * Stores an RxErrorHandler in a ChangeBankCardPresenter. injectMembers takes a handler from the
 * provider and passes it to the static injectErrorHandler. The presenter factory also calls that
 * helper directly, with no injector object.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a ChangeBankCardPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class ChangeBankCardPresenterMembersInjector implements MembersInjector<ChangeBankCardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeBankCardPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChangeBankCardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeBankCardPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangeBankCardPresenter instance) {
    // The provider is asked again on every call, so injecting one presenter twice replaces its
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ChangeBankCardPresenter.errorHandler")
  public static void injectErrorHandler(ChangeBankCardPresenter instance,
      RxErrorHandler errorHandler) {
    // There is no null check: a null handler is stored as is.
    instance.errorHandler = errorHandler;
  }
}
