/*
 * Wires a QuotationListPresenter into a QuoSubscribeListFragment, reusing the QuotationListModule,
 * model and presenter types also used for QuoListFragment. The Builder supplies the module and
 * AppComponent. The constructor stores the AppComponent and calls initialize to link the
 * repository manager, QuotationListModel, and a cached GuessCommodityContract model and view.
 * inject makes presenters over those cached objects, adds the error handler from the AppComponent
 * and writes them into the fragment. This component's caches are separate from any other component
 * built from the same module types.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenterFactory;
import com.smart.dntz.mvp.presenter.QuotationListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragmentMembersInjector;

import app.contract.GuessCommodityContract;
import app.di.factory.QuotationListModelFactory;
import app.di.ProvideQuotationListModelFactory;
import app.di.QuotationListModule;
import app.di.QuotationListViewFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQuoSubscribeListComponent implements QuoSubscribeListComponent {
  /**
   * Each get asks AppComponent for the repository manager again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuotationListModel> modelProvider;

  /**
   * Memoized per component, so presenters injected by this instance share one GuessCommodityModel.
   */
  private Provider<GuessCommodityContract.GuessCommodityModel> dataProvider;

  /**
   * Also memoized: one view object per component instance.
   */
  private Provider<GuessCommodityContract.GuessCommodityView> viewProvider;

  private final DaggerQuoSubscribeListComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuoSubscribeListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Two createPresenter calls mean the base field and the QuoSubscribeListFragment field reference
   * different presenters backed by the same model and view.
   */
  private QuoSubscribeListFragment injectFragment(QuoSubscribeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuoSubscribeListFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private QuotationListPresenter createPresenter() {
    return injectPresenter(QuotationListPresenterFactory.newInstance(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Injection follows construction by QuotationListPresenterFactory, so the handler is still null
   * inside the presenter constructor.
   */
  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    // checkNotNullFromComponent turns a null result from appComponent.rxErrorHandler() into a
    // NullPointerException here.
    QuotationListPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Provider creation must run top to bottom because each factory receives the provider from the
   * preceding assignment; no instances are built until a get.
   */
  private void initialize(final QuotationListModule quotationListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = QuotationListModelFactory.create(repositoryManagerProvider);
    this.dataProvider = DoubleCheck.provider(ProvideQuotationListModelFactory.create(quotationListModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(QuotationListViewFactory.create(quotationListModuleParam));
  }

  private DaggerQuoSubscribeListComponent(QuotationListModule quotationListModuleParam,
      AppComponent appComponentParam) {
    // appComponent is retained because injectPresenter reads rxErrorHandler from it on each
    // injection.
    this.appComponent = appComponentParam;
    initialize(quotationListModuleParam, appComponentParam);
  }

  public static final class Builder {
    private QuotationListModule moduleInstance;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * Null throws NullPointerException; setting twice keeps the second value.
     */
    public Builder quotationListModule(QuotationListModule moduleParam) {
      this.moduleInstance = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException for any input not set; each call makes a new, independent
     * component.
     */
    public QuoSubscribeListComponent build() {
      Preconditions.checkBuilderRequirement(moduleInstance,QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      return new DaggerQuoSubscribeListComponent(moduleInstance,appComponent);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException when AppComponent gives null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
