/*
 * Dagger member injector that fills a TradeFragment with two TradePresenter values and one
 * HoldPositionTask, each from its own provider. injectMembers sets the inherited base-class
 * presenter first, then the fragment's tradePresenter field, then its pollingTask field, pulling
 * one value from each provider per call.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.HoldPositionTask;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeFragmentMembersInjector implements MembersInjector<TradeFragment> {
  /**
   * Source of the presenter for the inherited base-class field.
   */
  private final Provider<TradePresenter> basePresenterProvider;

  /**
   * Source of the presenter for the fragment's tradePresenter field.
   */
  private final Provider<TradePresenter> fieldPresenterProvider;

  /**
   * Source of the HoldPositionTask written into the fragment's pollingTask field.
   */
  private final Provider<HoldPositionTask> pollingTaskProvider;

  public TradeFragmentMembersInjector(
      Provider<TradePresenter> basePresenterProvider,
      Provider<TradePresenter> fieldPresenterProvider,
      Provider<HoldPositionTask> pollingTaskProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
    this.pollingTaskProvider = pollingTaskProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<TradePresenter> basePresenterProvider,
      Provider<TradePresenter> fieldPresenterProvider,
      Provider<HoldPositionTask> pollingTaskProvider) {
    return new TradeFragmentMembersInjector(
        basePresenterProvider, fieldPresenterProvider, pollingTaskProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    // The base-class presenter is set first, then tradePresenter and pollingTask, each with its
    // own get call.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectTradePresenter(instance, fieldPresenterProvider.get());
    injectPollingHoldPositionTask(instance, pollingTaskProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.tradePresenter")
  public static void injectTradePresenter(TradeFragment instance, TradePresenter tradePresenter) {
    instance.tradePresenter = tradePresenter;
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.mPollingHoldPositionTask")
  public static void injectPollingHoldPositionTask(TradeFragment instance,
      HoldPositionTask pollingHoldPositionTask) {
    // Writes pollingTask, the field that holds the HoldPositionTask.
    instance.pollingTask = pollingHoldPositionTask;
  }
}
