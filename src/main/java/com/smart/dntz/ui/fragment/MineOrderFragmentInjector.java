/*
 * Provides MineOrderFragment with its presenters. It stores two MineOrderPresenter providers and,
 * on each injectMembers call, takes one value from each. The first goes to the base fragment's
 * presenter through BaseFragment_MembersInjector, and the second goes to the fragment's own
 * presenter field.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderFragmentInjector implements MembersInjector<MineOrderFragment> {
  private final Provider<MineOrderPresenter> presenterProvider;

  private final Provider<MineOrderPresenter> secondPresenterProvider;

  public MineOrderFragmentInjector(Provider<MineOrderPresenter> presenterProvider,
      Provider<MineOrderPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<MineOrderFragment> create(
      Provider<MineOrderPresenter> presenterProvider,
      Provider<MineOrderPresenter> secondPresenterProvider) {
    return new MineOrderFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // This second field is the one that MineOrderFragment's row actions and view callbacks call
    // into; nothing here checks it for null.
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineOrderFragment.mMineOrderPresenter")
  public static void injectPresenter(MineOrderFragment instance,
      MineOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
