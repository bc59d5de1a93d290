package app.di;

import app.contract.MasterDetailContract;
import com.smart.dntz.mvp.model.MasterInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the master info screen: it hands that screen to the presenter as its view and the
 * MasterInfoModel as its model.
 */
@Module
public class MasterInfoModule {
    private final MasterDetailContract.MasterInfoView view;

    /**
     * The builder must supply this module. A null view fails only when the view is first provided.
     */
    public MasterInfoModule(MasterDetailContract.MasterInfoView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MasterDetailContract.MasterInfoView provideMasterInfoView() {
        return this.view;
    }

    /**
     * The bound key is the MasterDetailContract type, so only one module per component may bind
     * it.
     */
    @ActivityScope
    @Provides
    MasterDetailContract.MasterInfoModel provideMasterInfoModel(MasterInfoModel model) {
        return model;
    }
}
