/*
 * Wires the "mine order" fragment: a builder takes a MineOrderModule and the shared AppComponent,
 * the constructor builds providers from them, and inject fills a MineOrderFragment with presenters
 * from those providers. The repository manager obtained from AppComponent feeds the MineOrderModel
 * factory. The module adapts that model into the HoldPositionModel the presenter takes and
 * supplies the HoldPositionView. Each presenter receives the error handler from
 * appComponent.rxErrorHandler() before the fragment gets it, and build requires both the module
 * and AppComponent.
 */
package com.smart.dntz.di.component;

import app.contract.HoldPositionContract.HoldPositionModel;
import app.contract.HoldPositionContract.HoldPositionView;
import app.di.MineOrderModule;
import app.di.MineOrderViewFactory;
import app.di.ProvideMineOrderModelFactory;
import app.di.factory.MineOrderModelFactory;
import com.smart.dntz.mvp.model.MineOrderModel;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.mvp.presenter.MineOrderPresenterFactory;
import com.smart.dntz.mvp.presenter.MineOrderPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MineOrderFragment;
import com.smart.dntz.ui.fragment.MineOrderFragmentInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMineOrderComponent implements DetailFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MineOrderModel> mineOrderModelProvider;

  private Provider<HoldPositionModel> apiServiceProvider;

  private Provider<HoldPositionView> dataProvider;

  private final AppComponent appComponent;

  private final DaggerMineOrderComponent self = this;

  /**
   * Private, so creation only happens in MineOrderComponentBuilder.build after both arguments are
   * checked; appComponent is kept because injectPresenter reads it for every presenter.
   */
  private DaggerMineOrderComponent(MineOrderModule mineOrderModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mineOrderModuleParam, appComponentParam);
  }

  public static MineOrderComponentBuilder builder() {
    return new MineOrderComponentBuilder();
  }

  /**
   * Runs the presenter factory with the cached HoldPositionModel and HoldPositionView, then sets
   * the error handler through injectPresenter.
   */
  private MineOrderPresenter newPresenter() {
    return injectPresenter(MineOrderPresenterFactory
        .newInstance(apiServiceProvider.get(), dataProvider.get()));
  }

  /**
   * Each provider is made from the field set just before it, so reordering the lines would give a
   * factory a null provider; no model or view exists until the first get().
   */
  private void initialize(final MineOrderModule mineOrderModuleParam,
      final AppComponent appComponentParam) {

    this.appManagerProvider = new MineOrderAppManagerProvider(appComponentParam);

    // Without its own cache, this provider would run the factory on each get(), but only
    // apiServiceProvider reads it, once, through DoubleCheck.
    this.mineOrderModelProvider = MineOrderModelFactory.create(appManagerProvider);

    // DoubleCheck caches the first HoldPositionModel so every presenter from this component shares
    // it; dataProvider does the same for the view.
    this.apiServiceProvider = DoubleCheck.provider(
        ProvideMineOrderModelFactory.create(
            mineOrderModuleParam, mineOrderModelProvider));

    this.dataProvider = DoubleCheck.provider(
        MineOrderViewFactory.create(
            mineOrderModuleParam));
  }

  @Override
  public void inject(MineOrderFragment mineOrderFragment) {
    injectFragment(mineOrderFragment);
  }

  /**
   * Calling newPresenter for each field gives the base presenter field and the fragment's own
   * field two separately built presenters that share the cached model and view.
   */
  private MineOrderFragment injectFragment(MineOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
    MineOrderFragmentInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  /**
   * A null error handler from AppComponent makes checkNotNullFromComponent throw a
   * NullPointerException here.
   */
  private MineOrderPresenter injectPresenter(MineOrderPresenter instance) {
    MineOrderPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Fetches the repository manager from AppComponent on each get() and throws a
   * NullPointerException if it comes back null.
   */
  public static final class MineOrderAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public MineOrderAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Setters throw on null, and build throws IllegalStateException if a required input was skipped,
   * so the constructor always receives both.
   */
  public static final class MineOrderComponentBuilder {
    private MineOrderModule mineOrderModule;

    private AppComponent appComponent;

    private MineOrderComponentBuilder() {
    }

    public MineOrderComponentBuilder mineOrderModule(MineOrderModule mineOrderModule) {
      this.mineOrderModule = Preconditions.checkNotNull(mineOrderModule);
      return this;
    }

    public MineOrderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DetailFragmentComponent build() {
      Preconditions.checkBuilderRequirement(mineOrderModule, MineOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineOrderComponent(mineOrderModule, appComponent);
    }
  }
}
