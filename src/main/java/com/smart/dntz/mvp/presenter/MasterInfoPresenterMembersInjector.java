/*
 * Writes an RxErrorHandler into a MasterInfoPresenter's errorHandler field. The instance path,
 * injectMembers, draws the handler from the Provider this injector was created with. The static
 * injectErrorHandler takes the handler as an argument and performs the same single assignment.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on MasterInfoPresenter. The factory calls the static setter below directly.
 */
@DaggerGenerated
public final class MasterInfoPresenterMembersInjector implements MembersInjector<MasterInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MasterInfoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MasterInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MasterInfoPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MasterInfoPresenter instance) {
    // A second call replaces the handler stored by the first, and nothing checks whether the field
    // was already set.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MasterInfoPresenter.errorHandler")
  public static void injectErrorHandler(MasterInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
