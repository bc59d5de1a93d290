/*
 * Builds the HourlyDataFragment presenter from an HourlyDataModule and AppComponent. The Builder
 * requires both inputs. initialize then chains the repository-manager provider into
 * HourlyDataModelFactory, and feeds that to the module's model provider, which is cached together
 * with the module's view provider. inject hands the fragment presenters made by
 * HourlyDataPresenterFactory.newInstance from the cached model and view, each with the
 * RxErrorHandler from AppComponent set before use. One component instance therefore keeps one
 * contract model and one view for its whole life.
 */
package com.smart.dntz.di.component;

import app.contract.HourlyDataContract;
import app.di.HourlyDataModelProviderFactory;
import app.di.HourlyDataModule;
import app.di.HourlyDataViewFactory;
import app.di.factory.HourlyDataModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.HourlyDataModel;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.mvp.presenter.HourlyDataPresenterFactory;
import com.smart.dntz.mvp.presenter.HourlyDataPresenterMembersInjector;
import com.smart.dntz.ui.fragment.HourlyDataFragment;
import com.smart.dntz.ui.fragment.HourlyDataFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHourlyDataComponent implements HourlyDataComponent {
    private Provider<HourlyDataModel> hourlyDataModelProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * DoubleCheck memoizes this provider: the first get() asks the module, and later calls return
     * that same HourlyDataContract.HourlyDataModel.
     */
    private Provider<HourlyDataContract.HourlyDataModel> presenterFactoryProvider;

    private Provider<HourlyDataContract.HourlyDataView> presenterSourceProvider;

    private final AppComponent appComponent;

    private final DaggerHourlyDataComponent component = this;

    private DaggerHourlyDataComponent(HourlyDataModule hourlyDataModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

        initialize(hourlyDataModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HourlyDataModule hourlyDataModuleParam, final AppComponent appComponentParam) {
        // Assigned first because HourlyDataModelFactory.create captures the provider reference
        // passed to it; reversing these two lines would capture null.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.hourlyDataModelProvider = HourlyDataModelFactory.create(appManagerProvider);

        this.presenterFactoryProvider =
                DoubleCheck.provider(HourlyDataModelProviderFactory.create(
                        hourlyDataModuleParam, hourlyDataModelProvider));

        // Cached the same way, so all presenters from this component share one HourlyDataView.
        this.presenterSourceProvider =
                DoubleCheck.provider(HourlyDataViewFactory.create(hourlyDataModuleParam));
    }

    @Override
    public void inject(HourlyDataFragment hourlyDataFragment) {
        injectHourlyDataFragment(hourlyDataFragment);
    }

    private HourlyDataFragment injectHourlyDataFragment(HourlyDataFragment instance) {
        // Each createPresenter call yields its own presenter, so the base-class field set here and
        // the fragment field set on the next line hold results of two separate calls, sharing the
        // cached model and view.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        HourlyDataFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Order matters: the presenter is built from the two cached providers, then injectPresenter
     * sets its error handler, and only then is it returned.
     */
    private HourlyDataPresenter createPresenter() {
        HourlyDataPresenter newInstance =
        HourlyDataPresenterFactory.newInstance(
        presenterFactoryProvider.get(), presenterSourceProvider.get());
        injectPresenter(newInstance);
        return newInstance;
    }

    private HourlyDataPresenter injectPresenter(HourlyDataPresenter instance) {
        // Fails with NullPointerException if AppComponent.rxErrorHandler() yields null.
        HourlyDataPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private HourlyDataModule hourlyDataModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder hourlyDataModule(HourlyDataModule hourlyDataModuleParam) {
            // Rejects null immediately with NullPointerException, so build() only has to check for
            // unset fields.
            this.hourlyDataModule = Preconditions.checkNotNull(hourlyDataModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public HourlyDataComponent build() {
            // Throws IllegalStateException for whichever required input was never supplied.
            Preconditions.checkBuilderRequirement(hourlyDataModule, HourlyDataModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHourlyDataComponent(hourlyDataModule, appComponent);
        }
    }

    /**
     * Each get() calls AppComponent.repositoryManager() anew, with no caching here.
     */
    public static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null repository manager raises NullPointerException here rather than reaching the
            // model factory.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
