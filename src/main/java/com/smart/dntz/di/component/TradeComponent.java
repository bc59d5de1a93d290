/*
 * Wires what a TradeFragment needs when inject is called: two presenter fields and a polling
 * hold-position task. The builder requires a TradeModule and an AppComponent, which the
 * constructor turns into a provider chain. In that chain the AppComponent's repository manager
 * feeds the trade model, the model feeds the module's account-info model binding, and the module
 * supplies the account-info view. Those two bindings are cached per component, so every
 * TradePresenter made here shares them. The task, by contrast, is built directly from the
 * AppComponent's repository manager and error handler on each injection.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeModel;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.HoldPositionTask;
import com.smart.dntz.ui.fragment.TradeFragment;
import app.contract.AccountInfoContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.TradeModelFactory;
import app.di.ProvidedTradeModelFactory;
import app.di.ProvidedTradeViewFactory;
import app.di.TradeModule;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeComponent
    implements TradeFragmentComponent {

  private final TradeComponent self = this;

  /**
   * Held so presenter member injection and task creation can read the repository manager and error
   * handler each time they run.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<TradeModel> modelProvider;

  private Provider<AccountInfoContract.AccountInfoModel> serviceProvider;

  private Provider<AccountInfoContract.AccountInfoView> helperProvider;

  public static TradeComponentBuilder builder() {
    return new TradeComponentBuilder();
  }

  /**
   * Each factory captures the provider field assigned just before it, so the repository-manager
   * provider must exist before the model factory, and the model provider before the service
   * binding.
   */
  private void initProviders(TradeModule tradeModule, AppComponent appComponent) {

    this.appManagerProvider =
        new TradeAppManagerProvider(appComponent);

    this.modelProvider =
        TradeModelFactory.create(this.appManagerProvider);

    // DoubleCheck makes the module's binding run once, on first get(), and reuses the result for
    // every later presenter from this component.
    this.serviceProvider =
        DoubleCheck.provider(ProvidedTradeModelFactory.create(tradeModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(ProvidedTradeViewFactory.create(tradeModule));
  }

  /**
   * Each createPresenter call yields a distinct TradePresenter, so the base field and the
   * fragment's own presenter field hold different objects, and a new HoldPositionTask is built on
   * every inject call.
   */
  private TradeFragment injectFragment(TradeFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, createPresenter());
    com.smart.dntz.ui.fragment.TradeFragmentMembersInjector.injectTradePresenter(fragment, createPresenter());
    com.smart.dntz.ui.fragment.TradeFragmentMembersInjector.injectPollingHoldPositionTask(fragment, createTaskService());
    return fragment;
  }

  private TradePresenter injectPresenter(TradePresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
    com.smart.dntz.mvp.presenter.TradePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  /**
   * Both arguments are checked, and a null from appComponent.repositoryManager() or appComponent.rxErrorHandler() throws
   * NullPointerException.
   */
  private HoldPositionTask createTaskService() {
    return com.smart.dntz.task.HoldPositionTaskFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()),
        Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
  }

  /**
   * Model and view come from the cached providers, so repeated calls differ only in the presenter
   * object; its error handler is set before it is returned.
   */
  private TradePresenter createPresenter() {
    return
        injectPresenter(
            com.smart.dntz.mvp.presenter.TradePresenterFactory.newInstance(
                serviceProvider.get(),
                helperProvider.get()));
  }

  @Override
  public void inject(TradeFragment fragment) {
    injectFragment(fragment);
  }

  public static final class TradeComponentBuilder {
    private TradeModule module;

    private AppComponent appComponent;

    private TradeComponentBuilder() {

    }

    /**
     * A null module throws NullPointerException immediately, and a second call overwrites the
     * first.
     */
    public TradeComponentBuilder module(TradeModule tradeModule) {
      this.module = Preconditions.checkNotNull(tradeModule);
      return this;
    }

    public TradeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if module() or appComponent() was never called, checking the
     * module first; callers get the TradeFragmentComponent interface rather than this class.
     */
    public TradeFragmentComponent build() {

      Preconditions.checkBuilderRequirement(module, TradeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TradeComponent(module, appComponent);
    }
  }

  /**
   * Only build() calls this, after both inputs are confirmed present, so the stored AppComponent
   * is not null.
   */
  private TradeComponent(TradeModule tradeModule, AppComponent appComponent) {

    this.appComponent = appComponent;
    initProviders(tradeModule, appComponent);

  }

  /**
   * Reads appComponent.repositoryManager() on every get() without caching. A null result throws
   * NullPointerException.
   */
  public static final class TradeAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public TradeAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
