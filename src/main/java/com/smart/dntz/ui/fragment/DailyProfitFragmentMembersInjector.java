/*
 * Injects a DailyProfitFragment by taking one presenter from each of two providers, fixed when the
 * injector is built directly or through create. The base-class field is set by
 * BaseFragment_MembersInjector.injectMPresenter before injectPresenter stores the other presenter
 * into mDailyProfitPresenter, the field the fragment's onLoadMore calls.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyProfitFragmentMembersInjector implements MembersInjector<DailyProfitFragment> {
  private final Provider<DailyProfitPresenter> basePresenterProvider;

  private final Provider<DailyProfitPresenter> presenterProvider;

  public DailyProfitFragmentMembersInjector(Provider<DailyProfitPresenter> basePresenterProvider,
      Provider<DailyProfitPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyProfitFragment> create(
      Provider<DailyProfitPresenter> basePresenterProvider,
      Provider<DailyProfitPresenter> presenterProvider) {
    return new DailyProfitFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DailyProfitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.DailyProfitFragment.mDailyProfitPresenter")
  public static void injectPresenter(DailyProfitFragment instance,
      DailyProfitPresenter presenter) {
    // A plain assignment with no null check: whatever the provider returned, null included, is
    // stored, and a later onLoadMore would then throw.
    instance.mDailyProfitPresenter = presenter;
  }
}
