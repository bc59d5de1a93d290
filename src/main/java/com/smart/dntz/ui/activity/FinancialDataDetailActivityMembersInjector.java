/*
 * Member injector for FinancialDataDetailActivity. injectMembers draws a
 * FinancialDataDetailPresenter from each of two providers and assigns them, base-activity slot
 * first, then the activity's own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailActivityMembersInjector implements MembersInjector<FinancialDataDetailActivity> {
  /**
   * Provider for the presenter passed to BaseActivity_MembersInjector. It is read once per
   * injection.
   */
  private final Provider<FinancialDataDetailPresenter> basePresenterProvider;

  private final Provider<FinancialDataDetailPresenter> fieldPresenterProvider;

  /**
   * Stores the providers without calling them, so any failure while building a presenter surfaces
   * at injectMembers rather than here.
   */
  public FinancialDataDetailActivityMembersInjector(
      Provider<FinancialDataDetailPresenter> basePresenterProvider,
      Provider<FinancialDataDetailPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<FinancialDataDetailActivity> create(
      Provider<FinancialDataDetailPresenter> basePresenterProvider,
      Provider<FinancialDataDetailPresenter> fieldPresenterProvider) {
    return new FinancialDataDetailActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialDataDetailActivity instance) {
    // Base before subclass, as Dagger orders superclass members first. The providers' scoping
    // decides whether the two assignments receive the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Exposed as a static helper so other generated code can assign this one field without a full
   * injectMembers pass.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.FinancialDataDetailActivity.mFinancialDataDetailPresenter")
  public static void injectPresenter(FinancialDataDetailActivity instance,
      FinancialDataDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
