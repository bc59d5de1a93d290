/*
 * Assigns an RxErrorHandler to SettingsPresenter's errorHandler field. The instance method
 * injectMembers pulls the handler from the provider stored at construction, while the static
 * injectErrorHandler takes it as an argument. Both end in the same single field write.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on SettingsPresenter. SettingsPresenterFactory calls the static setter after
 * construction.
 */
@DaggerGenerated
public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SettingsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SettingsPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // The provider is queried on every call, so repeated calls may overwrite the field with a
    // different handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.SettingsPresenter.errorHandler")
  public static void injectErrorHandler(SettingsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
