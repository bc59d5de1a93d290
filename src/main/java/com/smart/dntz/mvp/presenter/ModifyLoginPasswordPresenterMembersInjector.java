/*
 * Supplies the error handler to a ModifyLoginPasswordPresenter that already exists. injectMembers
 * fetches one from the stored provider, while the static injectErrorHandler takes it as an
 * argument and is shared with the factory's get.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a ModifyLoginPasswordPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class ModifyLoginPasswordPresenterMembersInjector implements MembersInjector<ModifyLoginPasswordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ModifyLoginPasswordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ModifyLoginPasswordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ModifyLoginPasswordPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPasswordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The string must name the field that the method below writes; if the field is renamed or moved,
   * both this string and the assignment must change with it.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter.errorHandler")
  public static void injectErrorHandler(ModifyLoginPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
