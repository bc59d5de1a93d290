/*
 * Implements AppComponent by building eight background task objects and writing them into an App
 * through AppMembersInjector. A caller creates it with builder().appModule(module).build(), and
 * inject(app) then runs injectApp. Each task is made by its own factory's newInstance, given a
 * repository manager and an RxErrorHandler fetched from the module at that moment. Every inject
 * call therefore creates fresh tasks, and nothing is shared between them apart from whatever those
 * two services return.
 */
package com.smart.dntz.app;

import com.smart.trading.App;
import com.smart.trading.AppMembersInjector;
import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.AccountBalanceTaskFactory;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.ContractTaskFactory;
import com.smart.dntz.task.DeviceOfflineTask;
import com.smart.dntz.task.DeviceOfflineTaskFactory;
import com.smart.dntz.task.LogoutCheckTask;
import com.smart.dntz.task.LogoutCheckTaskFactory;
import com.smart.dntz.task.MarketStatusPollTask;
import com.smart.dntz.task.MarketStatusPollTaskFactory;
import com.smart.dntz.task.MqttInfoTask;
import com.smart.dntz.task.MqttInfoTaskFactory;
import com.smart.dntz.task.PriceTask;
import com.smart.dntz.task.PriceTaskFactory;
import com.smart.dntz.task.SkuPollTask;
import com.smart.dntz.task.SkuPollTaskFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * The only dependency held; every provision below reads from it.
   */
  private final AppModule appModule;

  private final DaggerAppComponent self = this;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(final App app) {
    injectApp(app);
  }

  /**
   * Each of these eight builders calls the module twice, once per service, so a task gets whatever
   * the module returns at that call.
   */
  private MqttInfoTask mqttInfoTask() {
    return MqttInfoTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  private LogoutCheckTask logoutCheckTask() {
    return LogoutCheckTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  private DeviceOfflineTask deviceOfflineTask() {
    return DeviceOfflineTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  private PriceTask priceTask() {
    return PriceTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  private MarketStatusPollTask marketStatusPollTask() {
    return MarketStatusPollTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  private SkuPollTask skuPollTask() {
    return SkuPollTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  private ContractTask contractTask() {
    return ContractTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  private AccountBalanceTask accountBalanceTask() {
    return AccountBalanceTaskFactory.newInstance(
        AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule),
        AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  /**
   * Sets the App members in a fixed order. The logout-check task goes into the heartbeat member,
   * the price task into the contract-price member, and the market-status and sku poll tasks into
   * the polling members. If a module call throws, the members set before it stay set.
   */
  private App injectApp(final App instance) {
    AppMembersInjector.injectMqttInfoTask(instance, mqttInfoTask());
    AppMembersInjector.injectPollingHeartBeatTask(instance, logoutCheckTask());
    AppMembersInjector.injectDeviceOfflineTask(instance, deviceOfflineTask());
    AppMembersInjector.injectContractPriceTask(instance, priceTask());
    AppMembersInjector.injectPollingMarketStatusTask(instance, marketStatusPollTask());
    AppMembersInjector.injectPollingGetSkuTask(instance, skuPollTask());
    AppMembersInjector.injectContractInfoTask(instance, contractTask());
    AppMembersInjector.injectAccountInfoTask(instance, accountBalanceTask());
    return instance;
  }


  /**
   * Builder that requires exactly one AppModule before build.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }


    /**
     * Rejects null at once with a NullPointerException; a second call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set; otherwise each build returns a new,
     * independent component.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
