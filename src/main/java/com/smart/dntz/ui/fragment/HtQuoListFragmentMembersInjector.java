/*
 * Fills both presenter fields of HtQuoListFragment. injectMembers takes one instance from each
 * provider, sets the base fragment's presenter through BaseFragment_MembersInjector, and then sets
 * the fragment's own presenter field through injectPresenter.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the base fragment presenter and HtQuoListFragment.presenter from separate providers.
 */
@DaggerGenerated
public final class HtQuoListFragmentMembersInjector implements MembersInjector<HtQuoListFragment> {
  private final Provider<HtQuotationListPresenter> basePresenterProvider;

  private final Provider<HtQuotationListPresenter> presenterProvider;

  public HtQuoListFragmentMembersInjector(
      Provider<HtQuotationListPresenter> basePresenterProvider,
      Provider<HtQuotationListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HtQuoListFragment> create(
      Provider<HtQuotationListPresenter> basePresenterProvider,
      Provider<HtQuotationListPresenter> presenterProvider) {
    return new HtQuoListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HtQuoListFragment instance) {
    // Each provider's get() is called separately, so the two fields hold the same object only if
    // the providers return one.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and keep this name for the
   * injector to compile.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HtQuoListFragment.presenter")
  public static void injectPresenter(HtQuoListFragment instance,
      HtQuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
