/*
 * Fills both presenter slots of a FastTradeFragment from two providers. injectMembers first sets
 * the base fragment's mPresenter through BaseFragment_MembersInjector, then the subclass's public
 * presenter field. Each slot gets its own get() call, so whether both hold one object depends on
 * how the providers are scoped.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FastTradePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class FastTradeFragmentMembersInjector implements MembersInjector<FastTradeFragment> {
  /**
   * Supplies the presenter written to the base-class field mPresenter.
   */
  private final Provider<FastTradePresenter> basePresenterProvider;

  /**
   * Supplies the presenter written to FastTradeFragment.presenter.
   */
  private final Provider<FastTradePresenter> presenterProvider;

  public FastTradeFragmentMembersInjector(
      Provider<FastTradePresenter> basePresenterProvider,
      Provider<FastTradePresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastTradeFragment> create(
      Provider<FastTradePresenter> basePresenterProvider,
      Provider<FastTradePresenter> presenterProvider) {
    return new FastTradeFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FastTradeFragment instance) {
    // Base-class field first, then the subclass field; both are set before the fragment uses
    // either.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FastTradeFragment.mFastTradePresenter")
  public static void injectPresenter(FastTradeFragment instance, FastTradePresenter presenter) {
    // Writes the field directly, so it must stay visible to this class from within the same
    // package.
    instance.presenter = presenter;
  }
}
