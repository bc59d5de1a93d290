/*
 * Creates WeeklyProfitFragment's presenter from a WeeklyProfitModule and AppComponent. The Builder
 * enforces that both inputs are present. initialize runs once, in the constructor, and connects
 * the repository manager to WeeklyProfitModelFactory and then to the module's model provider. It
 * caches that model and the module's view with DoubleCheck. Each inject passes the fragment
 * presenters from WeeklyProfitPresenterFactory.newInstance, each built on the cached model and
 * view and given AppComponent's RxErrorHandler first. All fragments injected by one instance thus
 * see the same contract model and view.
 */
package com.smart.dntz.di.component;

import app.contract.WeeklyProfitContract;
import app.di.WeeklyProfitModelProviderFactory;
import app.di.WeeklyProfitModule;
import app.di.WeeklyProfitViewFactory;
import app.di.factory.WeeklyProfitModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenterFactory;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenterMembersInjector;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWeeklyProfitComponent implements WeeklyProfitComponent {
    private Provider<WeeklyProfitModel> weeklyProfitModelProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * Through DoubleCheck, only the first get() invokes the module; later calls return the stored
     * WeeklyProfitContract.WeeklyProfitModel.
     */
    private Provider<WeeklyProfitContract.WeeklyProfitModel> presenterFactoryProvider;

    private Provider<WeeklyProfitContract.WeeklyProfitView> presenterSourceProvider;

    private final AppComponent appComponent;

    private final DaggerWeeklyProfitComponent component = this;

    private DaggerWeeklyProfitComponent(WeeklyProfitModule weeklyProfitModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

        initialize(weeklyProfitModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeeklyProfitModule weeklyProfitModuleParam, final AppComponent appComponentParam) {
        // Set before WeeklyProfitModelFactory.create because that call captures the current
        // provider reference; in the reverse order it would capture null.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.weeklyProfitModelProvider = WeeklyProfitModelFactory.create(appManagerProvider);

        this.presenterFactoryProvider =
                DoubleCheck.provider(WeeklyProfitModelProviderFactory.create(
                        weeklyProfitModuleParam, weeklyProfitModelProvider));

        // Memoized too, so presenters from this component all share one WeeklyProfitView.
        this.presenterSourceProvider =
                DoubleCheck.provider(WeeklyProfitViewFactory.create(weeklyProfitModuleParam));
    }

    @Override
    public void inject(WeeklyProfitFragment weeklyProfitFragment) {
        injectWeeklyProfitFragment(weeklyProfitFragment);
    }

    private WeeklyProfitFragment injectWeeklyProfitFragment(WeeklyProfitFragment instance) {
        // Two createPresenter calls, here and on the next line, give the base-class field and the
        // fragment field results from separate calls over the same cached model and view.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        WeeklyProfitFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Steps are ordered so the error handler is injected after construction and before the
     * presenter leaves this method.
     */
    private WeeklyProfitPresenter createPresenter() {
        WeeklyProfitPresenter newInstance =
        WeeklyProfitPresenterFactory.newInstance(
        presenterFactoryProvider.get(), presenterSourceProvider.get());
        injectPresenter(newInstance);
        return newInstance;
    }

    private WeeklyProfitPresenter injectPresenter(WeeklyProfitPresenter instance) {
        // A null from AppComponent.rxErrorHandler() raises NullPointerException here.
        WeeklyProfitPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private WeeklyProfitModule weeklyProfitModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder weeklyProfitModule(WeeklyProfitModule weeklyProfitModuleParam) {
            // Null fails immediately with NullPointerException.
            this.weeklyProfitModule = Preconditions.checkNotNull(weeklyProfitModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public WeeklyProfitComponent build() {
            // Throws IllegalStateException naming WeeklyProfitModule or AppComponent if that
            // setter was never called.
            Preconditions.checkBuilderRequirement(weeklyProfitModule, WeeklyProfitModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWeeklyProfitComponent(weeklyProfitModule, appComponent);
        }
    }

    /**
     * Wraps AppComponent.repositoryManager() as a Provider, asking AppComponent again on each
     * get().
     */
    public static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Throws NullPointerException when repositoryManager() returns null.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
