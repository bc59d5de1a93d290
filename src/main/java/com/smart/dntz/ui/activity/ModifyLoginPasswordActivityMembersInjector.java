/*
 * Prepares ModifyLoginPasswordActivity by injecting presenters taken from two providers. The first
 * ModifyLoginPasswordPresenter goes to the base-activity injector and the second to the activity's
 * own presenter field, always in that order.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyLoginPasswordActivityMembersInjector implements MembersInjector<ModifyLoginPasswordActivity> {
  /**
   * Supplies the base-class presenter. Because the provider is held rather than a presenter
   * instance, each injection can receive a fresh value.
   */
  private final Provider<ModifyLoginPasswordPresenter> basePresenterProvider;

  private final Provider<ModifyLoginPasswordPresenter> fieldPresenterProvider;

  /**
   * Stores references only, so building this injector never constructs a presenter.
   */
  public ModifyLoginPasswordActivityMembersInjector(
      Provider<ModifyLoginPasswordPresenter> basePresenterProvider,
      Provider<ModifyLoginPasswordPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<ModifyLoginPasswordActivity> create(
      Provider<ModifyLoginPasswordPresenter> basePresenterProvider,
      Provider<ModifyLoginPasswordPresenter> fieldPresenterProvider) {
    return new ModifyLoginPasswordActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPasswordActivity instance) {
    // Superclass slot before subclass field, matching Dagger's member order. Whether the two slots
    // hold the same object is decided by provider scoping, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Plain write to the activity's presenter field. Calling it again overwrites the previous value.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.ModifyLoginPasswordActivity.mModifyLoginPasswordPresenter")
  public static void injectPresenter(ModifyLoginPasswordActivity instance,
      ModifyLoginPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
