/*
 * Fills FollowOrderSettingActivity's presenter dependencies. It reads one
 * FollowOrderSettingPresenter from each provider and injects them in sequence: through the
 * base-activity injector, then into the activity's presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderSettingActivityMembersInjector implements MembersInjector<FollowOrderSettingActivity> {
  /**
   * Backs the base-class slot. It stays unread until injectMembers.
   */
  private final Provider<FollowOrderSettingPresenter> basePresenterProvider;

  private final Provider<FollowOrderSettingPresenter> fieldPresenterProvider;

  public FollowOrderSettingActivityMembersInjector(
      Provider<FollowOrderSettingPresenter> basePresenterProvider,
      Provider<FollowOrderSettingPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor. It keeps the same two providers in the
   * same order.
   */
  public static MembersInjector<FollowOrderSettingActivity> create(
      Provider<FollowOrderSettingPresenter> basePresenterProvider,
      Provider<FollowOrderSettingPresenter> fieldPresenterProvider) {
    return new FollowOrderSettingActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderSettingActivity instance) {
    // If the first get() or base injection throws, the subclass field is left unset because the
    // second line never runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Direct assignment with no checks. The activity must be non-null and its presenter field
   * accessible from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.FollowOrderSettingActivity.mFollowOrderSettingPresenter")
  public static void injectPresenter(FollowOrderSettingActivity instance,
      FollowOrderSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
