package app.di;

import app.contract.CouponContract;
import com.smart.dntz.mvp.model.CouponListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the coupon list screen: it hands that screen to the presenter as its view and the
 * CouponListModel as its model.
 */
@Module
public class CouponListModule {
    /**
     * The screen given here is returned as-is by every provide call; nothing here checks it for
     * null.
     */
    private final CouponContract.CouponView view;

    public CouponListModule(CouponContract.CouponView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponContract.CouponView provideCouponListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CouponContract.CouponModel provideCouponListModel(CouponListModel model) {
        return model;
    }
}
