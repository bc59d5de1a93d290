/*
 * Dagger member injector that fills a QuotationSubFragment with three values from separate
 * providers: two QuotationListPresenter values and one HoldPositionTask. injectMembers sets the
 * inherited base-class presenter first, then the fragment's own presenter field, then its
 * holdPositionTask field. Each call pulls one value from every provider, so all three fields are
 * set once injectMembers returns.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.task.HoldPositionTask;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationSubFragmentMembersInjector implements MembersInjector<QuotationSubFragment> {
  /**
   * Source of the presenter for the inherited base-class field.
   */
  private final Provider<QuotationListPresenter> basePresenterProvider;

  /**
   * Source of the presenter for the fragment's public presenter field.
   */
  private final Provider<QuotationListPresenter> fieldPresenterProvider;

  /**
   * Source of the HoldPositionTask stored in the fragment's holdPositionTask field.
   */
  private final Provider<HoldPositionTask> pollingTaskProvider;

  public QuotationSubFragmentMembersInjector(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> fieldPresenterProvider,
      Provider<HoldPositionTask> pollingTaskProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
    this.pollingTaskProvider = pollingTaskProvider;
  }

  public static MembersInjector<QuotationSubFragment> create(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> fieldPresenterProvider,
      Provider<HoldPositionTask> pollingTaskProvider) {
    return new QuotationSubFragmentMembersInjector(
        basePresenterProvider, fieldPresenterProvider, pollingTaskProvider);
  }

  @Override
  public void injectMembers(QuotationSubFragment instance) {
    // Order of steps: base-class presenter, then subclass presenter, then task; each is a separate
    // get call.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectQuotationListPresenter(instance, fieldPresenterProvider.get());
    injectPollingHoldPositionTask(instance, pollingTaskProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationSubFragment.mQuotationListPresenter")
  public static void injectQuotationListPresenter(QuotationSubFragment instance,
      QuotationListPresenter quotationListPresenter) {
    // Static, so the field can be set without an injector instance.
    instance.presenter = quotationListPresenter;
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationSubFragment.mPollingHoldPositionTask")
  public static void injectPollingHoldPositionTask(QuotationSubFragment instance,
      HoldPositionTask pollingHoldPositionTask) {
    // The field is holdPositionTask, although the signature string names mPollingHoldPositionTask.
    instance.holdPositionTask = pollingHoldPositionTask;
  }
}
