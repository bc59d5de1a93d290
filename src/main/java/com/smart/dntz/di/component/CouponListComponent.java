/*
 * Injects a CouponListFragment from CouponListModule and AppComponent; Dagger treats
 * injectFragment as members injection because of its single parameter type, not its name.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.CouponListFragment;
import dagger.Component;
import app.di.CouponListModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {CouponListModule.class})
public interface CouponListComponent {

    void injectFragment(CouponListFragment couponListFragment);
}
