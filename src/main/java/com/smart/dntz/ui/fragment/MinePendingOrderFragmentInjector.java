/*
 * Supplies MinePendingOrderPresenter instances to a MinePendingOrderFragment. The constructor or
 * create stores two providers. injectMembers takes one value from each, passes the first to the
 * base fragment's injector, and then writes the second into the fragment's public presenter field
 * through injectPresenter.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderFragmentInjector implements MembersInjector<MinePendingOrderFragment> {
  private final Provider<MinePendingOrderPresenter> presenterProvider;

  private final Provider<MinePendingOrderPresenter> secondPresenterProvider;

  public MinePendingOrderFragmentInjector(Provider<MinePendingOrderPresenter> presenterProvider,
      Provider<MinePendingOrderPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<MinePendingOrderFragment> create(
      Provider<MinePendingOrderPresenter> presenterProvider,
      Provider<MinePendingOrderPresenter> secondPresenterProvider) {
    return new MinePendingOrderFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(MinePendingOrderFragment instance) {
    // The base field is set before the subclass field. Both values come from separate get calls,
    // so they match only if the binding returns a shared instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MinePendingOrderFragment.mMinePendingOrderPresenter")
  public static void injectPresenter(MinePendingOrderFragment instance,
      MinePendingOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
