/*
 * Fills both presenter slots of a FinDataFragment from two providers. injectMembers sets the base
 * fragment's mPresenter through BaseFragment_MembersInjector first, then the subclass's public
 * presenter field. Each slot is filled by a separate get() call, so whether they share one
 * instance depends on provider scoping.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FinDataPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataFragmentMembersInjector implements MembersInjector<FinDataFragment> {
  /**
   * Supplies the presenter written to the base-class field mPresenter.
   */
  private final Provider<FinDataPresenter> basePresenterProvider;

  /**
   * Supplies the presenter written to FinDataFragment.presenter.
   */
  private final Provider<FinDataPresenter> presenterProvider;

  public FinDataFragmentMembersInjector(
      Provider<FinDataPresenter> basePresenterProvider,
      Provider<FinDataPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinDataFragment> create(
      Provider<FinDataPresenter> basePresenterProvider,
      Provider<FinDataPresenter> presenterProvider) {
    return new FinDataFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FinDataFragment instance) {
    // Base-class field first, then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinDataFragment.mFinDataPresenter")
  public static void injectPresenter(FinDataFragment instance, FinDataPresenter presenter) {
    // Direct field write, which requires the field to be accessible from this package.
    instance.presenter = presenter;
  }
}
