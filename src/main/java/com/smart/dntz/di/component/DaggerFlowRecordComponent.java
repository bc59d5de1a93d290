/*
 * Builds and injects the object graph for the flow record fragment. FlowRecordComponentBuilder
 * needs both a FlowRecordModule and an AppComponent before build() creates the component. The
 * constructor then calls initProviders: the AppComponent's repository manager feeds the model
 * factory, the module turns that model into the contract model, and the module also supplies the
 * view. Those two providers cache their result per component. createPresenter makes a new
 * presenter over them on each call and then sets its error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FlowRecordModel;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;
import com.smart.dntz.ui.fragment.FlowRecordFragment;
import app.contract.FlowRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.FlowRecordModelFactory;
import app.di.FlowRecordModule;
import app.di.ProvidedFlowRecordModelFactory;
import app.di.ProvidedFlowRecordViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFlowRecordComponent implements FlowRecordComponent {

    private final DaggerFlowRecordComponent self = this;

    private final AppComponent appComponent;

    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<FlowRecordModel> modelProvider;

    /**
     * Holds the contract model. DoubleCheck caches the first result, so all presenters built by
     * this component share one model.
     */
    private Provider<FlowRecordContract.FlowRecordModel> serviceProvider;

    /**
     * Holds the contract view produced by the module, cached once per component.
     */
    private Provider<FlowRecordContract.FlowRecordView> helperProvider;

    public static FlowRecordComponentBuilder builder() {
        return new FlowRecordComponentBuilder();
    }

    private FlowRecordPresenter createPresenter() {
        // Builds a new presenter on each call; the error handler is injected only after the
        // constructor has run.
        return injectPresenter(com.smart.dntz.mvp.presenter.FlowRecordPresenterFactory.newInstance(serviceProvider.get(), helperProvider.get()));
    }

    private void initProviders(FlowRecordModule flowRecordModule, AppComponent appComponent) {

        this.appManagerProvider =
            new FlowRecordAppManagerProvider(appComponent);

        // Must come after appManagerProvider is assigned above, because the factory is given that
        // provider, which is null beforehand.
        this.modelProvider =
            FlowRecordModelFactory.create(this.appManagerProvider);

        // Wrapped in DoubleCheck: the module method runs on the first get() and later calls return
        // the cached model.
        this.serviceProvider =
            DoubleCheck.provider(ProvidedFlowRecordModelFactory.create(flowRecordModule, modelProvider));

        this.helperProvider =
            DoubleCheck.provider(ProvidedFlowRecordViewFactory.create(flowRecordModule));
    }

    private FlowRecordFragment injectFragment(FlowRecordFragment fragment) {
        // createPresenter() runs here and again on the next line. The base-class field and the
        // fragment's own field get two distinct presenters over the same cached model and view.
        BaseFragment_MembersInjector.injectMPresenter(fragment, createPresenter());
        com.smart.dntz.ui.fragment.FlowRecordFragmentInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    private FlowRecordPresenter injectPresenter(FlowRecordPresenter instance) {
        // checkNotNullFromComponent throws NullPointerException if appComponent.rxErrorHandler() returns null.
        com.smart.dntz.mvp.presenter.FlowRecordPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void inject(FlowRecordFragment fragment) {
        injectFragment(fragment);
    }

    public static final class FlowRecordComponentBuilder {
        private FlowRecordModule module;

        private AppComponent appComponent;

        private FlowRecordComponentBuilder() {

        }

        public FlowRecordComponentBuilder flowRecordModule(FlowRecordModule flowRecordModule) {
            // checkNotNull throws NullPointerException on null, so a null module fails at this
            // setter rather than in build().
            this.module = Preconditions.checkNotNull(flowRecordModule);
            return this;
        }

        public FlowRecordComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if flowRecordModule() or appComponent() was never called.
         */
        public FlowRecordComponent build() {

            Preconditions.checkBuilderRequirement(module, FlowRecordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFlowRecordComponent(module, appComponent);
        }
    }

    private DaggerFlowRecordComponent(FlowRecordModule flowRecordModule, AppComponent appComponent) {

        // Assigned before initProviders because injectPresenter later reads this field;
        // initProviders works from the parameter.
        this.appComponent = appComponent;
        initProviders(flowRecordModule, appComponent);

    }

    /**
     * Looks up appComponent.repositoryManager() on every get() and caches nothing. A null result throws
     * NullPointerException.
     */
    public static final class FlowRecordAppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public FlowRecordAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

}
