/*
 * Injects a WeeklyProfitFragment by drawing a WeeklyProfitPresenter from each of two providers
 * kept since construction. The first goes to BaseFragment_MembersInjector for the base-class
 * field, and the second goes into mWeeklyProfitPresenter through injectPresenter. The fragment's
 * onLoadMore calls that field, so injectMembers must have run before the first page loads.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyProfitFragmentMembersInjector implements MembersInjector<WeeklyProfitFragment> {
  private final Provider<WeeklyProfitPresenter> basePresenterProvider;

  private final Provider<WeeklyProfitPresenter> presenterProvider;

  public WeeklyProfitFragmentMembersInjector(
      Provider<WeeklyProfitPresenter> basePresenterProvider,
      Provider<WeeklyProfitPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeeklyProfitFragment> create(
      Provider<WeeklyProfitPresenter> basePresenterProvider,
      Provider<WeeklyProfitPresenter> presenterProvider) {
    return new WeeklyProfitFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WeeklyProfitFragment instance) {
    // get() runs once per provider per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.WeeklyProfitFragment.mWeeklyProfitPresenter")
  public static void injectPresenter(WeeklyProfitFragment instance,
      WeeklyProfitPresenter presenter) {
    // A direct field write with no checks; a null presenter is stored as is.
    instance.mWeeklyProfitPresenter = presenter;
  }
}
