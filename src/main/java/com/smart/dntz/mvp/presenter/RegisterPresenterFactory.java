/*
 * Creates RegisterPresenter objects from a LoginModel2, a LoginView and an RxErrorHandler, each
 * drawn from its own provider. get() constructs the presenter with the model and view, then hands
 * it and the handler to RegisterPresenterMembersInjector's static setter before returning the same
 * object. create() is a static shortcut for the constructor and fetches nothing.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.LoginContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * Supplies the LoginModel2 passed as the presenter's first constructor argument.
   */
  private final Provider<LoginContract.LoginModel2> useCaseProvider;

  /**
   * Supplies the LoginView for the second argument.
   */
  private final Provider<LoginContract.LoginView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RegisterPresenterFactory(
      Provider<LoginContract.LoginModel2> useCaseProvider,
      Provider<LoginContract.LoginView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // errorHandler is not yet set while the constructor runs. Work that needs it must wait until
    // after get() returns.
    RegisterPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RegisterPresenterFactory create(
      Provider<LoginContract.LoginModel2> useCaseProvider,
      Provider<LoginContract.LoginView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RegisterPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static RegisterPresenter newInstance(LoginContract.LoginModel2 useCase,
      LoginContract.LoginView repository) {
    // Used by get(), and usable alone when the caller will inject errorHandler some other way.
    return new RegisterPresenter(useCase, repository);
  }
}
