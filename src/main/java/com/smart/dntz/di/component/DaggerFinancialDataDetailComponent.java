/*
 * Builds and injects the object graph for the financial data detail activity. The Builder takes a
 * FinancialDataDetailModule through module() and an AppComponent, and build() refuses to proceed
 * unless both are present. In the constructor, the AppComponent's repository manager flows into
 * the model factory, and the module turns that model into the contract model and also produces the
 * view. These two are cached for the component's lifetime. Each presenter is newly constructed
 * over them and then receives an error handler from the AppComponent. inject() is the public entry
 * point.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenterFactory;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenterMembersInjector;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.activity.FinancialDataDetailActivityMembersInjector;

import app.contract.FinancialDataDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.FinancialDataDetailModelFactory;
import app.di.FinancialDataDetailModule;
import app.di.FinancialDataDetailViewFactory;
import app.di.ProvideFinancialDataDetailModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFinancialDataDetailComponent implements FinancialDataDetailComponent {
  private Provider<FinancialDataDetailModel> financialDataDetailModelProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Supplies the contract model. DoubleCheck makes the module method run on the first get() only,
   * so all presenters from this component share that model.
   */
  private Provider<FinancialDataDetailContract.FinancialDataDetailModel> presenterFactoryProvider;

  /**
   * Supplies the contract view from the module and is cached the same way, so presenters built
   * later see the same view object.
   */
  private Provider<FinancialDataDetailContract.FinancialDataDetailView> presenterFactoryProvider2;

  private final AppComponent appComponent;

  private final DaggerFinancialDataDetailComponent self = this;

  private DaggerFinancialDataDetailComponent(FinancialDataDetailModule financialDataDetailModuleParam, AppComponent appComponentParam) {
    // Stored before initialize because injectPresenter later reads this field rather than the
    // constructor parameter.
    this.appComponent = appComponentParam;
    initialize(financialDataDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FinancialDataDetailModule financialDataDetailModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Depends on appManagerProvider being set on the previous line; in the reverse order the
    // factory would be handed null.
    this.financialDataDetailModelProvider = FinancialDataDetailModelFactory.create(appManagerProvider);

    // One inject() call reads this provider twice, once per getPresenter(), yet the module method
    // runs once and both presenters get the same model.
    this.presenterFactoryProvider = DoubleCheck.provider(ProvideFinancialDataDetailModelFactory.create(financialDataDetailModuleParam, financialDataDetailModelProvider));

    this.presenterFactoryProvider2 = DoubleCheck.provider(FinancialDataDetailViewFactory.create(financialDataDetailModuleParam));
  }

  /**
   * getPresenter() is invoked twice, so BaseActivity_MembersInjector.injectMPresenter and the activity field hold different presenter
   * objects over shared Model and View.
   */
  private FinancialDataDetailActivity injectActivity(FinancialDataDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
    FinancialDataDetailActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Sets the error handler from appComponent.rxErrorHandler(). A null return throws.
   */
  private FinancialDataDetailPresenter injectPresenter(FinancialDataDetailPresenter instance) {
    FinancialDataDetailPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FinancialDataDetailPresenter getPresenter() {
    // Each call constructs a new presenter from the cached model and view, then sets the error
    // handler, so the handler is absent while the constructor runs.
    return injectPresenter(FinancialDataDetailPresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  @Override
  public void inject(FinancialDataDetailActivity activity) {
    injectActivity(activity);
  }

  public final static class Builder {
    private FinancialDataDetailModule financialDataDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FinancialDataDetailComponent build() {
      // Throws IllegalStateException when module() or appComponent() was never called. The call
      // order does not matter, and a second call to either setter replaces the first value.
      Preconditions.checkBuilderRequirement(financialDataDetailModule, FinancialDataDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFinancialDataDetailComponent(financialDataDetailModule, appComponent);
    }

    public Builder module(
        FinancialDataDetailModule financialDataDetailModuleParam) {
      // checkNotNull throws NullPointerException straight away on null, so the failure points at
      // this setter rather than at build().
      this.financialDataDetailModule = Preconditions.checkNotNull(financialDataDetailModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      // Same null rule as module(): a null AppComponent throws NullPointerException here.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Delegates to appComponent.repositoryManager() at get() time, not at construction. A null result throws.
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
