/*
 * Dagger member injector that fills a FinancialDataFragment with two FinancialDataPresenter
 * values, each taken from its own provider. injectMembers first passes one to the base-class
 * injector for the inherited presenter, then stores the other in the fragment's own presenter
 * field, so both are set once the call returns.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataFragmentMembersInjector implements MembersInjector<FinancialDataFragment> {
  /**
   * Source of the presenter for the inherited base-class field; get is called once for each
   * injectMembers call.
   */
  private final Provider<FinancialDataPresenter> basePresenterProvider;

  /**
   * Source of the presenter for the fragment's own public presenter field.
   */
  private final Provider<FinancialDataPresenter> fieldPresenterProvider;

  public FinancialDataFragmentMembersInjector(
      Provider<FinancialDataPresenter> basePresenterProvider,
      Provider<FinancialDataPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<FinancialDataFragment> create(
      Provider<FinancialDataPresenter> basePresenterProvider,
      Provider<FinancialDataPresenter> fieldPresenterProvider) {
    return new FinancialDataFragmentMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialDataFragment instance) {
    // The base-class field is filled before the subclass field, each with a separate get call.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectFinancialDataPresenter(instance, fieldPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinancialDataFragment.mFinancialDataPresenter")
  public static void injectFinancialDataPresenter(FinancialDataFragment instance,
      FinancialDataPresenter financialDataPresenter) {
    // Static, so it can be used without an injector instance; it writes the fragment's public
    // presenter field directly.
    instance.presenter = financialDataPresenter;
  }
}
