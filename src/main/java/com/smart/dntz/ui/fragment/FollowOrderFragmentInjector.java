package com.smart.dntz.ui.fragment;

import c4.g_2;

import com.jess.arms.base.f_2;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import javax.inject.Provider;

@e_2
public final class FollowOrderFragmentInjector implements g_2<FollowOrderFragment> {
  private final Provider<FollowOrderPresenter> presenterProvider;

  private final Provider<FollowOrderPresenter> secondPresenterProvider;

  public FollowOrderFragmentInjector(Provider<FollowOrderPresenter> presenterProvider,
      Provider<FollowOrderPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static g_2<FollowOrderFragment> create(
      Provider<FollowOrderPresenter> presenterProvider,
      Provider<FollowOrderPresenter> secondPresenterProvider) {
    return new FollowOrderFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    // The base presenter is set first, then the FollowOrderFragment presenter field.
    f_2.b(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FollowOrderFragment.mFollowOrderPresenter")
  public static void injectPresenter(FollowOrderFragment instance,
      FollowOrderPresenter presenter) {
    // The signature names mFollowOrderPresenter, but the field that is written is presenter.
    instance.presenter = presenter;
  }
}
