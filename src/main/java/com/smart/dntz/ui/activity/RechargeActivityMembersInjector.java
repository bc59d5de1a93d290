/*
 * Member injector for RechargeActivity. It pulls a RechargePresenter from each of two providers
 * and assigns them in order, first via the base-activity injector, then into the activity's
 * presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {
  /**
   * Supplies the base-class presenter. It is held unevaluated until injection.
   */
  private final Provider<RechargePresenter> basePresenterProvider;

  private final Provider<RechargePresenter> fieldPresenterProvider;

  public RechargeActivityMembersInjector(Provider<RechargePresenter> basePresenterProvider,
      Provider<RechargePresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> basePresenterProvider,
      Provider<RechargePresenter> fieldPresenterProvider) {
    return new RechargeActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // Base slot first, then the subclass field. Shared or distinct presenters depend on the
    // providers' scoping, since get() is called separately for each.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Static so that the field can be set without running full member injection.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.RechargeActivity.mRechargePresenter")
  public static void injectPresenter(RechargeActivity instance, RechargePresenter presenter) {
    instance.presenter = presenter;
  }
}
