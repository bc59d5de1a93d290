/*
 * Assigns an RxErrorHandler to an ExpertAnalysisPresenter. injectMembers reads a handler from the
 * provider and hands it to the static injectErrorHandler. The ExpertAnalysisPresenter factory also
 * calls that helper directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a ExpertAnalysisPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class ExpertAnalysisPresenterMembersInjector implements MembersInjector<ExpertAnalysisPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ExpertAnalysisPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ExpertAnalysisPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ExpertAnalysisPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ExpertAnalysisPresenter instance) {
    // The provider is consulted on each call, so repeating the injection replaces the previous
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter.errorHandler")
  public static void injectErrorHandler(ExpertAnalysisPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the handler without any null check.
    instance.errorHandler = errorHandler;
  }
}
