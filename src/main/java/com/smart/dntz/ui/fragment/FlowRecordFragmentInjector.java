package com.smart.dntz.ui.fragment;

import c4.g_2;

import com.jess.arms.base.f_2;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import javax.inject.Provider;

@e_2
public final class FlowRecordFragmentInjector implements g_2<FlowRecordFragment> {
  private final Provider<FlowRecordPresenter> presenterProvider;

  private final Provider<FlowRecordPresenter> secondPresenterProvider;

  public FlowRecordFragmentInjector(Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static g_2<FlowRecordFragment> create(
      Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> secondPresenterProvider) {
    return new FlowRecordFragmentInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FlowRecordFragment instance) {
    // The base-class presenter is set through f_2.b, and then the subclass's own field is set.
    f_2.b(instance, presenterProvider.get());
    // Each provider is called once, so the two fields may hold different instances.
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FlowRecordFragment.mFlowRecordPresenter")
  public static void injectPresenter(FlowRecordFragment instance,
      FlowRecordPresenter presenter) {
    // The signature names mFlowRecordPresenter, but the field that is written is presenter.
    instance.presenter = presenter;
  }
}
