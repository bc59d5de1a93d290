/*
 * Fills both presenter slots of a QuotationFragment from two providers. injectMembers sets the
 * base fragment's mPresenter through BaseFragment_MembersInjector, then QuotationFragment's own
 * presenter field. Each slot is filled by a separate get() call, so whether one instance is shared
 * depends on provider scoping.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationFragmentMembersInjector implements MembersInjector<QuotationFragment> {
  /**
   * Supplies the presenter written to the base-class field mPresenter.
   */
  private final Provider<QuotationPresenter> basePresenterProvider;

  /**
   * Supplies the presenter written to QuotationFragment.presenter.
   */
  private final Provider<QuotationPresenter> presenterProvider;

  public QuotationFragmentMembersInjector(
      Provider<QuotationPresenter> basePresenterProvider,
      Provider<QuotationPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotationFragment> create(
      Provider<QuotationPresenter> basePresenterProvider,
      Provider<QuotationPresenter> presenterProvider) {
    return new QuotationFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuotationFragment instance) {
    // Base-class field first, then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationFragment.mQuotationPresenter")
  public static void injectPresenter(QuotationFragment instance, QuotationPresenter presenter) {
    // Direct field write; the field must be reachable from this package.
    instance.presenter = presenter;
  }
}
