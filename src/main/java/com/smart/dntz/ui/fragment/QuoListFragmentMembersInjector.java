/*
 * Injects a QuoListFragment with QuotationListPresenter objects from two providers stored at
 * construction or through create. On injectMembers, one presenter goes to
 * BaseFragment_MembersInjector for the base-class field and the other goes to injectPresenter.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QuoListFragmentMembersInjector implements MembersInjector<QuoListFragment> {
  private final Provider<QuotationListPresenter> basePresenterProvider;

  private final Provider<QuotationListPresenter> presenterProvider;

  public QuoListFragmentMembersInjector(Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuoListFragment> create(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    return new QuoListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuoListFragment instance) {
    // The base-class field is written before the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoListFragment instance, QuotationListPresenter presenter) {
    // Writes the fragment's presenter field directly, so that field must be reachable from this
    // package; the value is assigned as given, null included.
    instance.presenter = presenter;
  }
}
