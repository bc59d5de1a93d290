/*
 * Fills an InviteCodeDialog's presenter dependencies from two providers. injectMembers asks each
 * provider once per call. It hands the first result to
 * BaseActivity_MembersInjector.injectMPresenter and then writes the second into the dialog's
 * presenter field through injectMPresenter, so that write always comes last.
 */
package com.smart.dntz.ui.dialog;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InviteCodeDialog_MembersInjector implements MembersInjector<InviteCodeDialog> {
  private final Provider<InviteCodePresenter> basePresenterProvider;

  private final Provider<InviteCodePresenter> presenterProvider;

  public InviteCodeDialog_MembersInjector(Provider<InviteCodePresenter> basePresenterProvider,
      Provider<InviteCodePresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteCodeDialog> create(
      Provider<InviteCodePresenter> basePresenterProvider,
      Provider<InviteCodePresenter> presenterProvider) {
    return new InviteCodeDialog_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InviteCodeDialog instance) {
    // Each get() is a separate request, so whether the two presenters are one object depends on
    // the providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.dialog.InviteCodeDialog.mPresenter")
  public static void injectMPresenter(InviteCodeDialog instance, InviteCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
