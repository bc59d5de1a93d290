/*
 * Dagger member injector that fills a MessageCenterDetailFragment with two
 * MessageCenterDetailPresenter values from separate providers. injectMembers hands the first to
 * the base-class injector, which becomes mPresenter, used for marking messages read. It then
 * writes the second into messageCenterDetailPresenter, which onLoadMore uses to load pages.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterDetailFragmentMembersInjector implements MembersInjector<MessageCenterDetailFragment> {
  /**
   * Source of the presenter for the inherited base-class field; get runs once for each
   * injectMembers call.
   */
  private final Provider<MessageCenterDetailPresenter> basePresenterProvider;

  /**
   * Source of the presenter for the fragment's messageCenterDetailPresenter field.
   */
  private final Provider<MessageCenterDetailPresenter> fieldPresenterProvider;

  public MessageCenterDetailFragmentMembersInjector(
      Provider<MessageCenterDetailPresenter> basePresenterProvider,
      Provider<MessageCenterDetailPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<MessageCenterDetailFragment> create(
      Provider<MessageCenterDetailPresenter> basePresenterProvider,
      Provider<MessageCenterDetailPresenter> fieldPresenterProvider) {
    return new MessageCenterDetailFragmentMembersInjector(
        basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Runs after the base-class field is set, so both presenters are in place when injectMembers
    // returns.
    injectMessageCenterDetailPresenter(instance, fieldPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MessageCenterDetailFragment.messageCenterDetailPresenter")
  public static void injectMessageCenterDetailPresenter(MessageCenterDetailFragment instance,
      MessageCenterDetailPresenter messageCenterDetailPresenter) {
    // The field name here matches the one named in the signature string.
    instance.messageCenterDetailPresenter = messageCenterDetailPresenter;
  }
}
