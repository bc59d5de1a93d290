/*
 * Builds and injects the object graph for the follow order fragment. FollowOrderComponentBuilder
 * collects a FollowOrderModule and an AppComponent, and build() passes them to the constructor,
 * which sets up the providers. The AppComponent's repository manager feeds the model factory, the
 * module converts that model into the contract model, and the module also supplies the view. The
 * contract model and the view are cached per component. createPresenter builds a new presenter
 * over them every time and then injects the AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderModel;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import app.contract.FollowOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.FollowOrderModelFactory;
import app.di.FollowOrderModule;
import app.di.FollowOrderViewFactory;
import app.di.ProvidedFollowOrderModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFollowOrderComponent implements FollowOrderComponent {

    private final DaggerFollowOrderComponent self = this;

    private final AppComponent appComponent;

    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<FollowOrderModel> modelProvider;

    /**
     * Holds the contract model. Because of DoubleCheck, the module method runs once and every
     * presenter from this component shares the result.
     */
    private Provider<FollowOrderContract.FollowOrderModel> serviceProvider;

    /**
     * Holds the contract view from the module, cached in the same way.
     */
    private Provider<FollowOrderContract.FollowOrderView> helperProvider;

    public static FollowOrderComponentBuilder builder() {
        return new FollowOrderComponentBuilder();
    }

    private FollowOrderPresenter createPresenter() {
        // Returns a new presenter on every call; the error handler is set only after construction.
        return injectPresenter(com.smart.dntz.mvp.presenter.FollowOrderPresenterFactory.newInstance(serviceProvider.get(), helperProvider.get()));
    }

    private void initProviders(FollowOrderModule followOrderModule, AppComponent appComponent) {

        this.appManagerProvider =
            new FollowOrderAppManagerProvider(appComponent);

        // Relies on appManagerProvider being assigned on the line above; reversing the two would
        // pass null to the factory.
        this.modelProvider =
            FollowOrderModelFactory.create(this.appManagerProvider);

        // Caches the first model the module produces. For example, the two createPresenter() calls
        // in one injectFragment() read this provider twice but create one contract model.
        this.serviceProvider =
            DoubleCheck.provider(ProvidedFollowOrderModelFactory.create(followOrderModule, modelProvider));

        this.helperProvider =
            DoubleCheck.provider(FollowOrderViewFactory.create(followOrderModule));
    }

    private FollowOrderFragment injectFollowOrderFragment(FollowOrderFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, createPresenter());
        // This second createPresenter() call gives the fragment's own field a presenter separate
        // from the base-class one; both share the cached model and view.
        com.smart.dntz.ui.fragment.FollowOrderFragmentInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    private FollowOrderPresenter injectPresenter(FollowOrderPresenter instance) {
        // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
        com.smart.dntz.mvp.presenter.FollowOrderPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void injectFragment(FollowOrderFragment fragment) {
        injectFollowOrderFragment(fragment);
    }

    public static final class FollowOrderComponentBuilder {
        private FollowOrderModule module;

        private AppComponent appComponent;

        private FollowOrderComponentBuilder() {

        }

        public FollowOrderComponentBuilder followOrderModule(FollowOrderModule followOrderModule) {
            this.module = Preconditions.checkNotNull(followOrderModule);
            return this;
        }

        public FollowOrderComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if followOrderModule() or appComponent() was never called.
         * The setter order does not matter, and a repeated setter call keeps the last value.
         */
        public FollowOrderComponent build() {

            Preconditions.checkBuilderRequirement(module, FollowOrderModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFollowOrderComponent(module, appComponent);
        }
    }

    private DaggerFollowOrderComponent(FollowOrderModule followOrderModule, AppComponent appComponent) {

        // Set before initProviders because injectPresenter reads this field whenever a presenter
        // is built.
        this.appComponent = appComponent;
        initProviders(followOrderModule, appComponent);

    }

    /**
     * Calls appComponent.repositoryManager() on each get(), with no caching. A null result throws
     * NullPointerException.
     */
    public static final class FollowOrderAppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public FollowOrderAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

}
