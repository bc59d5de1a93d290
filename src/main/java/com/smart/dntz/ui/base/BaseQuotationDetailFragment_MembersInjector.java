/*
 * Fills the injected fields of BaseQuotationDetailFragment: the base class presenter and the
 * fragment's own mBaseQuotationDetailPresenter, each from its own provider. create builds an
 * injector from the two providers, and injectMembers must run before the fragment uses either
 * field.
 */
package com.smart.dntz.ui.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseQuotationDetailFragment_MembersInjector implements MembersInjector<BaseQuotationDetailFragment> {
  /**
   * Supplies the base class presenter field.
   */
  private final Provider<BaseQuotationDetailPresenter> presenterProvider;

  /**
   * Supplies mBaseQuotationDetailPresenter.
   */
  private final Provider<BaseQuotationDetailPresenter> mBaseQuotationDetailPresenterProvider;

  public BaseQuotationDetailFragment_MembersInjector(
      Provider<BaseQuotationDetailPresenter> presenterProvider,
      Provider<BaseQuotationDetailPresenter> mBaseQuotationDetailPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mBaseQuotationDetailPresenterProvider = mBaseQuotationDetailPresenterProvider;
  }

  public static MembersInjector<BaseQuotationDetailFragment> create(
      Provider<BaseQuotationDetailPresenter> presenterProvider,
      Provider<BaseQuotationDetailPresenter> mBaseQuotationDetailPresenterProvider) {
    return new BaseQuotationDetailFragment_MembersInjector(presenterProvider, mBaseQuotationDetailPresenterProvider);
  }

  @Override
  public void injectMembers(BaseQuotationDetailFragment instance) {
    // The first provider's instance goes to BaseFragment_MembersInjector.injectMPresenter and the second to this class's own field. They
    // are separate get calls, so the two values need not be the same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMBaseQuotationDetailPresenter(instance, mBaseQuotationDetailPresenterProvider.get());
  }

  /**
   * Assigns the public field directly; the annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.base.BaseQuotationDetailFragment.mBaseQuotationDetailPresenter")
  public static void injectMBaseQuotationDetailPresenter(BaseQuotationDetailFragment instance,
      BaseQuotationDetailPresenter mBaseQuotationDetailPresenter) {
    instance.mBaseQuotationDetailPresenter = mBaseQuotationDetailPresenter;
  }
}
