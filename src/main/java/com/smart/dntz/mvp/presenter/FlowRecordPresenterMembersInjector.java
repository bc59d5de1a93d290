/*
 * Sets the errorHandler field of a FlowRecordPresenter. injectMembers fetches an RxErrorHandler
 * from the stored provider each time it runs and passes it to the static injectErrorHandler. That
 * helper can also be called on its own, without creating an injector.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a FlowRecordPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class FlowRecordPresenterMembersInjector implements MembersInjector<FlowRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FlowRecordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FlowRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FlowRecordPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FlowRecordPresenter instance) {
    // Because the provider is queried per call, a second injection replaces the earlier handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FlowRecordPresenter.errorHandler")
  public static void injectErrorHandler(FlowRecordPresenter instance, RxErrorHandler errorHandler) {
    // The handler is assigned without a null check, so null is stored as is.
    instance.errorHandler = errorHandler;
  }
}
