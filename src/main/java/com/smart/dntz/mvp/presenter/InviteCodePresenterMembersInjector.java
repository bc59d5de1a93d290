/*
 * Puts an RxErrorHandler into an existing InviteCodePresenter. injectMembers takes the handler
 * from the stored provider, and the static injectErrorHandler does the write.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a InviteCodePresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class InviteCodePresenterMembersInjector implements MembersInjector<InviteCodePresenter> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InviteCodePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<InviteCodePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InviteCodePresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * A repeat call overwrites the handler with the provider's next value.
   */
  @Override
  public void injectMembers(InviteCodePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation records the target field by class and name. Null is stored without a check.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.InviteCodePresenter.errorHandler")
  public static void injectErrorHandler(InviteCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
