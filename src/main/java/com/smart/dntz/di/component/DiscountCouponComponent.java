/*
 * ActivityScope Dagger component that fills a DiscountCouponFragment from DiscountCouponModule and
 * AppComponent; injectFragment counts as members injection because it is void with one parameter.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;
import dagger.Component;
import app.di.DiscountCouponModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {DiscountCouponModule.class})
public interface DiscountCouponComponent {

    void injectFragment(DiscountCouponFragment discountCouponFragment);
}
