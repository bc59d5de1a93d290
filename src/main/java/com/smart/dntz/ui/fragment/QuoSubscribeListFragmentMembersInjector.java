/*
 * Fills a QuoSubscribeListFragment's presenters from two QuotationListPresenter providers held in
 * final fields. injectMembers draws one object per provider. It passes the first to
 * BaseFragment_MembersInjector.injectMPresenter and the second to injectPresenter, which stores it
 * in the fragment's presenter field.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QuoSubscribeListFragmentMembersInjector implements MembersInjector<QuoSubscribeListFragment> {
  private final Provider<QuotationListPresenter> basePresenterProvider;

  private final Provider<QuotationListPresenter> presenterProvider;

  public QuoSubscribeListFragmentMembersInjector(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuoSubscribeListFragment> create(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    // Same as calling the constructor; the result is typed as the MembersInjector interface, so
    // callers depend only on that.
    return new QuoSubscribeListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuoSubscribeListFragment instance) {
    // Two separate get() calls; the fields hold one shared presenter only if the providers return
    // one.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoSubscribeListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoSubscribeListFragment instance,
      QuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
