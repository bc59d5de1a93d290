package app.di;

import app.contract.DiscountCouponContract;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the discount coupon screen: it hands that screen to the presenter as its view and the
 * DiscountCouponModel as its model.
 */
@Module
public class DiscountCouponModule {
    /**
     * Kept for the module's lifetime; DiscountCouponViewFactory throws NullPointerException if it
     * is null.
     */
    private final DiscountCouponContract.DiscountCouponView view;

    public DiscountCouponModule(DiscountCouponContract.DiscountCouponView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DiscountCouponContract.DiscountCouponView provideDiscountCouponView() {
        return this.view;
    }

    /**
     * Hands DiscountCouponModel out as the contract type; Dagger supplies the argument.
     */
    @ActivityScope
    @Provides
    DiscountCouponContract.DiscountCouponModel provideDiscountCouponModel(
        DiscountCouponModel model) {
        return model;
    }
}
