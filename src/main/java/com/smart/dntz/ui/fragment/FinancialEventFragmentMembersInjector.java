/*
 * Dagger member injector that fills a FinancialEventFragment with two FinancialEventPresenter
 * values from separate providers. injectMembers passes the first to the base-class injector for
 * the inherited presenter, then writes the second into the fragment's public presenter field,
 * which onLoadMore uses to load events.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialEventFragmentMembersInjector implements MembersInjector<FinancialEventFragment> {
  /**
   * Source of the presenter for the inherited base-class field; get runs once for each
   * injectMembers call.
   */
  private final Provider<FinancialEventPresenter> basePresenterProvider;

  /**
   * Source of the presenter for the fragment's own presenter field.
   */
  private final Provider<FinancialEventPresenter> fieldPresenterProvider;

  public FinancialEventFragmentMembersInjector(
      Provider<FinancialEventPresenter> basePresenterProvider,
      Provider<FinancialEventPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<FinancialEventFragment> create(
      Provider<FinancialEventPresenter> basePresenterProvider,
      Provider<FinancialEventPresenter> fieldPresenterProvider) {
    return new FinancialEventFragmentMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialEventFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Runs after the base-class field is set, so both presenters are in place when injectMembers
    // returns.
    injectFinancialEventPresenter(instance, fieldPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinancialEventFragment.mFinancialEventPresenter")
  public static void injectFinancialEventPresenter(FinancialEventFragment instance,
      FinancialEventPresenter financialEventPresenter) {
    // Writes the field that FinancialEventFragment.onLoadMore calls loadEvents on.
    instance.presenter = financialEventPresenter;
  }
}
