/*
 * Wires a QuotationListPresenter into a QuoListFragment using a QuotationListModule and an
 * AppComponent. The Builder gathers both inputs. The constructor keeps the AppComponent and runs
 * initialize, which chains the repository manager into QuotationListModel and then into a
 * DoubleCheck-cached GuessCommodityContract model and view. inject builds presenters from the
 * cached pair, injects the AppComponent's error handler and stores them in the fragment.
 * DaggerQuoSubscribeListComponent wires the same module and presenter types for a different
 * fragment, but each component holds its own cache.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenterFactory;
import com.smart.dntz.mvp.presenter.QuotationListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.QuoListFragment;
import com.smart.dntz.ui.fragment.QuoListFragmentMembersInjector;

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
public final class DaggerQuoListComponent implements QuoListComponent {
  /**
   * Looks up the repository manager from AppComponent on every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuotationListModel> modelProvider;

  /**
   * DoubleCheck holds one GuessCommodityModel per component instance, shared by all presenters it
   * creates.
   */
  private Provider<GuessCommodityContract.GuessCommodityModel> dataProvider;

  /**
   * One view instance per component, reused across injections.
   */
  private Provider<GuessCommodityContract.GuessCommodityView> viewProvider;

  private final DaggerQuoListComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuoListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * createPresenter is called once per field, so QuoListFragment ends up holding two presenter
   * objects over one shared model and view.
   */
  private QuoListFragment injectFragment(QuoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuoListFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private QuotationListPresenter createPresenter() {
    return injectPresenter(QuotationListPresenterFactory.newInstance(dataProvider.get(), viewProvider.get()));
  }

  /**
   * The handler is injected after QuotationListPresenterFactory constructs the presenter and is
   * not visible to the constructor.
   */
  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
    QuotationListPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Each provider is built from the one assigned before it, so this order is required; out of
   * order, a factory would receive a null field.
   */
  private void initialize(final QuotationListModule quotationListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = QuotationListModelFactory.create(repositoryManagerProvider);
    this.dataProvider = DoubleCheck.provider(ProvideQuotationListModelFactory.create(quotationListModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(QuotationListViewFactory.create(quotationListModuleParam));
  }

  private DaggerQuoListComponent(QuotationListModule quotationListModuleParam,
      AppComponent appComponentParam) {
    // appComponent must be stored for later use by injectPresenter.
    this.appComponent = appComponentParam;
    initialize(quotationListModuleParam, appComponentParam);
  }

  public static final class Builder {
    private QuotationListModule moduleInstance;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * Throws NullPointerException on null; repeated calls keep the latest module.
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
     * Missing either input causes IllegalStateException; a fresh component and fresh caches come
     * from each build.
     */
    public QuoListComponent build() {
      Preconditions.checkBuilderRequirement(moduleInstance,QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      return new DaggerQuoListComponent(moduleInstance,appComponent);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // NullPointerException results if AppComponent yields null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
