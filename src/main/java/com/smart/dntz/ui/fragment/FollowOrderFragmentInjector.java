/*
 * Injects FollowOrderPresenter instances into a FollowOrderFragment. The two providers given to
 * the constructor or to create are kept unchanged. injectMembers draws one value from each,
 * setting the base fragment's presenter first and then the fragment's own presenter field through
 * injectPresenter.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderFragmentInjector implements MembersInjector<FollowOrderFragment> {
  private final Provider<FollowOrderPresenter> presenterProvider;

  private final Provider<FollowOrderPresenter> secondPresenterProvider;

  public FollowOrderFragmentInjector(Provider<FollowOrderPresenter> presenterProvider,
      Provider<FollowOrderPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<FollowOrderFragment> create(
      Provider<FollowOrderPresenter> presenterProvider,
      Provider<FollowOrderPresenter> secondPresenterProvider) {
    return new FollowOrderFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    // Provider.get runs in this order on every call, so a fragment injected twice has both fields
    // replaced with fresh provider results.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FollowOrderFragment.mFollowOrderPresenter")
  public static void injectPresenter(FollowOrderFragment instance,
      FollowOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
