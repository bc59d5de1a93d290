/*
 * Injects NameCertificationActivity. injectMembers calls each of two providers once and assigns
 * the resulting NameCertificationPresenter objects, to the base-activity slot first and then to
 * the activity's presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NameCertificationActivityMembersInjector implements MembersInjector<NameCertificationActivity> {
  /**
   * Provider behind the base-class slot. It is evaluated only inside injectMembers.
   */
  private final Provider<NameCertificationPresenter> basePresenterProvider;

  private final Provider<NameCertificationPresenter> fieldPresenterProvider;

  public NameCertificationActivityMembersInjector(
      Provider<NameCertificationPresenter> basePresenterProvider,
      Provider<NameCertificationPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  /**
   * Static entry point that forwards to the constructor unchanged.
   */
  public static MembersInjector<NameCertificationActivity> create(
      Provider<NameCertificationPresenter> basePresenterProvider,
      Provider<NameCertificationPresenter> fieldPresenterProvider) {
    return new NameCertificationActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(NameCertificationActivity instance) {
    // If the first provider or the base injection throws, the field assignment below is skipped.
    // The two get() calls return separate presenters unless the binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Assigns the activity's presenter field. A null instance throws a NullPointerException.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.NameCertificationActivity.mNameCertificationPresenter")
  public static void injectPresenter(NameCertificationActivity instance,
      NameCertificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
