/*
 * Provides NewsFragment with its presenter. The Builder must receive a NewsModule and an
 * AppComponent before build(). The component then chains AppComponent's repository manager into a
 * NewsModel, passes it through the module to get the contract's NewsModel2, and asks the module
 * for the NewsView. DoubleCheck memoizes the model and view per component. Presenters are not
 * memoized, and each one is given AppComponent's rxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NewsModel;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.mvp.presenter.NewsPresenterFactory;
import com.smart.dntz.mvp.presenter.NewsPresenterMembersInjector;
import com.smart.dntz.ui.fragment.NewsFragment;
import com.smart.dntz.ui.fragment.NewsFragmentMembersInjector;
import app.contract.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.factory.NewsModelFactory;
import app.di.NewsModule;
import app.di.NewsViewFactory;
import app.di.ProvidedNewsModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsComponent implements NewsComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<NewsModel> modelProvider;

  private Provider<NewsContract.NewsModel2> provideModelProvider;

  private Provider<NewsContract.NewsView> provideViewProvider;

  private final DaggerNewsComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NewsModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Plain factory over appManagerProvider; it must follow that assignment, and caching happens
    // only in the DoubleCheck wrapper on the next line.
    this.modelProvider = NewsModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ProvidedNewsModelFactory.create(module, modelProvider));
    // DoubleCheck makes NewsViewFactory run at most once per component, on the first get().
    this.provideViewProvider = DoubleCheck.provider(NewsViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    // Two calls to providePresenter() mean BaseFragment's mPresenter and NewsFragment's own field
    // get different presenters over one shared model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    NewsFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NewsPresenter injectPresenter(NewsPresenter instance) {
    // A null from rxErrorHandler() throws NullPointerException before the presenter is returned.
    NewsPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private NewsPresenter providePresenter() {
    return injectPresenter(NewsPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void injectFragment(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  private DaggerNewsComponent(NewsModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching here; a null repository manager throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private NewsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewsComponent build() {
      // Throws IllegalStateException if newsModule() or appComponent() was not called first.
      Preconditions.checkBuilderRequirement(module, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsComponent(module, appComponent);
    }

    public Builder newsModule(NewsModule module) {
      // Null throws NullPointerException at once; a later call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
