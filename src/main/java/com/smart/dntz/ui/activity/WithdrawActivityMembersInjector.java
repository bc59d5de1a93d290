/*
 * Fills WithdrawActivity's presenter slots. injectMembers takes a WithdrawPresenter from each
 * provider, passes the first to the base-activity injector, then stores the second in the
 * activity's presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawActivityMembersInjector implements MembersInjector<WithdrawActivity> {
  /**
   * Provider for the base-class slot. It is held lazily until injection.
   */
  private final Provider<WithdrawPresenter> basePresenterProvider;

  private final Provider<WithdrawPresenter> fieldPresenterProvider;

  public WithdrawActivityMembersInjector(Provider<WithdrawPresenter> basePresenterProvider,
      Provider<WithdrawPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  /**
   * Static factory that forwards both providers to the constructor in the same order.
   */
  public static MembersInjector<WithdrawActivity> create(
      Provider<WithdrawPresenter> basePresenterProvider,
      Provider<WithdrawPresenter> fieldPresenterProvider) {
    return new WithdrawActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // Superclass slot first, then subclass field, with separate get() calls. If the first step
    // throws, the field below stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Static helper that assigns only the subclass field and never touches the base-class slot.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.WithdrawActivity.mWithdrawPresenter")
  public static void injectPresenter(WithdrawActivity instance, WithdrawPresenter presenter) {
    instance.presenter = presenter;
  }
}
