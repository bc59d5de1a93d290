/*
 * Wires the "mine" fragment: a builder takes a MineModule and the shared AppComponent, the
 * constructor links them into providers, and inject fills a MineFragment with presenters made from
 * those providers. The repository manager from AppComponent feeds the MineModel factory. The
 * module turns that model into the HomeContract.HomeModel the presenter expects and also supplies
 * the HomeContract.HomeView. Each presenter gets the error handler from
 * appComponent.rxErrorHandler() before the fragment receives it, and build requires both the
 * module and AppComponent.
 */
package com.smart.dntz.di.component;

import app.contract.HomeContract;
import app.di.MineModule;
import app.di.MineViewFactory;
import app.di.ProvideMineModelFactory;
import app.di.factory.MineModelFactory;
import com.smart.dntz.mvp.model.MineModel;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.mvp.presenter.MinePresenterFactory;
import com.smart.dntz.mvp.presenter.MinePresenterMembersInjector;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.MineFragmentMembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMineComponent implements MineFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<HomeContract.HomeModel> apiServiceProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<HomeContract.HomeView> dataProvider;

  private final AppComponent appComponent;

  private final DaggerMineComponent self = this;

  /**
   * Private, so only MineComponentBuilder.build creates it, after checking both arguments;
   * appComponent is kept for the error handler lookup in injectPresenter.
   */
  private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mineModuleParam, appComponentParam);
  }

  public static MineComponentBuilder builder() {
    return new MineComponentBuilder();
  }

  /**
   * mineModelProvider has to be set before apiServiceProvider is built from it, and
   * appManagerProvider before both, otherwise a factory would capture null; nothing is created
   * until the first get().
   */
  private void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new MineAppManagerProvider(appComponentParam);
    // Not cached itself; apiServiceProvider is its only reader, and that DoubleCheck calls it
    // once.
    this.mineModelProvider = MineModelFactory.create(appManagerProvider);
    // DoubleCheck keeps the first HomeModel, so all presenters from this component share it;
    // dataProvider caches the HomeView the same way.
    this.apiServiceProvider =
        DoubleCheck.provider(ProvideMineModelFactory.create(mineModuleParam, mineModelProvider));
    this.dataProvider = DoubleCheck.provider(MineViewFactory.create(mineModuleParam));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectFragment(mineFragment);
  }

  /**
   * newPresenter is called once per field, so the base presenter slot and the fragment's own
   * presenter slot hold separately built presenters over the same cached model and view.
   */
  private MineFragment injectFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
    MineFragmentMembersInjector.injectMinePresenter(instance, newPresenter());
    return instance;
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException when AppComponent returns a null error
   * handler.
   */
  private MinePresenter injectPresenter(MinePresenter instance) {
    MinePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds each presenter from the cached model and view and hands it back only after
   * injectPresenter has set the error handler.
   */
  private MinePresenter newPresenter() {
    return injectPresenter(
        MinePresenterFactory.newInstance(apiServiceProvider.get(), dataProvider.get()));
  }

  /**
   * Queries AppComponent for the repository manager on every get() and throws a
   * NullPointerException if it is null.
   */
  public static final class MineAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public MineAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Setters reject null at once, and build throws IllegalStateException if either input was never
   * supplied.
   */
  public static final class MineComponentBuilder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private MineComponentBuilder() {}

    public MineComponentBuilder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public MineComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineFragmentComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }
}
