package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.CouponListFragment;
import dagger.Component;
import app.di.CouponListModule;
import scope.Scope;

/**
 * This component depends on AppComponent and adds CouponListModule. It injects CouponListFragment.
 */
@Scope
@Component(dependencies = AppComponent.class,
        modules = {CouponListModule.class})
public interface CouponListComponent {

    void inject(CouponListFragment couponListFragment);
}
