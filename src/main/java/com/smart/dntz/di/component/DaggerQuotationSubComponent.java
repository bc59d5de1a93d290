/*
 * Builds the Dagger graph that fills a QuotationSubFragment. The Builder takes a
 * QuotationListModule and an AppComponent, the constructor wires providers once in initialize, and
 * inject() then sets two presenter fields and a polling TaskHelper on the fragment. The Model and
 * View bindings from the module are wrapped in DoubleCheck, so their module methods run at most
 * once per component instance. The repository manager and error handler are looked up from
 * AppComponent on each use. Every value fetched from AppComponent is null-checked, and a null
 * throws instead of being injected.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenterFactory;
import com.smart.dntz.mvp.presenter.QuotationListPresenterMembersInjector;
import com.smart.dntz.task.TaskHelper;
import com.smart.dntz.task.TaskHelperFactory;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragmentMembersInjector;

import app.contract.GuessCommodityContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.QuotationListModelFactory;
import app.di.ProvideQuotationListModelFactory;
import app.di.QuotationListModule;
import app.di.QuotationListViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQuotationSubComponent implements QuotationSubComponent {
  /**
   * Only consumed when building presenterFactoryProvider below; the injection methods never read
   * it directly.
   */
  private Provider<QuotationListModel> quotationListModelProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * DoubleCheck keeps the first result of get() and hands it back on later calls for the life of
   * this component.
   */
  private Provider<GuessCommodityContract.GuessCommodityModel> presenterFactoryProvider;

  private Provider<GuessCommodityContract.GuessCommodityView> presenterFactoryProvider2;

  private final AppComponent appComponent;

  private final DaggerQuotationSubComponent self = this;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerQuotationSubComponent(QuotationListModule quotationListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(quotationListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created from the one before it, so appManagerProvider must
   * exist before the model factory captures it. No repositoryManager() call happens here; it is
   * deferred to the first get().
   */
  private void initialize(final QuotationListModule quotationListModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.quotationListModelProvider = QuotationListModelFactory.create(appManagerProvider);

    this.presenterFactoryProvider = DoubleCheck.provider(ProvideQuotationListModelFactory.create(quotationListModuleParam, quotationListModelProvider));

    this.presenterFactoryProvider2 = DoubleCheck.provider(QuotationListViewFactory.create(quotationListModuleParam));
  }

  /**
   * Runs after construction. The presenter is usable only once the error handler from
   * appComponent.rxErrorHandler() is set, and a null from rxErrorHandler() throws.
   */
  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    QuotationListPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * getPresenter() is called twice, so the instance passed to BaseFragment_MembersInjector.injectMPresenter and the one stored in the
   * fragment field are separate presenter objects. They share the memoised Model and View.
   */
  private QuotationSubFragment injectFragment(QuotationSubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    QuotationSubFragmentMembersInjector.injectQuotationListPresenter(instance, getPresenter());
    QuotationSubFragmentMembersInjector.injectPollingHoldPositionTask(instance, provideTaskHelper());
    return instance;
  }

  /**
   * Not memoised, so each call asks TaskHelperFactory again and re-reads repositoryManager() and
   * rxErrorHandler() from appComponent, throwing if either is null.
   */
  private TaskHelper provideTaskHelper() {
    return TaskHelperFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()), Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
  }

  private QuotationListPresenter getPresenter() {
    // Fetches the memoised Model and then the View, builds the presenter from them, and only then
    // sets its error handler.
    return injectPresenter(QuotationListPresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  @Override
  public void inject(QuotationSubFragment fragment) {
    // The only entry point; each call runs the full fragment injection again and sets those fields
    // anew.
    injectFragment(fragment);
  }

  /**
   * Both setters reject null at once and return the builder for chaining; calling one twice keeps
   * the later value, and build() throws if either was never set.
   */
  public final static class Builder {
    private QuotationListModule quotationListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public QuotationSubComponent build() {
      Preconditions.checkBuilderRequirement(quotationListModule, QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuotationSubComponent(quotationListModule, appComponent);
    }

    public Builder quotationListModule(QuotationListModule quotationListModuleParam) {
      this.quotationListModule = Preconditions.checkNotNull(quotationListModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Defers the appComponent.repositoryManager() lookup until get() is called. A null result throws rather than
   * being passed on.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
