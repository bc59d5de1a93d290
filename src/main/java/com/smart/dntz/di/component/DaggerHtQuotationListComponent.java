/*
 * Supplies presenters to HtQuoListFragment using an HtQuotationListModule plus the shared
 * AppComponent. Building goes through Builder, which insists on both inputs before the private
 * constructor runs. initialize links the repository manager from AppComponent to
 * HtQuotationListModelFactory, then to the module's model provider, and caches that model and the
 * module's view with DoubleCheck. On inject, HtQuotationListPresenterFactory.newInstance builds
 * presenters from those cached objects, and each presenter gets AppComponent's RxErrorHandler
 * before the fragment receives it. Because of the caching, the module's model and view are each
 * produced at most once per component instance.
 */
package com.smart.dntz.di.component;

import app.contract.HtQuotationListContract;
import app.di.HtQuotationListModelProviderFactory;
import app.di.HtQuotationListModule;
import app.di.HtQuotationListViewFactory;
import app.di.factory.HtQuotationListModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenterFactory;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.HtQuoListFragment;
import com.smart.dntz.ui.fragment.HtQuoListFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHtQuotationListComponent implements HtQuoListComponent {
    private Provider<HtQuotationListModel>  htQuotationListModelProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * DoubleCheck computes this value on the first get() only; every later get() returns that same
     * HtQuotationListContract.HtQuotationListModel, with locking so concurrent first calls still
     * yield one object.
     */
    private Provider<HtQuotationListContract.HtQuotationListModel> presenterFactoryProvider;

    private Provider<HtQuotationListContract.HtQuotationListView> presenterSourceProvider;

    private final AppComponent appComponent;

    private final DaggerHtQuotationListComponent component = this;

    private DaggerHtQuotationListComponent(HtQuotationListModule htQuotationListModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

        initialize(htQuotationListModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HtQuotationListModule htQuotationListModuleParam, final AppComponent appComponentParam) {
        // HtQuotationListModelFactory.create below keeps the provider reference it is given, so
        // this field has to be set first or the factory would hold null.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.htQuotationListModelProvider = HtQuotationListModelFactory.create(appManagerProvider);

        this.presenterFactoryProvider =
                DoubleCheck.provider(HtQuotationListModelProviderFactory.create(
                        htQuotationListModuleParam, htQuotationListModelProvider));

        // Cached like the model, so one HtQuotationListView object is reused by every presenter
        // this component builds.
        this.presenterSourceProvider =
                DoubleCheck.provider(HtQuotationListViewFactory.create(htQuotationListModuleParam));
    }

    @Override
    public void inject(HtQuoListFragment htQuoListFragment) {
        injectHtQuoListFragment(htQuoListFragment);
    }

    private HtQuoListFragment injectHtQuoListFragment(HtQuoListFragment instance) {
        // createPresenter is called here and again on the next line, giving the base-class field
        // and the fragment's own field two separate call results built on the same cached model
        // and view.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        HtQuoListFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Takes the cached model and view, builds the presenter, and injects its error handler before
     * returning, so a returned presenter always has one set.
     */
    private HtQuotationListPresenter createPresenter() {
        HtQuotationListPresenter newInstance =
        HtQuotationListPresenterFactory.newInstance(
        presenterFactoryProvider.get(), presenterSourceProvider.get());
        injectPresenter(newInstance);
        return newInstance;
    }

    private HtQuotationListPresenter injectPresenter(HtQuotationListPresenter instance) {
        // Throws NullPointerException if AppComponent.rxErrorHandler() returns null, rather than
        // storing null in the presenter.
        HtQuotationListPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private HtQuotationListModule htQuotationListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder htQuotationListModule(HtQuotationListModule htQuotationListModuleParam) {
            // Passing null fails right here with NullPointerException.
            this.htQuotationListModule = Preconditions.checkNotNull(htQuotationListModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public HtQuoListComponent build() {
            // If a setter was skipped, this throws IllegalStateException naming the missing class,
            // before the constructor can run.
            Preconditions.checkBuilderRequirement(htQuotationListModule, HtQuotationListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHtQuotationListComponent(htQuotationListModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() as a Provider, failing when it yields null.
     */
    public static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        /**
         * Holds the AppComponent given at construction; get() goes back to it on every call
         * instead of keeping the result.
         */
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
