/*
 * Injects a TradeOrderRecordFragment with presenters on Dagger's behalf. It keeps two
 * TradeOrderRecordPresenter providers, handed in through the public constructor or the static
 * create method, and does nothing with them until injectMembers. That method calls get on each
 * provider once per injection and assigns the results to the fragment.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeOrderRecordFragmentInjector implements MembersInjector<TradeOrderRecordFragment> {
  private final Provider<TradeOrderRecordPresenter> presenterProvider;

  private final Provider<TradeOrderRecordPresenter> secondPresenterProvider;

  public TradeOrderRecordFragmentInjector(Provider<TradeOrderRecordPresenter> presenterProvider,
      Provider<TradeOrderRecordPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<TradeOrderRecordFragment> create(
      Provider<TradeOrderRecordPresenter> presenterProvider,
      Provider<TradeOrderRecordPresenter> secondPresenterProvider) {
    return new TradeOrderRecordFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(TradeOrderRecordFragment instance) {
    // The first provider fills the base-class presenter through BaseFragment_MembersInjector.injectMPresenter; the second fills the
    // subclass's own field.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeOrderRecordFragment.mTradeOrderRecordPresenter")
  public static void injectPresenter(TradeOrderRecordFragment instance,
      TradeOrderRecordPresenter presenter) {
    // Static, so it can set the presenter field directly on any given fragment instance; the value
    // is stored without a null check.
    instance.presenter = presenter;
  }
}
