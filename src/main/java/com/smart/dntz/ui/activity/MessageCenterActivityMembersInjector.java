/*
 * Member injector for MessageCenterActivity. Two providers each contribute one
 * MessageCenterPresenter per injectMembers call, assigned to the base-activity slot first and then
 * to the activity's presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {
  /**
   * Used only for the base-class injection. fieldPresenterProvider serves the subclass field.
   */
  private final Provider<MessageCenterPresenter> basePresenterProvider;

  private final Provider<MessageCenterPresenter> fieldPresenterProvider;

  public MessageCenterActivityMembersInjector(
      Provider<MessageCenterPresenter> basePresenterProvider,
      Provider<MessageCenterPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  /**
   * Builds the injector from the two providers without resolving either one.
   */
  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> basePresenterProvider,
      Provider<MessageCenterPresenter> fieldPresenterProvider) {
    return new MessageCenterActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // A failure in the first step leaves the presenter field untouched, because the second
    // assignment runs only after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Static setter for the one subclass field. It does not touch the base-class slot.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.MessageCenterActivity.mMessageCenterPresenter")
  public static void injectPresenter(MessageCenterActivity instance,
      MessageCenterPresenter presenter) {
    instance.presenter = presenter;
  }
}
