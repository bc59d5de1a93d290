/*
 * Sets up FinDataDetailActivity after construction. Each of its two providers yields one
 * FinDataDetailPresenter, which go first to the base-activity injector and then into the
 * activity's presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailActivityMembersInjector implements MembersInjector<FinDataDetailActivity> {
  /**
   * Feeds the base-class injection. The fieldPresenterProvider below feeds the subclass field.
   */
  private final Provider<FinDataDetailPresenter> basePresenterProvider;

  private final Provider<FinDataDetailPresenter> fieldPresenterProvider;

  public FinDataDetailActivityMembersInjector(
      Provider<FinDataDetailPresenter> basePresenterProvider,
      Provider<FinDataDetailPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  /**
   * Factory that only calls the constructor. Provider lookups stay lazy until injectMembers.
   */
  public static MembersInjector<FinDataDetailActivity> create(
      Provider<FinDataDetailPresenter> basePresenterProvider,
      Provider<FinDataDetailPresenter> fieldPresenterProvider) {
    return new FinDataDetailActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(FinDataDetailActivity instance) {
    // The order is base slot, then subclass field. Both presenters come from independent get()
    // calls, so sharing one object depends on the scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Writes directly into the activity's presenter field, so that field cannot be private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.FinDataDetailActivity.mFinDataDetailPresenter")
  public static void injectPresenter(FinDataDetailActivity instance,
      FinDataDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
