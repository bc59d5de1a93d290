/*
 * Sets the RxErrorHandler on an existing FollowOrderSettingPresenter. The factory calls the static
 * injectErrorHandler directly, while injectMembers first takes a handler from the stored provider.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a FollowOrderSettingPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class FollowOrderSettingPresenterMembersInjector implements MembersInjector<FollowOrderSettingPresenter> {
  /**
   * Read only in injectMembers; the static path below does not use it.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderSettingPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FollowOrderSettingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderSettingPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Each call takes a fresh value from the provider, so a repeat call overwrites the earlier
   * handler.
   */
  @Override
  public void injectMembers(FollowOrderSettingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation records the field this method writes, as class name plus field name. A null
   * handler is stored without a check.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter.errorHandler")
  public static void injectErrorHandler(FollowOrderSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
