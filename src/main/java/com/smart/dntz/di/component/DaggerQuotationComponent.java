/*
 * Wires a QuotationPresenter into a QuotationFragment, driven by an AssetModule and an
 * AppComponent. The Builder takes the AssetModule and AppComponent, and the constructor saves the
 * AppComponent and runs initialize. initialize chains the repository manager into QuotationModel,
 * then into a cached MarketChannelContract model and a cached view from the AssetModule. inject
 * builds presenters from that cached pair, injects the AppComponent's error handler and stores
 * them in the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationModel;
import com.smart.dntz.mvp.presenter.QuotationPresenter;
import com.smart.dntz.mvp.presenter.QuotationPresenterFactory;
import com.smart.dntz.mvp.presenter.QuotationPresenterMembersInjector;
import com.smart.dntz.ui.fragment.QuotationFragment;
import com.smart.dntz.ui.fragment.QuotationFragmentMembersInjector;

import app.contract.MarketChannelContract;
import app.di.factory.QuotationModelFactory;
import app.di.AssetModule;
import app.di.AssetViewFactory;
import app.di.ProvideAssetModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQuotationComponent implements QuotationComponent {
  /**
   * Fetches the repository manager from AppComponent on every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuotationModel> quotationModelProvider;

  /**
   * The AssetModule maps QuotationModel to the MarketChannelContract model type; DoubleCheck keeps
   * one instance per component.
   */
  private Provider<MarketChannelContract.MarketChannelModel> dataProvider;

  /**
   * The view from AssetModule is created once and shared by every presenter this component makes.
   */
  private Provider<MarketChannelContract.MarketChannelView> viewProvider;

  private final DaggerQuotationComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuotationFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each field gets its own presenter from createPresenter, and the two presenters share the
   * cached model and view.
   */
  private QuotationFragment injectFragment(QuotationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuotationFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private QuotationPresenter createPresenter() {
    return injectPresenter(QuotationPresenterFactory.newInstance(dataProvider.get(), viewProvider.get()));
  }

  /**
   * QuotationPresenterFactory constructs first and the handler is injected afterwards, so it is
   * not available in the constructor.
   */
  private QuotationPresenter injectPresenter(QuotationPresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() yields null.
    QuotationPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * The dependency order is fixed: a factory created before its input provider would capture a
   * null field.
   */
  private void initialize(final AssetModule assetModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.quotationModelProvider = QuotationModelFactory.create(repositoryManagerProvider);
    this.dataProvider = DoubleCheck.provider(ProvideAssetModelFactory.create(assetModuleParam, quotationModelProvider));
    this.viewProvider = DoubleCheck.provider(AssetViewFactory.create(assetModuleParam));
  }

  private DaggerQuotationComponent(AssetModule assetModuleParam, AppComponent appComponentParam) {
    // appComponent is stored for injectPresenter's later lookups.
    this.appComponent = appComponentParam;
    initialize(assetModuleParam, appComponentParam);
  }

  public static final class Builder {
    private AssetModule moduleInstance;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * Throws NullPointerException for a null module; a later call replaces an earlier one.
     */
    public Builder assetModule(AssetModule moduleParam) {
      this.moduleInstance = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException unless both assetModule and appComponent were set.
     */
    public QuotationComponent build() {
      Preconditions.checkBuilderRequirement(moduleInstance, AssetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuotationComponent(moduleInstance, appComponent);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent raises NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
