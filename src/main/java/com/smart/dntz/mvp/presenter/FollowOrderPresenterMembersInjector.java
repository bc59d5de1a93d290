/*
 * Writes an RxErrorHandler into a FollowOrderPresenter that already exists. injectMembers takes
 * one handler from the stored provider and passes it to the static injectErrorHandler, which does
 * the assignment.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a FollowOrderPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class FollowOrderPresenterMembersInjector implements MembersInjector<FollowOrderPresenter> {
  /**
   * Asked for a value once per injectMembers call; nothing here keeps the handler it returns.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FollowOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Calling this twice on the same presenter replaces the first handler with whatever the provider
   * returns next.
   */
  @Override
  public void injectMembers(FollowOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * There is no null check, so a null handler is stored as given.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FollowOrderPresenter.errorHandler")
  public static void injectErrorHandler(FollowOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
