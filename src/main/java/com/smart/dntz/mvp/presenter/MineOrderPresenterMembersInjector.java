/*
 * Assigns an RxErrorHandler to an existing MineOrderPresenter. injectMembers takes one handler
 * from the stored provider and passes it to the static injectErrorHandler for the write.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a MineOrderPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class MineOrderPresenterMembersInjector implements MembersInjector<MineOrderPresenter> {
  /**
   * Asked for a value once on each injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MineOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineOrderPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Calling this again replaces the handler set earlier.
   */
  @Override
  public void injectMembers(MineOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation gives the field this method writes. A null handler is stored without any check.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MineOrderPresenter.errorHandler")
  public static void injectErrorHandler(MineOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
