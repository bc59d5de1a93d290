/*
 * Member injector for SplashActivity. injectMembers resolves one SplashPresenter from each of two
 * providers, setting the base-activity slot first and the activity's presenter field second.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Backs the base-class injection. It is not evaluated until injectMembers.
   */
  private final Provider<SplashPresenter> basePresenterProvider;

  private final Provider<SplashPresenter> fieldPresenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> basePresenterProvider,
      Provider<SplashPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> basePresenterProvider,
      Provider<SplashPresenter> fieldPresenterProvider) {
    return new SplashActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The two separate get() calls give two presenters unless the binding is scoped. The second
    // assignment runs only if the first completes.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Writes the activity's presenter field. The activity must be non-null.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.SplashActivity.mSplashPresenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
