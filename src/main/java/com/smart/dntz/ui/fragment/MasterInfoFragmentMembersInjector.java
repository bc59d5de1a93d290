/*
 * Dagger member injector that fills a MasterInfoFragment with two MasterInfoPresenter values taken
 * from separate providers. injectMembers hands the first to the base-class injector for the
 * inherited presenter and then writes the second into the fragment's public presenter field.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MasterInfoFragmentMembersInjector implements MembersInjector<MasterInfoFragment> {
  /**
   * Source of the presenter for the inherited base-class field; get is called once for each
   * injectMembers call.
   */
  private final Provider<MasterInfoPresenter> basePresenterProvider;

  /**
   * Source of the presenter for the fragment's own presenter field.
   */
  private final Provider<MasterInfoPresenter> fieldPresenterProvider;

  public MasterInfoFragmentMembersInjector(
      Provider<MasterInfoPresenter> basePresenterProvider,
      Provider<MasterInfoPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<MasterInfoFragment> create(
      Provider<MasterInfoPresenter> basePresenterProvider,
      Provider<MasterInfoPresenter> fieldPresenterProvider) {
    return new MasterInfoFragmentMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(MasterInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Runs after the base-class field is filled, so both are set when injectMembers returns.
    injectMasterInfoPresenter(instance, fieldPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MasterInfoFragment.mMasterInfoPresenter")
  public static void injectMasterInfoPresenter(MasterInfoFragment instance,
      MasterInfoPresenter masterInfoPresenter) {
    // Static, so the field can be set without an injector instance.
    instance.presenter = masterInfoPresenter;
  }
}
