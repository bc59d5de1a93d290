/*
 * Wires the base quotation detail screen: a builder takes a BaseQuotationDetailModule and the
 * app-wide AppComponent, the constructor links them into a chain of providers, and inject fills a
 * BaseQuotationDetailFragment with presenters from that chain. The repository manager obtained
 * from AppComponent feeds the BaseQuotationDetailModel factory. The module adapts that model into
 * the KLineModel the presenter needs and supplies the KLineView as well. Every presenter has the
 * error handler from appComponent.rxErrorHandler() injected before the fragment receives it, and
 * build refuses to run until both the module and AppComponent are set.
 */
package com.smart.dntz.di.component;

import app.contract.KLineContract.KLineModel;
import app.contract.KLineContract.KLineView;
import app.di.BaseQuotationDetailModule;
import app.di.BaseQuotationDetailViewFactory;
import app.di.ProvideBaseQuotationDetailModelFactory;
import app.di.factory.BaseQuotationDetailModelFactory;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenterFactory;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenterMembersInjector;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBaseQuotationDetailComponent implements QuotationDetailComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<BaseQuotationDetailModel> baseQuotationDetailModelProvider;

  private Provider<KLineModel> apiServiceProvider;

  private Provider<KLineView> dataProvider;

  private final AppComponent appComponent;

  private final DaggerBaseQuotationDetailComponent self = this;

  /**
   * Reachable only through the builder, so both arguments have passed their null checks by the
   * time this runs; the AppComponent field is kept because injectPresenter reads the error handler
   * from it on every new presenter.
   */
  private DaggerBaseQuotationDetailComponent(BaseQuotationDetailModule baseQuotationDetailModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(baseQuotationDetailModuleParam, appComponentParam);
  }

  public static BaseQuotationDetailComponentBuilder builder() {
    return new BaseQuotationDetailComponentBuilder();
  }

  /**
   * Each call runs the presenter factory again with the model and view from the cached providers,
   * then sets the error handler through injectPresenter.
   */
  private BaseQuotationDetailPresenter newPresenter() {
    return injectPresenter(BaseQuotationDetailPresenterFactory
        .newInstance(apiServiceProvider.get(), dataProvider.get()));
  }

  /**
   * Order matters: the model factory needs appManagerProvider, and the module's model factory
   * needs baseQuotationDetailModelProvider, so each line must follow the one whose field it reads
   * or it would capture null. No object is created here; work happens on the first get().
   */
  private void initialize(
      final BaseQuotationDetailModule baseQuotationDetailModuleParam,
      final AppComponent appComponentParam) {

    this.appManagerProvider = new BaseQuotationDetailAppManagerProvider(appComponentParam);

    // Left without DoubleCheck, so this provider can produce a fresh model per get(); it is only
    // read by apiServiceProvider, which asks it once and then reuses the result.
    this.baseQuotationDetailModelProvider = BaseQuotationDetailModelFactory.create(appManagerProvider);

    // The DoubleCheck wrapper caches the first KLineModel, so both presenters built during an
    // injection, and any later ones from this component, work on the same model object.
    this.apiServiceProvider = DoubleCheck.provider(
        ProvideBaseQuotationDetailModelFactory.create(
            baseQuotationDetailModuleParam, baseQuotationDetailModelProvider));

    this.dataProvider = DoubleCheck.provider(
        BaseQuotationDetailViewFactory.create(
            baseQuotationDetailModuleParam));
  }

  @Override
  public void inject(BaseQuotationDetailFragment baseQuotationDetailFragment) {
    injectFragment(baseQuotationDetailFragment);
  }

  /**
   * Calls newPresenter separately for each of the two fields, so the base presenter slot and the
   * fragment's detail presenter slot each get their own presenter over the shared model and view.
   */
  private BaseQuotationDetailFragment injectFragment(BaseQuotationDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
    BaseQuotationDetailFragment_MembersInjector.injectMBaseQuotationDetailPresenter(instance, newPresenter());
    return instance;
  }

  /**
   * A null error handler from AppComponent makes checkNotNullFromComponent throw a
   * NullPointerException here rather than leaving the presenter half set up.
   */
  private BaseQuotationDetailPresenter injectPresenter(BaseQuotationDetailPresenter instance) {
    BaseQuotationDetailPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Reads repositoryManager() from AppComponent on every get() and throws a NullPointerException
   * if AppComponent returns null.
   */
  public static final class BaseQuotationDetailAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public BaseQuotationDetailAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Setters throw on null arguments at once, and build throws IllegalStateException when a setter
   * was skipped, so the component never starts with a missing module or AppComponent.
   */
  public static final class BaseQuotationDetailComponentBuilder {
    private BaseQuotationDetailModule baseQuotationDetailModule;

    private AppComponent appComponent;

    private BaseQuotationDetailComponentBuilder() {
    }

    public BaseQuotationDetailComponentBuilder baseQuotationDetailModule(
        BaseQuotationDetailModule baseQuotationDetailModule) {
      this.baseQuotationDetailModule = Preconditions.checkNotNull(baseQuotationDetailModule);
      return this;
    }

    public BaseQuotationDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QuotationDetailComponent build() {
      Preconditions.checkBuilderRequirement(baseQuotationDetailModule, BaseQuotationDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBaseQuotationDetailComponent(baseQuotationDetailModule, appComponent);
    }
  }
}
