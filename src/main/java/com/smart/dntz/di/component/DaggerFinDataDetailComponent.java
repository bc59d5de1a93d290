/*
 * Wires a FinDataDetailPresenter into a FinDataDetailActivity from a FinDataDetailModule and an
 * AppComponent. Unlike the fragment components, it writes the presenter through BaseActivity's
 * injector. The Builder's module and appComponent setters feed the private constructor, which
 * stores the AppComponent and builds the provider chain in initialize: repository manager, then
 * FinDataDetailModel, then a DataDetailContract model and view, both cached by DoubleCheck. inject
 * creates presenters over the cached pair, gives them the AppComponent's error handler and assigns
 * them to the activity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataDetailModel;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenterFactory;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenterMembersInjector;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.activity.FinDataDetailActivityMembersInjector;

import app.contract.DataDetailContract;
import app.di.factory.FinDataDetailModelFactory;
import app.di.FinDataDetailModule;
import app.di.FinDataDetailViewFactory;
import app.di.ProvideFinDataDetailModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFinDataDetailComponent implements FinDataDetailComponent {
  /**
   * Calls AppComponent.repositoryManager() on each get; this provider caches nothing itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FinDataDetailModel> modelProvider;

  /**
   * Cached, so every presenter built by this component shares one DataDetailModel.
   */
  private Provider<DataDetailContract.DataDetailModel> dataProvider;

  /**
   * The DataDetailView from the module is likewise created once per component and reused.
   */
  private Provider<DataDetailContract.DataDetailView> viewProvider;

  private final DaggerFinDataDetailComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FinDataDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * The base activity field and the FinDataDetailActivity field each get their own presenter from
   * a separate createPresenter call, though both presenters hold the same model and view.
   */
  private FinDataDetailActivity injectActivity(FinDataDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    FinDataDetailActivityMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private FinDataDetailPresenter createPresenter() {
    return injectPresenter(FinDataDetailPresenterFactory.newInstance(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Dagger sets this field after FinDataDetailPresenterFactory has run the constructor, so the
   * handler is unavailable during construction.
   */
  private FinDataDetailPresenter injectPresenter(FinDataDetailPresenter instance) {
    // A null value from appComponent.rxErrorHandler() fails here with NullPointerException.
    FinDataDetailPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * The sequence follows the dependencies: the model factory needs repositoryManagerProvider, and
   * the contract model needs modelProvider. Moving a line earlier would pass a null field. Objects
   * are only created later, on get.
   */
  private void initialize(final FinDataDetailModule finDataDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = FinDataDetailModelFactory.create(repositoryManagerProvider);
    this.dataProvider = DoubleCheck.provider(ProvideFinDataDetailModelFactory.create(finDataDetailModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(FinDataDetailViewFactory.create(finDataDetailModuleParam));
  }

  private DaggerFinDataDetailComponent(FinDataDetailModule finDataDetailModuleParam,
      AppComponent appComponentParam) {
    // The stored appComponent serves injectPresenter on each injection; initialize uses its own
    // parameter.
    this.appComponent = appComponentParam;
    initialize(finDataDetailModuleParam, appComponentParam);
  }

  public static final class Builder {
    private FinDataDetailModule moduleInstance;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * The setter is named module rather than after the module type, and it throws
     * NullPointerException on null.
     */
    public Builder module(FinDataDetailModule moduleParam) {
      this.moduleInstance = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if module or appComponent was skipped; each build creates an
     * independent component.
     */
    public FinDataDetailComponent build() {
      Preconditions.checkBuilderRequirement(moduleInstance,FinDataDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      return new DaggerFinDataDetailComponent(moduleInstance,appComponent);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
