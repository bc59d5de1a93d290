package com.smart.dntz.ui.fragment;

import c4.g_2;

import com.jess.arms.base.f_2;
import com.smart.dntz.mvp.presenter.AiCustomerPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import javax.inject.Provider;

@e_2
public final class AiCustomerFragmentInjector implements g_2<AiCustomerFragment> {
  private final Provider<AiCustomerPresenter> presenterProvider;

  private final Provider<AiCustomerPresenter> secondPresenterProvider;

  public AiCustomerFragmentInjector(Provider<AiCustomerPresenter> presenterProvider,
      Provider<AiCustomerPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static g_2<AiCustomerFragment> create(
      Provider<AiCustomerPresenter> presenterProvider,
      Provider<AiCustomerPresenter> secondPresenterProvider) {
    return new AiCustomerFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(AiCustomerFragment instance) {
    // Sets the base-class presenter first, then the subclass field from the second provider.
    f_2.b(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.AiCustomerFragment.mPresenter")
  public static void injectPresenter(AiCustomerFragment instance,
      AiCustomerPresenter presenter) {
    // The signature names mPresenter, but the field that is written is presenter.
    instance.presenter = presenter;
  }
}
