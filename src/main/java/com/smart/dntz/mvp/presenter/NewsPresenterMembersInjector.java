/*
 * Sets the error handler of an existing NewsPresenter. injectMembers takes it from the stored
 * provider, and the static injectErrorHandler, used by the factory's get, takes it from the
 * caller.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a NewsPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class NewsPresenterMembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NewsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<NewsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NewsPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Names the field written below; keep it matching if that field changes.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.NewsPresenter.errorHandler")
  public static void injectErrorHandler(NewsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
