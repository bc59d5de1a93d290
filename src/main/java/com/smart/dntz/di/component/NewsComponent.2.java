package com.smart.dntz.di.component;

import com.jess.arms.base.f_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.NewsModel;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.mvp.presenter.NewsPresenterFactory;
import com.smart.dntz.mvp.presenter.NewsPresenterMembersInjector;
import com.smart.dntz.ui.fragment.NewsFragment;
import com.smart.dntz.ui.fragment.NewsFragmentMembersInjector;
import app.contract.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.g_2;
import app.di.factory.NewsModelFactory;
import module.NewsModule;
import app.di.NewsViewFactory;
import module.ProvidedNewsModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsComponent implements NewsInjector {
  private Provider<j_2> appManagerProvider;

  private Provider<NewsModel> modelProvider;

  private Provider<NewsContract.Model> provideModelProvider;

  private Provider<NewsContract.NewsView> provideViewProvider;

  private final NewsComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NewsModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = NewsModelFactory.create(appManagerProvider);
    this.provideModelProvider = g_2.b(ProvidedNewsModelFactory.create(module, modelProvider));
    this.provideViewProvider = g_2.b(NewsViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private NewsFragment injectFragment(NewsFragment instance) {
    f_2.b(instance, providePresenter());
    NewsFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NewsPresenter injectPresenter(NewsPresenter instance) {
    NewsPresenterMembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  // This requires initialize to have completed, because the providers it dereferences are null
  // before that.
  private NewsPresenter providePresenter() {
    return injectPresenter(NewsPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectFragment(fragment);
  }

  private NewsComponent(NewsModule module, AppComponent appComponent) {
    // The field is assigned before initialize so that presenter injection can read it later.
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static final class AppManagerProvider implements Provider<j_2> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      // The app component is queried again on every get() call.
      return Preconditions.e(appComponent.i());
    }
  }

  public static final class Builder {
    private NewsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * build() rejects a missing module or a missing app component, regardless of setter order.
     */
    public NewsInjector build() {
      Preconditions.checkBuilderRequirement(module, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsComponent(module, appComponent);
    }

    public Builder module(NewsModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }
}
