/*
 * Wires a FastTradePresenter into a FastTradeFragment, using a FastTradeModule and an AppComponent
 * as the only inputs. The Builder takes both inputs, and the constructor keeps the AppComponent
 * and runs initialize. initialize chains the providers: repository manager, then FastTradeModel,
 * then the CommodityPriceContract model and view, the last two memoized by DoubleCheck. inject
 * creates presenters from the memoized pair, sets their error handler from the AppComponent and
 * stores them in the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FastTradeModel;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.mvp.presenter.FastTradePresenterFactory;
import com.smart.dntz.mvp.presenter.FastTradePresenterMembersInjector;
import com.smart.dntz.ui.fragment.FastTradeFragment;
import com.smart.dntz.ui.fragment.FastTradeFragmentMembersInjector;

import app.contract.CommodityPriceContract;
import app.di.factory.FastTradeModelFactory;
import app.di.FastTradeModule;
import app.di.FastTradeViewFactory;
import app.di.ProvideFastTradeModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFastTradeComponent implements FastTradeComponent {
  /**
   * Delegates every get to AppComponent.repositoryManager(), with no caching at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FastTradeModel> fastTradeModelProvider;

  /**
   * Wrapped in DoubleCheck, so one CommodityPriceModel instance serves every presenter this
   * component creates.
   */
  private Provider<CommodityPriceContract.CommodityPriceModel> dataProvider;

  /**
   * Also memoized, so each injected presenter sees the same view object from the module.
   */
  private Provider<CommodityPriceContract.CommodityPriceView> viewProvider;

  private final DaggerFastTradeComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FastTradeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * createPresenter runs twice here, so the inherited field and the FastTradeFragment field get
   * separate presenter instances that share one model and one view.
   */
  private FastTradeFragment injectFragment(FastTradeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FastTradeFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private FastTradePresenter createPresenter() {
    return injectPresenter(FastTradePresenterFactory.newInstance(dataProvider.get(), viewProvider.get()));
  }

  /**
   * The error handler is set only after FastTradePresenterFactory has constructed the presenter,
   * so the constructor cannot use it.
   */
  private FastTradePresenter injectPresenter(FastTradePresenter instance) {
    // A null value from appComponent.rxErrorHandler() fails here with NullPointerException.
    FastTradePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Each line uses the provider built by the previous one, so the order must hold. Swapping lines
   * would pass a still-null field into a factory.
   */
  private void initialize(final FastTradeModule fastTradeModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.fastTradeModelProvider = FastTradeModelFactory.create(repositoryManagerProvider);
    this.dataProvider = DoubleCheck.provider(ProvideFastTradeModelFactory.create(fastTradeModuleParam, fastTradeModelProvider));
    this.viewProvider = DoubleCheck.provider(FastTradeViewFactory.create(fastTradeModuleParam));
  }

  private DaggerFastTradeComponent(FastTradeModule fastTradeModuleParam,
      AppComponent appComponentParam) {
    // The constructor assigns appComponent first because injectPresenter reads it on every
    // injection, after initialize has finished.
    this.appComponent = appComponentParam;
    initialize(fastTradeModuleParam, appComponentParam);
  }

  public static final class Builder {
    private FastTradeModule moduleInstance;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * Rejects null with NullPointerException immediately. Calling it again overwrites the stored
     * module.
     */
    public Builder fastTradeModule(FastTradeModule moduleParam) {
      this.moduleInstance = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * A setter that was never called makes this throw IllegalStateException. Every build yields a
     * separate component with separate cached objects.
     */
    public FastTradeComponent build() {
      Preconditions.checkBuilderRequirement(moduleInstance,FastTradeModule.class);
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      return new DaggerFastTradeComponent(moduleInstance,appComponent);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with NullPointerException if AppComponent hands back null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
