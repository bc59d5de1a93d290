/*
 * Supplies a CouponListFragment with its presenters from two Dagger providers, given either to the
 * constructor or to the create factory. injectMembers fills the base-class presenter through
 * BaseFragment_MembersInjector first, then fills the fragment's own presenter field through
 * injectPresenter. Each call takes one object from each provider.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.CouponListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponListFragmentMembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponListPresenter> basePresenterProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  public CouponListFragmentMembersInjector(Provider<CouponListPresenter> basePresenterProvider,
      Provider<CouponListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponListPresenter> basePresenterProvider,
      Provider<CouponListPresenter> presenterProvider) {
    return new CouponListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // Each provider is asked separately, so both fields hold one presenter only when the two
    // providers return the same object.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.CouponListFragment.mCouponListPresenter")
  public static void injectPresenter(CouponListFragment instance, CouponListPresenter presenter) {
    instance.presenter = presenter;
  }
}
