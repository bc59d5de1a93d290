/*
 * Gives a DiscountCouponFragment its presenters from two Dagger providers held in final fields. On
 * each injectMembers call the base-class presenter is set first, through
 * BaseFragment_MembersInjector. mPresenter is then set through injectPresenter; it is the field
 * the fragment's onLoadMore uses to request coupons.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscountCouponFragmentMembersInjector implements MembersInjector<DiscountCouponFragment> {
  private final Provider<DiscountCouponPresenter> basePresenterProvider;

  private final Provider<DiscountCouponPresenter> presenterProvider;

  public DiscountCouponFragmentMembersInjector(
      Provider<DiscountCouponPresenter> basePresenterProvider,
      Provider<DiscountCouponPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor; it returns the MembersInjector interface
   * type, so callers need not name this class.
   */
  public static MembersInjector<DiscountCouponFragment> create(
      Provider<DiscountCouponPresenter> basePresenterProvider,
      Provider<DiscountCouponPresenter> presenterProvider) {
    return new DiscountCouponFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiscountCouponFragment instance) {
    // get() is called once per provider per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.DiscountCouponFragment.mPresenter")
  public static void injectPresenter(DiscountCouponFragment instance,
      DiscountCouponPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
