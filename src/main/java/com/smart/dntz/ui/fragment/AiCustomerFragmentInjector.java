/*
 * Fills the two presenter fields of an AiCustomerFragment for Dagger. It holds two
 * AiCustomerPresenter providers, and injectMembers asks each one for a value: the first goes to
 * the base-fragment injector and the second to injectPresenter, which writes the fragment's own
 * presenter field.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.AiCustomerPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AiCustomerFragmentInjector implements MembersInjector<AiCustomerFragment> {
  private final Provider<AiCustomerPresenter> presenterProvider;

  private final Provider<AiCustomerPresenter> secondPresenterProvider;

  public AiCustomerFragmentInjector(Provider<AiCustomerPresenter> presenterProvider,
      Provider<AiCustomerPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<AiCustomerFragment> create(
      Provider<AiCustomerPresenter> presenterProvider,
      Provider<AiCustomerPresenter> secondPresenterProvider) {
    return new AiCustomerFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(AiCustomerFragment instance) {
    // The base-class field is written first and the subclass field second. Each provider is called
    // once per injectMembers call, and whether both return the same object depends on how the
    // providers are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.AiCustomerFragment.mPresenter")
  public static void injectPresenter(AiCustomerFragment instance,
      AiCustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
