/*
 * Fills eight task fields on an App instance for Dagger. The constructor, or the static create
 * factory, stores one Provider for each task type. injectMembers then calls get() once on each
 * provider, in a fixed order, and passes the result to a matching static inject method, which
 * assigns it to the App field. The static inject methods can also be called alone with a task that
 * is already built, which skips the providers. Whether each get() builds a new task or returns a
 * shared one depends on the provider's scope, not on this class.
 */
package com.smart.trading;

import dagger.MembersInjector;

import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.DeviceOfflineTask;
import com.smart.dntz.task.LogoutCheckTask;
import com.smart.dntz.task.MarketStatusPollTask;
import com.smart.dntz.task.MqttInfoTask;
import com.smart.dntz.task.PriceTask;
import com.smart.dntz.task.SkuPollTask;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The inject methods assign App fields directly, so those fields must be visible from this
 * package.
 */
@dagger.internal.DaggerGenerated
public final class AppMembersInjector implements MembersInjector<App> {
  /**
   * Each provider field is final and is set only by the constructor, so one injector always draws
   * its tasks from the same eight providers.
   */
  private final Provider<MqttInfoTask> mqttInfoTaskProvider;

  private final Provider<LogoutCheckTask> pollingHeartBeatTaskProvider;

  private final Provider<DeviceOfflineTask> deviceOfflineTaskProvider;

  private final Provider<PriceTask> contractPriceTaskProvider;

  private final Provider<MarketStatusPollTask> pollingMarketStatusTaskProvider;

  private final Provider<SkuPollTask> pollingGetSkuTaskProvider;

  private final Provider<ContractTask> contractInfoTaskProvider;

  private final Provider<AccountBalanceTask> accountInfoTaskProvider;

  /**
   * Every parameter has its own Provider type, so passing the providers in the wrong order fails
   * to compile rather than injecting the wrong task.
   */
  public AppMembersInjector(Provider<MqttInfoTask> mqttInfoTaskProvider,
      Provider<LogoutCheckTask> pollingHeartBeatTaskProvider,
      Provider<DeviceOfflineTask> deviceOfflineTaskProvider,
      Provider<PriceTask> contractPriceTaskProvider,
      Provider<MarketStatusPollTask> pollingMarketStatusTaskProvider,
      Provider<SkuPollTask> pollingGetSkuTaskProvider,
      Provider<ContractTask> contractInfoTaskProvider,
      Provider<AccountBalanceTask> accountInfoTaskProvider) {
    // There are no null checks. A null provider is stored as it is and fails with a
    // NullPointerException only when injectMembers calls get() on it.
    this.mqttInfoTaskProvider = mqttInfoTaskProvider;
    this.pollingHeartBeatTaskProvider = pollingHeartBeatTaskProvider;
    this.deviceOfflineTaskProvider = deviceOfflineTaskProvider;
    this.contractPriceTaskProvider = contractPriceTaskProvider;
    this.pollingMarketStatusTaskProvider = pollingMarketStatusTaskProvider;
    this.pollingGetSkuTaskProvider = pollingGetSkuTaskProvider;
    this.contractInfoTaskProvider = contractInfoTaskProvider;
    this.accountInfoTaskProvider = accountInfoTaskProvider;
  }

  /**
   * This only calls the constructor, and it returns the interface type, so callers do not depend
   * on the concrete class.
   */
  public static MembersInjector<App> create(
      Provider<MqttInfoTask> mqttInfoTaskProvider,
      Provider<LogoutCheckTask> pollingHeartBeatTaskProvider,
      Provider<DeviceOfflineTask> deviceOfflineTaskProvider,
      Provider<PriceTask> contractPriceTaskProvider,
      Provider<MarketStatusPollTask> pollingMarketStatusTaskProvider,
      Provider<SkuPollTask> pollingGetSkuTaskProvider,
      Provider<ContractTask> contractInfoTaskProvider,
      Provider<AccountBalanceTask> accountInfoTaskProvider) {
    return new AppMembersInjector(mqttInfoTaskProvider, pollingHeartBeatTaskProvider, deviceOfflineTaskProvider, contractPriceTaskProvider, pollingMarketStatusTaskProvider, pollingGetSkuTaskProvider, contractInfoTaskProvider, accountInfoTaskProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The providers are asked for tasks in this sequence, one get() each. If one get() throws, the
    // fields after it keep their earlier values and the instance is left partly injected.
    injectMqttInfoTask(instance, mqttInfoTaskProvider.get());
    injectPollingHeartBeatTask(instance, pollingHeartBeatTaskProvider.get());
    injectDeviceOfflineTask(instance, deviceOfflineTaskProvider.get());
    injectContractPriceTask(instance, contractPriceTaskProvider.get());
    injectPollingMarketStatusTask(instance, pollingMarketStatusTaskProvider.get());
    injectPollingGetSkuTask(instance, pollingGetSkuTaskProvider.get());
    injectContractInfoTask(instance, contractInfoTaskProvider.get());
    injectAccountInfoTask(instance, accountInfoTaskProvider.get());
  }

  /**
   * Because it is public and static, it can set one task on an App without building an injector.
   * Passing null simply clears the field.
   */
  @InjectedFieldSignature("com.smart.dntz.App.mMqttInfoTask")
  public static void injectMqttInfoTask(App instance, MqttInfoTask mqttInfoTask) {
    instance.mqttInfoTask = mqttInfoTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mPollingHeartBeatTask")
  public static void injectPollingHeartBeatTask(App instance,
      LogoutCheckTask pollingHeartBeatTask) {
    instance.pollingHeartBeatTask = pollingHeartBeatTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mDeviceOfflineTask")
  public static void injectDeviceOfflineTask(App instance,
      DeviceOfflineTask deviceOfflineTask) {
    instance.deviceOfflineTask = deviceOfflineTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mContractPriceTask")
  public static void injectContractPriceTask(App instance,
      PriceTask contractPriceTask) {
    instance.contractPriceTask = contractPriceTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mPollingMarketStatusTask")
  public static void injectPollingMarketStatusTask(App instance,
      MarketStatusPollTask pollingMarketStatusTask) {
    instance.pollingMarketStatusTask = pollingMarketStatusTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mPollingGetSkuTask")
  public static void injectPollingGetSkuTask(App instance,
      SkuPollTask pollingGetSkuTask) {
    instance.pollingGetSkuTask = pollingGetSkuTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mContractInfoTask")
  public static void injectContractInfoTask(App instance,
      ContractTask contractInfoTask) {
    instance.contractInfoTask = contractInfoTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mAccountInfoTask")
  public static void injectAccountInfoTask(App instance,
      AccountBalanceTask accountInfoTask) {
    instance.accountInfoTask = accountInfoTask;
  }
}
