/*
 * Fills both presenter slots of an HourlyDataFragment from two providers. injectMembers sets the
 * base fragment's mPresenter through BaseFragment_MembersInjector, then the subclass's public
 * presenter field that onLoadMore uses. Each slot comes from a separate get() call, so whether
 * they share one object depends on provider scoping.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataFragmentMembersInjector implements MembersInjector<HourlyDataFragment> {
  /**
   * Supplies the presenter written to the base-class field mPresenter.
   */
  private final Provider<HourlyDataPresenter> basePresenterProvider;

  /**
   * Supplies the presenter written to HourlyDataFragment.presenter.
   */
  private final Provider<HourlyDataPresenter> presenterProvider;

  public HourlyDataFragmentMembersInjector(
      Provider<HourlyDataPresenter> basePresenterProvider,
      Provider<HourlyDataPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HourlyDataFragment> create(
      Provider<HourlyDataPresenter> basePresenterProvider,
      Provider<HourlyDataPresenter> presenterProvider) {
    return new HourlyDataFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HourlyDataFragment instance) {
    // Base-class field first, then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HourlyDataFragment.mHourlyDataPresenter")
  public static void injectPresenter(HourlyDataFragment instance, HourlyDataPresenter presenter) {
    // Direct field write; the field must be reachable from this package.
    instance.presenter = presenter;
  }
}
