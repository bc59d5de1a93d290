/*
 * Injects LoginActivity. injectMembers obtains a LoginPresenter from each of its two providers,
 * passes the first to the base-activity injector and stores the second in the activity's presenter
 * field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Provider for the base-class slot. It is kept unevaluated until injection.
   */
  private final Provider<LoginPresenter> basePresenterProvider;

  private final Provider<LoginPresenter> fieldPresenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> basePresenterProvider,
      Provider<LoginPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> basePresenterProvider,
      Provider<LoginPresenter> fieldPresenterProvider) {
    return new LoginActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Superclass member first, then the subclass field. Two get() calls mean two presenters unless
    // the provider is scoped to return one shared instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Sets the activity's presenter field directly. A null instance throws a NullPointerException.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.LoginActivity.mLoginPresenter")
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
