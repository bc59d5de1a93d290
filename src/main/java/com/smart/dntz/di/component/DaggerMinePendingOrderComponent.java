/*
 * Wires the pending order fragment: a builder collects a MinePendingOrderModule and the shared
 * AppComponent, the constructor links them into providers, and inject fills a
 * MinePendingOrderFragment with presenters drawn from those providers. The repository manager from
 * AppComponent feeds the MinePendingOrderModel factory. The module adapts that model into the
 * PendingOrderModel the presenter takes, and ProvidedBaseViewFactory supplies the PendingOrderView
 * from the same module. Every presenter gets the error handler from appComponent.rxErrorHandler()
 * before the fragment receives it, and build insists on both inputs being set.
 */
package com.smart.dntz.di.component;

import app.contract.PendingOrderContract.PendingOrderModel;
import app.contract.PendingOrderContract.PendingOrderView;
import app.di.MinePendingOrderModule;
import app.di.ProvideMinePendingOrderModelFactory;
import app.di.ProvidedBaseViewFactory;
import app.di.factory.MinePendingOrderModelFactory;
import com.smart.dntz.mvp.model.MinePendingOrderModel;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenterFactory;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;
import com.smart.dntz.ui.fragment.MinePendingOrderFragmentInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMinePendingOrderComponent implements InjectFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MinePendingOrderModel> minePendingOrderModelProvider;

  private Provider<PendingOrderModel> apiServiceProvider;

  private Provider<PendingOrderView> dataProvider;

  private final AppComponent appComponent;

  private final DaggerMinePendingOrderComponent self = this;

  /**
   * Only MinePendingOrderComponentBuilder.build reaches this constructor, after both arguments
   * pass their checks; appComponent is stored so injectPresenter can read the error handler for
   * each new presenter.
   */
  private DaggerMinePendingOrderComponent(MinePendingOrderModule minePendingOrderModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(minePendingOrderModuleParam, appComponentParam);
  }

  public static MinePendingOrderComponentBuilder builder() {
    return new MinePendingOrderComponentBuilder();
  }

  /**
   * Creates another presenter on every call from the model and view held by the cached providers,
   * and returns it only after injectPresenter has set its error handler.
   */
  private MinePendingOrderPresenter newPresenter() {
    return injectPresenter(MinePendingOrderPresenterFactory
        .newInstance(apiServiceProvider.get(), dataProvider.get()));
  }

  /**
   * The four providers form a chain in which each factory takes the field assigned just above it,
   * so the lines must keep this order or a null provider would be captured; nothing is built until
   * newPresenter calls get().
   */
  private void initialize(final MinePendingOrderModule minePendingOrderModuleParam,
      final AppComponent appComponentParam) {

    this.appManagerProvider = new MinePendingOrderAppManagerProvider(appComponentParam);

    // Has no cache of its own; apiServiceProvider is its only reader and asks it once through
    // DoubleCheck.
    this.minePendingOrderModelProvider = MinePendingOrderModelFactory.create(appManagerProvider);

    // DoubleCheck keeps the first PendingOrderModel, so every presenter from this component works
    // on one shared model; dataProvider caches the PendingOrderView the same way.
    this.apiServiceProvider = DoubleCheck.provider(
        ProvideMinePendingOrderModelFactory.create(
            minePendingOrderModuleParam, minePendingOrderModelProvider));

    this.dataProvider = DoubleCheck.provider(
        ProvidedBaseViewFactory.create(
            minePendingOrderModuleParam));
  }

  @Override
  public void inject(MinePendingOrderFragment minePendingOrderFragment) {
    injectFragment(minePendingOrderFragment);
  }

  /**
   * newPresenter runs separately for the base presenter field and for the fragment's own field, so
   * each holds a presenter of its own over the shared model and view.
   */
  private MinePendingOrderFragment injectFragment(MinePendingOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
    MinePendingOrderFragmentInjector.injectPresenter(instance,newPresenter());
    return instance;
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException if AppComponent returns null for the
   * error handler, so injection stops instead of handing out a presenter without one.
   */
  private MinePendingOrderPresenter injectPresenter(MinePendingOrderPresenter instance) {
    MinePendingOrderPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Reads the repository manager from AppComponent on each get() and throws a NullPointerException
   * on null, so the model factory never sees a null manager.
   */
  public static final class MinePendingOrderAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public MinePendingOrderAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Setters reject null immediately, and build throws IllegalStateException when the module or
   * AppComponent was never set, so a component always starts with both.
   */
  public static final class MinePendingOrderComponentBuilder {
    private MinePendingOrderModule minePendingOrderModule;

    private AppComponent appComponent;

    private MinePendingOrderComponentBuilder() {
    }

    public MinePendingOrderComponentBuilder minePendingOrderModule(
        MinePendingOrderModule minePendingOrderModule) {
      this.minePendingOrderModule = Preconditions.checkNotNull(minePendingOrderModule);
      return this;
    }

    public MinePendingOrderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InjectFragmentComponent build() {
      Preconditions.checkBuilderRequirement(minePendingOrderModule, MinePendingOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMinePendingOrderComponent(minePendingOrderModule, appComponent);
    }
  }
}
