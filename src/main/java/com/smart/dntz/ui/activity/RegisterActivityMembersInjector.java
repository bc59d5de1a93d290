/*
 * Populates RegisterActivity's presenters. Each injectMembers call takes one RegisterPresenter
 * from each provider, handing the first to the base-activity injector and storing the second in
 * the activity's presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Source for the base-class slot. It is never called outside injectMembers.
   */
  private final Provider<RegisterPresenter> basePresenterProvider;

  private final Provider<RegisterPresenter> fieldPresenterProvider;

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> basePresenterProvider,
      Provider<RegisterPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  /**
   * Factory that only wraps the constructor. No provider is called.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> basePresenterProvider,
      Provider<RegisterPresenter> fieldPresenterProvider) {
    return new RegisterActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Superclass member precedes the subclass field. An exception in the first step leaves the
    // presenter field unassigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Direct field write with no null handling for either argument.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.RegisterActivity.mRegisterPresenter")
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
