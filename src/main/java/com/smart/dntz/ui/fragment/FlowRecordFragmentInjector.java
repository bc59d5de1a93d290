/*
 * Lets Dagger set the presenters of a FlowRecordFragment. Two FlowRecordPresenter providers are
 * captured when the injector is built, through either the constructor or the static create
 * factory. On each injectMembers call both are queried once: one value goes to the base fragment's
 * presenter, and the other goes through injectPresenter to the fragment's public presenter field.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FlowRecordFragmentInjector implements MembersInjector<FlowRecordFragment> {
  private final Provider<FlowRecordPresenter> presenterProvider;

  private final Provider<FlowRecordPresenter> secondPresenterProvider;

  public FlowRecordFragmentInjector(Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<FlowRecordFragment> create(
      Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> secondPresenterProvider) {
    return new FlowRecordFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FlowRecordFragment instance) {
    // The base-class presenter is set through BaseFragment_MembersInjector.injectMPresenter, and then the subclass's own field is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FlowRecordFragment.mFlowRecordPresenter")
  public static void injectPresenter(FlowRecordFragment instance,
      FlowRecordPresenter presenter) {
    // A plain field write with no checks, so a null presenter is stored as is. Because it is
    // static, it can also be called directly to set the field on a given instance.
    instance.presenter = presenter;
  }
}
