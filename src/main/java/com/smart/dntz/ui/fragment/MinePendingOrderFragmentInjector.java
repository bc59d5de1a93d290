package com.smart.dntz.ui.fragment;

import c4.g_2;

import com.jess.arms.base.f_2;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import javax.inject.Provider;

@e_2
public final class MinePendingOrderFragmentInjector implements g_2<MinePendingOrderFragment> {
  private final Provider<MinePendingOrderPresenter> presenterProvider;

  private final Provider<MinePendingOrderPresenter> secondPresenterProvider;

  public MinePendingOrderFragmentInjector(Provider<MinePendingOrderPresenter> presenterProvider,
      Provider<MinePendingOrderPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static g_2<MinePendingOrderFragment> create(
      Provider<MinePendingOrderPresenter> presenterProvider,
      Provider<MinePendingOrderPresenter> secondPresenterProvider) {
    return new MinePendingOrderFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(MinePendingOrderFragment instance) {
    // Sets the base-class presenter from the first provider, then the subclass field from the
    // second.
    f_2.b(instance, presenterProvider.get());
    // The two get() calls may return different instances unless the provider is scoped.
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MinePendingOrderFragment.mMinePendingOrderPresenter")
  public static void injectPresenter(MinePendingOrderFragment instance,
      MinePendingOrderPresenter presenter) {
    // The signature names mMinePendingOrderPresenter, but the field that is written is presenter.
    instance.presenter = presenter;
  }
}
