/*
 * Dagger member injector that fills a MineFragment with two MinePresenter values from separate
 * providers. injectMembers passes the first to the base-class injector for the inherited presenter
 * and then writes the second into the fragment's public presenter field.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MinePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  /**
   * Source of the presenter for the inherited base-class field; get is called once for each
   * injectMembers call.
   */
  private final Provider<MinePresenter> basePresenterProvider;

  /**
   * Source of the presenter for the fragment's own presenter field.
   */
  private final Provider<MinePresenter> fieldPresenterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> basePresenterProvider,
      Provider<MinePresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> basePresenterProvider,
      Provider<MinePresenter> fieldPresenterProvider) {
    return new MineFragmentMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Runs after the base-class field is filled, so both are set on return.
    injectMinePresenter(instance, fieldPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineFragment.mMinePresenter")
  public static void injectMinePresenter(MineFragment instance, MinePresenter minePresenter) {
    // Static, so it can set the field without an injector instance.
    instance.presenter = minePresenter;
  }
}
