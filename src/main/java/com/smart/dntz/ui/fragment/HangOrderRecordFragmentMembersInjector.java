/*
 * Injects a HangOrderRecordFragment using two HangOrderRecordPresenter providers kept in final
 * fields, set by the constructor or by create. Each injectMembers call fetches one presenter per
 * provider and sets the base-class field through BaseFragment_MembersInjector. It then sets
 * mHangOrderRecordPresenter through injectPresenter. The fragment's onLoadMore calls that second
 * field, so paging must come after injection.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HangOrderRecordFragmentMembersInjector implements MembersInjector<HangOrderRecordFragment> {
  private final Provider<HangOrderRecordPresenter> basePresenterProvider;

  private final Provider<HangOrderRecordPresenter> presenterProvider;

  public HangOrderRecordFragmentMembersInjector(
      Provider<HangOrderRecordPresenter> basePresenterProvider,
      Provider<HangOrderRecordPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HangOrderRecordFragment> create(
      Provider<HangOrderRecordPresenter> basePresenterProvider,
      Provider<HangOrderRecordPresenter> presenterProvider) {
    return new HangOrderRecordFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HangOrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static and public, it can set the field without an injector instance; it writes the
   * field even when the presenter is null.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HangOrderRecordFragment.mHangOrderRecordPresenter")
  public static void injectPresenter(HangOrderRecordFragment instance,
      HangOrderRecordPresenter presenter) {
    instance.mHangOrderRecordPresenter = presenter;
  }
}
