package com.smart.dntz.di.component;

import com.jess.arms.base.f_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.DailyProfitModel;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterFactory;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterMembersInjector;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.DailyProfitFragmentMembersInjector;
import app.contract.DailyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.g_2;
import app.di.factory.DailyProfitModelFactory;
import app.di.DailyProfitModule;
import module.ProvidedDailyProfitModelFactory;
import app.di.ProvidedDailyProfitViewFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyProfitComponent implements DailyProfitInjector {
  private Provider<j_2> appManagerProvider;

  private Provider<DailyProfitModel> modelProvider;

  private Provider<DailyProfitContract.Model> provideModelProvider;

  private Provider<DailyProfitContract.DailyProfitView> provideViewProvider;

  private final DailyProfitComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // This builds a fresh presenter on every call. It relies on initialize having already assigned
  // the providers.
  private DailyProfitPresenter providePresenter() {
    return injectPresenter(DailyProfitPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DailyProfitModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = DailyProfitModelFactory.create(appManagerProvider);
    this.provideModelProvider = g_2.b(ProvidedDailyProfitModelFactory.create(module, modelProvider));
    this.provideViewProvider = g_2.b(ProvidedDailyProfitViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private DailyProfitFragment injectFragment(DailyProfitFragment instance) {
    f_2.b(instance, providePresenter());
    DailyProfitFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DailyProfitPresenter injectPresenter(DailyProfitPresenter instance) {
    DailyProfitPresenterMembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  @Override
  public void inject(DailyProfitFragment fragment) {
    injectFragment(fragment);
  }

  private DailyProfitComponent(DailyProfitModule module, AppComponent appComponent) {
    // The field is stored before initialize because later injection reads the field.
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
      // A new lookup on the app component happens on each get() call.
      return Preconditions.e(appComponent.i());
    }
  }

  public static final class Builder {
    private DailyProfitModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * build() fails unless both module(...) and appComponent(...) were called beforehand.
     */
    public DailyProfitInjector build() {
      Preconditions.checkBuilderRequirement(module, DailyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DailyProfitComponent(module, appComponent);
    }

    public Builder module(DailyProfitModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }
}
