/*
 * Injects ChangeUserNameActivity's presenters. It pulls one ChangeUserNamePresenter from each of
 * two providers and writes them in a fixed order: the base-activity slot first, then the
 * activity's presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserNameActivityMembersInjector implements MembersInjector<ChangeUserNameActivity> {
  /**
   * Source for the base-class slot. Storing the provider rather than a presenter defers creation
   * until injection time.
   */
  private final Provider<ChangeUserNamePresenter> basePresenterProvider;

  private final Provider<ChangeUserNamePresenter> fieldPresenterProvider;

  /**
   * Only keeps the two providers. Nothing is built here, so constructing the injector has no side
   * effects.
   */
  public ChangeUserNameActivityMembersInjector(
      Provider<ChangeUserNamePresenter> basePresenterProvider,
      Provider<ChangeUserNamePresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<ChangeUserNameActivity> create(
      Provider<ChangeUserNamePresenter> basePresenterProvider,
      Provider<ChangeUserNamePresenter> fieldPresenterProvider) {
    return new ChangeUserNameActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeUserNameActivity instance) {
    // Each provider is called once per injectMembers call. Injecting the same activity again
    // replaces both presenters with whatever the providers return then.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Plain field write with no null check on the presenter. A null from the provider ends up stored
   * in the field.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.ChangeUserNameActivity.mChangeUserNamePresenter")
  public static void injectPresenter(ChangeUserNameActivity instance,
      ChangeUserNamePresenter presenter) {
    instance.presenter = presenter;
  }
}
