/*
 * Injects SettingsActivity. Two providers each yield one SettingsPresenter per call to
 * injectMembers; the first goes to the base-activity injector and the second into the activity's
 * own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Provider for the presenter given to BaseActivity_MembersInjector. It is read once per
   * injection.
   */
  private final Provider<SettingsPresenter> basePresenterProvider;

  private final Provider<SettingsPresenter> fieldPresenterProvider;

  /**
   * Holds both providers and defers all presenter creation to injectMembers.
   */
  public SettingsActivityMembersInjector(Provider<SettingsPresenter> basePresenterProvider,
      Provider<SettingsPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> basePresenterProvider,
      Provider<SettingsPresenter> fieldPresenterProvider) {
    return new SettingsActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The order is base, then subclass field. Whether the two presenters are one object depends on
    // how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Static setter. Each call overwrites the activity's presenter field.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.SettingsActivity.mSettingsPresenter")
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
